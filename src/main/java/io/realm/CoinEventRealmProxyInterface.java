/*
 * Declares paired realmGet$ and realmSet$ accessors for a coin event record: int index, String
 * ownerId, long timestamp and double coinValue.
 */
package io.realm;

public interface CoinEventRealmProxyInterface {
    public int realmGet$index();
    public void realmSet$index(int value);
    public String realmGet$ownerId();
    public void realmSet$ownerId(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public double realmGet$coinValue();
    public void realmSet$coinValue(double value);
}
