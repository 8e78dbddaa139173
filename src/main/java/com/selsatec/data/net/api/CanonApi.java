/*
 * Declares the server calls as Retrofit methods; MrService.createApi turns this interface into an
 * implementation. Each method returns a cold Observable: nothing is sent until subscription, and
 * each subscription sends its own request. A reply with a non-2xx HTTP status ends in onError,
 * while a reply whose code is not 0 still arrives through onNext as an MrResponse, so callers must
 * check the code themselves.
 */
package com.selsatec.data.net.api;

import com.selsatec.data.net.MrResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The server's api, relative to the base url set by MrService.setUrl (".../dmls_server/api/").
 * Every path is the method's name. A call with parameters is a form POST whose fields are named
 * as the CanonRepository method names its parameters; a call without parameters is a GET. The
 * stored token goes with every call as the "token" header (see MrService). Each call answers an
 * MrResponse envelope: code (0 is success), data and message.
 */
public interface CanonApi {

    /**
     * Both credentials go percent-encoded in the form body, not in the url; if a token is already
     * stored, the interceptor still adds it as a header.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<MrResponse> login(@Field("userName") String userName, @Field("pwd") String pwd);

    /**
     * Retrofit.Builder rejects a base url without a trailing '/', so "main" is always resolved as
     * the last segment after the base path.
     */
    @GET("main")
    Observable<MrResponse> main();

    @GET("category")
    Observable<MrResponse> category();

    /**
     * An int field is sent as decimal text, e.g. pageNumber 2 becomes "pageNumber=2"; a null
     * String field is left out of the body instead of being sent as empty.
     */
    @FormUrlEncoded
    @POST("getProductListInfo")
    Observable<MrResponse> getProductListInfo(@Field("strCategorys") String strCategorys, @Field("type") String type, @Field("pageNumber") int pageNumber);

    @GET("getHeaderParams")
    Observable<MrResponse> getHeaderParams();

    /**
     * A null condition is omitted, but "" is still sent, e.g. prices "" gives "prices=", so the
     * server sees the field as present but empty.
     */
    @FormUrlEncoded
    @POST("getProductByCondition")
    Observable<MrResponse> getProductByCondition(@Field("classTwoId") String classTwoId, @Field("judge") String judge, @Field("prices") String prices, @Field("speeds") String speeds, @Field("paperSize") String paperSize, @Field("functions") String functions, @Field("statusId") String statusId, @Field("pageNumber") int pageNumber);

    /**
     * Values are percent-encoded, so a search text "a&b" travels as "a%26b" and cannot split into
     * an extra field.
     */
    @FormUrlEncoded
    @POST("getProductListByName")
    Observable<MrResponse> getProductListByName(@Field("searchStr") String searchStr, @Field("pageNumber") int pageNumber);

    /**
     * All seven ids are Strings; any that are null are dropped from the body, so only the ids the
     * caller sets reach the server.
     */
    @FormUrlEncoded
    @POST("getPrinterInfo")
    Observable<MrResponse> getPrinterInfo(@Field("id") String id, @Field("classTwoId") String classTwoId, @Field("classThreeId") String classThreeId, @Field("classFourId") String classFourId, @Field("classFiveId") String classFiveId, @Field("classSixId") String classSixId, @Field("classRankId") String classRankId);

    @FormUrlEncoded
    @POST("getScanInfoById")
    Observable<MrResponse> getScanInfoById(@Field("id") String id);

    @FormUrlEncoded
    @POST("getFaxInfoById")
    Observable<MrResponse> getFaxInfoById(@Field("id") String id);

    @FormUrlEncoded
    @POST("getBannerDetail")
    Observable<MrResponse> getBannerDetail(@Field("caseId") String caseId);

    @FormUrlEncoded
    @POST("getProductInfo")
    Observable<MrResponse> getProductInfo(@Field("snNumber") String snNumber);

    @FormUrlEncoded
    @POST("saveProduct")
    Observable<MrResponse> saveProduct(@Field("snNumber") String snNumber, @Field("keepSaler") String keepSaler);

