/*
 * Declares realmGet$ and realmSet$ accessor pairs for a sale user's userId, cnName, mobile and sex
 * fields.
 */
package io.realm;

public interface RmSaleUserRealmProxyInterface {
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$cnName();
    public void realmSet$cnName(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$sex();
    public void realmSet$sex(String value);
}
