/*
 * Declares realmGet$ and realmSet$ accessor pairs for a stored scan record: type and storeId as
 * ints; sn, inputTime, productmodel, intergral and consumeDecoded as strings; and saleUsers as a
 * RealmList that links the record to RmSaleUser objects.
 */
package io.realm;

import com.selsatec.canon.model.RmSaleUser;

public interface RmScanRecordRealmProxyInterface {
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$sn();
    public void realmSet$sn(String value);
    public String realmGet$inputTime();
    public void realmSet$inputTime(String value);
    public String realmGet$productmodel();
    public void realmSet$productmodel(String value);
    public String realmGet$intergral();
    public void realmSet$intergral(String value);
    public int realmGet$storeId();
    public void realmSet$storeId(int value);
    public String realmGet$consumeDecoded();
    public void realmSet$consumeDecoded(String value);
    public RealmList<RmSaleUser> realmGet$saleUsers();
    public void realmSet$saleUsers(RealmList<RmSaleUser> value);
}
