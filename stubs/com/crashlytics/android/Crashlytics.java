// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics; crash reporting, not served by
// any reachable registry): reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public Crashlytics() {
    }
}