    @FormUrlEncoded
    @POST("getConsumableByCode")
    Observable<MrResponse> getConsumableByCode(@Field("code") String code);

    /**
     * The server matches keys exactly as written here, so renaming typeId, cosumeId or saler in an
     * annotation changes the request the server receives.
     */
    @FormUrlEncoded
    @POST("saveConsumable")
    Observable<MrResponse> saveConsumable(@Field("typeId") String typeId, @Field("cosumeId") String cosumeId, @Field("saler") String saler);

    @GET("getIntegralList")
    Observable<MrResponse> getIntegralList();

    /**
     * yearMonth goes as whatever text the caller passes; nothing here checks its format.
     */
    @FormUrlEncoded
    @POST("checkPoint")
    Observable<MrResponse> checkPoint(@Field("yearMonth") String yearMonth, @Field("pageNumber") int pageNumber);

    /**
     * Form encoding escapes base64's '+', '/' and '=', so "a+b/=" is sent as "a%2Bb%2F%3D" and
     * arrives unchanged after decoding.
     */
    @FormUrlEncoded
    @POST("uploadFile")
    Observable<MrResponse> uploadFile(@Field("base64") String base64);

    @FormUrlEncoded
    @POST("getIntegralDetailList")
    Observable<MrResponse> getIntegralDetailList(@Field("yearMonth") String yearMonth, @Field("pageNumber") int pageNumber);

    /**
     * images travels as one string field, so several images must already be joined into it by the
     * caller.
     */
    @FormUrlEncoded
    @POST("submitDiff")
    Observable<MrResponse> submitDiff(@Field("detailId") String detailId, @Field("objection") String objection, @Field("images") String images);

    @FormUrlEncoded
    @POST("saveIntegralConfirmInfo")
    Observable<MrResponse> saveIntegralConfirmInfo(@Field("yearMonth") String yearMonth);

    @FormUrlEncoded
    @POST("saleSearchList")
    Observable<MrResponse> saleSearchList(@Field("yearMonth") String yearMonth, @Field("type") String type, @Field("pageNumber") int pageNumber);

    @FormUrlEncoded
    @POST("getSaleDetailList")
    Observable<MrResponse> getSaleDetailList(@Field("yearMonth") String yearMonth, @Field("saleTypeName") String saleTypeName, @Field("pageNumber") int pageNumber);

    /**
     * This call and the two after it are parameterless GETs; the stored token header is their only
     * input.
     */
    @GET("getUserInfo")
    Observable<MrResponse> getUserInfo();

    @GET("getStoreInfo")
    Observable<MrResponse> getStoreInfo();

    @GET("getStoreUserList")
    Observable<MrResponse> getStoreUserList();

    /**
     * The Integer parameter may be null, and then no version field is sent at all; 0 is sent as
     * "version=0".
     */
    @FormUrlEncoded
    @POST("getCityInfo")
    Observable<MrResponse> getCityInfo(@Field("version") Integer version);

    /**
     * Seven separate String fields; each null one is omitted, so a partial save sends only the
     * fields the caller filled in.
     */
    @FormUrlEncoded
    @POST("saveStoreInfo")
    Observable<MrResponse> saveStoreInfo(@Field("shopid") String shopid, @Field("cityid") String cityid, @Field("address") String address, @Field("linkName") String linkName, @Field("tele") String tele, @Field("phone") String phone, @Field("email") String email);

    @FormUrlEncoded
    @POST("saveOrUpdateStoreUser")
    Observable<MrResponse> saveOrUpdateStoreUser(@Field("userid") String userid, @Field("cny") String cny, @Field("sex") String sex, @Field("tele") String tele);

    @FormUrlEncoded
    @POST("deleteStoreUser")
    Observable<MrResponse> deleteStoreUser(@Field("userid") String userid);

    /**
     * goods is a single string field; its inner format is set by the caller.
     */
    @FormUrlEncoded
    @POST("saveBatchProduct")
    Observable<MrResponse> saveBatchProduct(@Field("goods") String goods);

