// Stand-in for Fabric's io.fabric.sdk.android.Kit (crash reporting; not served by any reachable
// registry): a service that Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
