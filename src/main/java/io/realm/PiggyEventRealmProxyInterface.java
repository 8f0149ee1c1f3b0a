/*
 * Declares paired realmGet$ and realmSet$ accessors for an event record: int index and type,
 * String ownerId, long timestamp and double value.
 */
package io.realm;

public interface PiggyEventRealmProxyInterface {
    public int realmGet$index();
    public void realmSet$index(int value);
    public String realmGet$ownerId();
    public void realmSet$ownerId(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public double realmGet$value();
    public void realmSet$value(double value);
}