    @FormUrlEncoded
    @POST("saveBatchConsumable")
    Observable<MrResponse> saveBatchConsumable(@Field("supplies") String supplies);

    @GET("getAppVersion")
    Observable<MrResponse> getAppVersion();

    /**
     * The three password fields are sent as given; nothing here compares the two new values.
     */
    @FormUrlEncoded
    @POST("updatePsw")
    Observable<MrResponse> updatePsw(@Field("oldPsw") String oldPsw, @Field("newPsw") String newPsw, @Field("reNewPsw") String reNewPsw);

    /**
     * classId is a primitive int, so it is always sent; 0 becomes "classId=0".
     */
    @FormUrlEncoded
    @POST("getScoreCompare")
    Observable<MrResponse> getScoreCompare(@Field("classId") int classId);

    @FormUrlEncoded
    @POST("getHostList")
    Observable<MrResponse> getHostList(@Field("pageNumber") int pageNumber);

    @FormUrlEncoded
    @POST("getConsumableCategoryInfo")
    Observable<MrResponse> getConsumableCategoryInfo(@Field("ak") String ak);

    @FormUrlEncoded
    @POST("getInkConsumableList")
    Observable<MrResponse> getInkConsumableList(@Field("strPrice") String strPrice, @Field("pageNumber") int pageNumber);

    @FormUrlEncoded
    @POST("getInkConsumableListByCondition")
    Observable<MrResponse> getInkConsumableListByCondition(@Field("strPrice") String strPrice, @Field("classStr") String classStr, @Field("modleNum") String modleNum, @Field("processor") String processor, @Field("pageNumber") int pageNumber);

    @FormUrlEncoded
    @POST("getMoHeHeaderParams")
    Observable<MrResponse> getMoHeHeaderParams(@Field("modleNum") String modleNum);

    /**
     * token goes as a form field in addition to the header set by the interceptor, and the two can
     * differ if the caller passes a different value.
     */
    @FormUrlEncoded
    @POST("getInkConsumableDetailInfo")
    Observable<MrResponse> getInkConsumableDetailInfo(@Field("token") String token, @Field("id") String id, @Field("extId") String extId);

    @FormUrlEncoded
    @POST("getInkConsumableModelCondition")
    Observable<MrResponse> getInkConsumableModelCondition(@Field("processId") String processId, @Field("procestype") String procestype);

    @FormUrlEncoded
    @POST("getLjkConsumableList")
    Observable<MrResponse> getLjkConsumableList(@Field("strPrice") String strPrice, @Field("pageNumber") int pageNumber);

    /**
     * This call pages with "pageNo", not "pageNumber", and like the detail calls sends token as a
     * form field as well.
     */
    @FormUrlEncoded
    @POST("getLjkConsumableListByCondition")
    Observable<MrResponse> getLjkConsumableListByCondition(@Field("token") String token, @Field("priceId") String priceId, @Field("categoryId") String categoryId, @Field("type") String type, @Field("modelId") String modelId, @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("getXiGuHeaderParams")
    Observable<MrResponse> getXiGuHeaderParams(@Field("modleNum") String modleNum);

    @FormUrlEncoded
    @POST("getLjkConsumableCondition")
    Observable<MrResponse> getLjkConsumableCondition(@Field("processId") String processId, @Field("procestype") String procestype);

    @FormUrlEncoded
    @POST("getLjkConsumableDetailInfo")
    Observable<MrResponse> getLjkConsumableDetailInfo(@Field("token") String token, @Field("id") String id, @Field("extId") String extId);

    /**
     * Two overloads post to the same path with different fields: five arguments select this one
     * (token, priceId, paperTypeId, formatId, pageNo), while two arguments, a String and an int,
     * select the one below (strPrice, pageNumber).
     */
    @FormUrlEncoded
    @POST("getPhotoPaperList")
    Observable<MrResponse> getPhotoPaperList(@Field("token") String token, @Field("priceId") String priceId, @Field("paperTypeId") String paperTypeId, @Field("formatId") String formatId, @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("getPhotoPaperList")
    Observable<MrResponse> getPhotoPaperList(@Field("strPrice") String strPrice, @Field("pageNumber") int pageNumber);

    @FormUrlEncoded
    @POST("getPhotoHeaderParams")
    Observable<MrResponse> getPhotoHeaderParams(@Field("modleNum") String modleNum);

    @FormUrlEncoded
    @POST("getPhotoPaperDetailInfo")
    Observable<MrResponse> getPhotoPaperDetailInfo(@Field("token") String token, @Field("id") String id, @Field("extId") String extId);

    @FormUrlEncoded
    @POST("getConsumableListByConsumName")
    Observable<MrResponse> getConsumableListByConsumName(@Field("searchStr") String searchStr, @Field("strPrice") String strPrice, @Field("pageNumber") int pageNumber);

    /**
     * This call and the next two send the same three fields, userid, storeid and str, to different
     * paths.
     */
    @FormUrlEncoded
    @POST("getHeapGoods")
    Observable<MrResponse> getHeapGoods(@Field("userid") String userid, @Field("storeid") String storeid, @Field("str") String str);

    @FormUrlEncoded
    @POST("saveHeapGoods")
    Observable<MrResponse> saveHeapGoods(@Field("userid") String userid, @Field("storeid") String storeid, @Field("str") String str);

    @FormUrlEncoded
    @POST("getStoreReward")
    Observable<MrResponse> getStoreReward(@Field("userid") String userid, @Field("storeid") String storeid, @Field("str") String str);

    @FormUrlEncoded
    @POST("getStoreUserReward")
    Observable<MrResponse> getStoreUserReward(@Field("userid") String userid, @Field("storeid") String storeid, @Field("str") String str);

    @FormUrlEncoded
    @POST("getMyHeapGoodsInfo")
    Observable<MrResponse> getMyHeapGoodsInfo(@Field("userid") String userid);

    /**
     * Field names here contain underscores, e.g. "active_id"; they are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("getMyHeapGoodsDetail")
    Observable<MrResponse> getMyHeapGoodsDetail(@Field("cameraid") String cameraid, @Field("active_id") int active_id);

    /**
     * cameraid is an int here but a String in getMyHeapGoodsDetail; both encode as text, so 7 and
     * "7" give the same "cameraid=7".
     */
    @FormUrlEncoded
    @POST("getHeapGoodsCountAndPhoto")
    Observable<MrResponse> getHeapGoodsCountAndPhoto(@Field("userid") String userid, @Field("cameraid") int cameraid, @Field("recordid") int recordid);

    @FormUrlEncoded
    @POST("uploadPic")
    Observable<MrResponse> uploadPic(@Field("base64") String base64, @Field("filename") String filename);

    /**
     * record_id is a String and camera_id an int, while the stock quantity also goes as text.
     */
    @FormUrlEncoded
    @POST("saveHeapGoodsCountAndPhoto")
    Observable<MrResponse> saveHeapGoodsCountAndPhoto(@Field("record_id") String record_id, @Field("camera_id") int camera_id, @Field("photo_url_str") String photo_url_str, @Field("pc100_stock_quantity") String pc100_stock_quantity);

    @FormUrlEncoded
    @POST("getMyStoreRewardList")
    Observable<MrResponse> getMyStoreRewardList(@Field("userid") String userid, @Field("str") String str);

    /**
     * json is one string field; its content is encoded like any other value.
     */
    @FormUrlEncoded
    @POST("getMyStoreRewardInfo")
    Observable<MrResponse> getMyStoreRewardInfo(@Field("json") String json, @Field("active_id") int active_id);

    @FormUrlEncoded
    @POST("getMyEmployeeRewardInfo")
    Observable<MrResponse> getMyEmployeeRewardInfo(@Field("cameraid") String cameraid, @Field("active_id") int active_id);

    /**
     * The only field is token, which the interceptor also sends as a header.
     */
    @FormUrlEncoded
    @POST("getDmlsCsrsRate")
    Observable<MrResponse> getDmlsCsrsRate(@Field("token") String token);
}
