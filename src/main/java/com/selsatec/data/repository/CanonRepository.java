/*
 * Wraps the CanonApi network calls as RxJava observables and unpacks their MrResponse envelopes
 * into domain models for the rest of the app. Most methods hand the CanonApi observable to one of
 * three RepositoryUtils helpers. extractData parses only the response's data field into a class,
 * extractDataList parses that field into a typed List, and extractClassData parses the whole
 * response, code included, into a class. Each helper emits a NetworkConnectionException for a null
 * response and a ResponseException for a nonzero code, so subscribers get either a parsed model or
 * an error. Some methods return the raw MrResponse observable and leave those checks to the
 * caller.
 */
package com.selsatec.data.repository;

import com.selsatec.data.net.MrResponse;
import com.selsatec.data.net.api.CanonApi;
import com.selsatec.domain.PointDetailModel;
import com.selsatec.domain.model.AppInfo;
import com.selsatec.domain.model.BannerDto;
import com.selsatec.domain.model.BaseResponse;
import com.selsatec.domain.model.CategoryModel;
import com.selsatec.domain.model.CheckPointData;
import com.selsatec.domain.model.CityData;
import com.selsatec.domain.model.DetailModel;
import com.selsatec.domain.model.DmlsCsrsRate;
import com.selsatec.domain.model.IntegralInfoData;
import com.selsatec.domain.model.LoginModel;
import com.selsatec.domain.model.MainModel;
import com.selsatec.domain.model.MyNoticeDetailEmployeeListModel;
import com.selsatec.domain.model.MyNoticeDetailStockListModel;
import com.selsatec.domain.model.MyNoticeDetailStoreListModel;
import com.selsatec.domain.model.ProductModel;
import com.selsatec.domain.model.SalesData;
import com.selsatec.domain.model.SalesDetailData;
import com.selsatec.domain.model.ScoreCompareModel;
import com.selsatec.domain.model.SearchParams;
import com.selsatec.domain.model.SearchResultList;
import com.selsatec.domain.model.StockCartridgeModel;
import com.selsatec.domain.model.StockCategoryModel;
import com.selsatec.domain.model.StockDetailInkModel;
import com.selsatec.domain.model.StockDetailPhotoModel;
import com.selsatec.domain.model.StockDetailXiGuModel;
import com.selsatec.domain.model.StockMoHeModel;
import com.selsatec.domain.model.StockMoHeSearchParamsModel;
import com.selsatec.domain.model.StockPhotoModel;
import com.selsatec.domain.model.StockPhotoSearchParamsModel;
import com.selsatec.domain.model.StockSearchModel;
import com.selsatec.domain.model.StockXiGuSearchParamsModel;
import com.selsatec.domain.model.StoreInfo;
import com.selsatec.domain.model.StoreUser;
import com.selsatec.domain.model.User;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.Observable;

/**
 * Canon Repository contains a set of methods for API requests to get and
 * save data.
 */
public class CanonRepository {

    /**
     * The only state the repository holds, shared by every request method; nothing has to be
     * called in a set order beyond constructing the repository with it.
     */
    CanonApi canonApi;

    /**
     * The api is stored as given with no null check, so a null api surfaces only as a
     * NullPointerException when a request method first uses it.
     */
    public CanonRepository(CanonApi canonApi) {
        this.canonApi = canonApi;
    }

    /**
     * 登录
     */
    public Observable<LoginModel> login(String userName, String pwd) {
        //处理登录
        return RepositoryUtils.extractData(canonApi.login(userName, pwd),
                LoginModel.class);
    }

    /**
     * home page
     */
    public Observable<MainModel> main() {
        // On code 0 the shared Gson writes whatever object response.data holds back to JSON and
        // reads it again as MainModel. With a code of 1, for example, the observable fails with a
        // ResponseException instead, after the response's data has been replaced by an empty
        // Object.
        return RepositoryUtils.extractData(canonApi.main(), MainModel.class);
    }

    /**
     * 获取分类
     */
    public Observable<List<CategoryModel>> category() {
        // The anonymous TypeToken subclass keeps the element type List<CategoryModel> at runtime;
        // since generic types are erased, passing List.class would leave Gson without the element
        // class to build.
        return RepositoryUtils.extractDataList(canonApi.category(),
                new TypeToken<List<CategoryModel>>() {
                }.getType());
    }

    /**
     * The category string, type and page number are forwarded unchanged, and the data field is
     * parsed as one SearchResultList object rather than as a list.
     */
    public Observable<SearchResultList> getProductListInfo(String strCategorys,
                                                           String type, int pageNumber) {
        return RepositoryUtils.extractData(canonApi.getProductListInfo(strCategorys, type, pageNumber),
                SearchResultList.class);
    }

    public Observable<SearchParams> getHeaderParams() {
        // Takes no arguments, and its data field is parsed into a single SearchParams.
        return RepositoryUtils.extractData(canonApi.getHeaderParams(), SearchParams.class);
    }

    /*search by condition*/
    public Observable<List<ProductModel>> getProductListByCondition(String classTwoId, String judge, String prices, String speeds,
                                                                    String paperSize, String functions, String statusId, int pageNumber) {
        // All seven filter strings and the page number are passed to getProductByCondition in this
        // exact positional order, so adding or reordering a filter means changing both signatures
        // together. Values are not checked here, and an empty string is sent as is.
        return RepositoryUtils.extractDataList(canonApi.getProductByCondition(classTwoId, judge, prices,
                speeds, paperSize, functions, statusId, pageNumber),
                new TypeToken<List<ProductModel>>() {
                }.getType());
    }

    /*search by name*/
    public Observable<List<ProductModel>> getProductListByName(String searchStr, int pageNumber) {
        // Shares the List path with the condition search: the data field is parsed through a
        // TypeToken into a List of ProductModel.
        return RepositoryUtils.extractDataList(canonApi.getProductListByName(searchStr, pageNumber),
                new TypeToken<List<ProductModel>>() {
                }.getType());
    }

    /**
     * The seven ids identify the printer and its class levels, and they are forwarded in the same
     * order as getPrinterInfo declares them.
     */
    public Observable<DetailModel> getPrinterDetail(String id, String classTwoId,
                                                    String classThreeId, String classFourId,
                                                    String classFiveId, String classSixId, String classRankId) {
        return RepositoryUtils.extractData(canonApi.getPrinterInfo(id, classTwoId, classThreeId, classFourId,
                classFiveId, classSixId, classRankId), DetailModel.class);
    }

    /**
     * Scan and fax details both use DetailModel, so a change to that model affects both screens as
     * well as the printer detail.
     */
    public Observable<DetailModel> getScanDetail(String id) {
        return RepositoryUtils.extractData(canonApi.getScanInfoById(id), DetailModel.class);
    }

    public Observable<DetailModel> getFaxDetail(String id) {
        return RepositoryUtils.extractData(canonApi.getFaxInfoById(id), DetailModel.class);
    }

    /**
     * The case id is forwarded unchanged, and the data field is parsed into one BannerDto.
     */
    public Observable<BannerDto> getBannerDetail(String caseId) {
        return RepositoryUtils.extractData(canonApi.getBannerDetail(caseId), BannerDto.class);
    }

    /*Scan to get data*/
    public Observable<MrResponse> getScanResult(String snNumber) {
        // Returned without a RepositoryUtils helper, so no code check happens: a response with a
        // nonzero code still arrives as a normal emission, and the subscriber has to test
        // getCode() itself before reading data.
        return canonApi.getProductInfo(snNumber);
    }

    /**
     * Same raw envelope as the scan lookup: a failing code from the server does not turn into an
     * error here.
     */
    public Observable<MrResponse> saveProduct(String snNumber, String keepSaler) {
        return canonApi.saveProduct(snNumber, keepSaler);
    }

    /**
     * Also raw; the code is sent unchanged, and success or failure must be read from the returned
     * MrResponse.
     */
    public Observable<MrResponse> getConsumeableScanResult(String code) {
        return canonApi.getConsumableByCode(code);
    }

    /**
     * BaseResponse is filled from the data field only, unlike extractClassData, which would parse
     * the whole envelope.
     */
    public Observable<BaseResponse> saveConsumable(String typeId, String cosumeId, String saler) {
        return RepositoryUtils.extractData(canonApi.saveConsumable(typeId, cosumeId, saler), BaseResponse.class);
    }

    /**
     * 资格积分
     */
    public Observable<IntegralInfoData> getIntegralListInfo() {
        // No arguments; the data field is parsed into one IntegralInfoData.
        return RepositoryUtils.extractData(canonApi.getIntegralList(), IntegralInfoData.class);
    }

    /**
     * 核对数据(分页)
     */
    public Observable<CheckPointData> checkPoint(String yearMonth, int pageNumber) {
        // The year-month string and page number are forwarded as they are; the page's rows arrive
        // inside a single CheckPointData object.
        return RepositoryUtils.extractData(canonApi.checkPoint(yearMonth, pageNumber), CheckPointData.class);
    }

    /**
     * 上传文件
     */
    public Observable<String> uploadFile(String base64) {
        // Parsing into String.class means the data field has to serialize to a JSON string value;
        // anything Gson fails to read is thrown inside the flatMap function and reaches the
        // subscriber as an error.
        return RepositoryUtils.extractData(canonApi.uploadFile(base64), String.class);
    }

    /**
     * 获取积分明细(分页)
     */
    public Observable<PointDetailModel> getIntegralDetailList(String yearMonth, int pageNumber) {
        // Same paging pattern as checkPoint: the year-month and page are forwarded, and the result
        // is a single PointDetailModel.
        return RepositoryUtils.extractData(canonApi.getIntegralDetailList(yearMonth, pageNumber), PointDetailModel.class);
    }

    /**
     * 提出异议
     */
    public Observable<BaseResponse> submitObjection(String detailId, String objection, String images) {
        // Calls submitDiff, so the objection text and image string are forwarded under a different
        // api method name.
        return RepositoryUtils.extractData(canonApi.submitDiff(detailId, objection, images), BaseResponse.class);
    }

    /**
     * 保存确认信息
     */
    public Observable<BaseResponse> saveIntegralConfirm(String yearMonth) {
        return RepositoryUtils.extractData(canonApi.saveIntegralConfirmInfo(yearMonth), BaseResponse.class);
    }

    /**
     * 销售查询数据(分页)
     */
    public Observable<SalesData> saleSearchList(String yearMonth, String type, int pageNumber) {
        // The year-month, type and page number are forwarded unchanged, and each page arrives as
        // one SalesData object.
        return RepositoryUtils.extractData(canonApi.saleSearchList(yearMonth, type, pageNumber), SalesData.class);
    }

    /**
     * 销售详细数据
     */
    public Observable<SalesDetailData> saleDetailList(String yearMonth, String saleTypeName, int pageNumber) {
        return RepositoryUtils.extractData(canonApi.getSaleDetailList(yearMonth, saleTypeName, pageNumber), SalesDetailData.class);
    }

    /**
     * 个人信息数据
     */
    public Observable<User> getProfile() {
        // The profile comes from getUserInfo and is parsed into User.
        return RepositoryUtils.extractData(canonApi.getUserInfo(), User.class);
    }

    /**
     * 门店信息
     */
    public Observable<StoreInfo> getStoreInfo() {
        return RepositoryUtils.extractData(canonApi.getStoreInfo(), StoreInfo.class);
    }

    /**
     * 门店子账号信息
     */
    public Observable<List<StoreUser>> getStoreUsers() {
        // Uses the TypeToken list path. A code-0 response whose data is an empty JSON array yields
        // an empty list rather than an error.
        return RepositoryUtils.extractDataList(canonApi.getStoreUserList(),
                new TypeToken<List<StoreUser>>() {
                }.getType());
    }

    /**
     * 城市信息
     */
    public Observable<CityData> getCityInfo(Integer version) {
        // The version is a boxed Integer, so a null is forwarded to the api as is.
        return RepositoryUtils.extractData(canonApi.getCityInfo(version),
                CityData.class);
    }

    /**
     * 保存门店信息
     */
    public Observable<BaseResponse> saveStoreInfo(String shopid, String cityid,
                                                  String address, String linkName,
                                                  String tele, String phone, String email) {
        // The seven store fields are forwarded in the same positional order as
        // CanonApi.saveStoreInfo takes them.
        return RepositoryUtils.extractData(canonApi.saveStoreInfo(shopid, cityid, address,
                linkName, tele, phone, email),
                BaseResponse.class);
    }

    /**
     * 添加或修改门店子用户
     */
    public Observable<BaseResponse> saveOrUpdateStoreUser(String userid, String cny,
                                                          String sex, String tele) {
        // A single call serves both adding and updating a store sub-user.
        return RepositoryUtils.extractData(canonApi.saveOrUpdateStoreUser(userid, cny, sex, tele),
                BaseResponse.class);
    }

    /**
     * 删除门店子用户
     */
    public Observable<BaseResponse> deleteStoreUser(String userid) {
        // Only the user id is sent; success shows up as a BaseResponse parsed from the data field.
        return RepositoryUtils.extractData(canonApi.deleteStoreUser(userid),
                BaseResponse.class);
    }

    /**
     * 批量保存销售
     */
    public Observable<BaseResponse> saveBatchProduct(String goods) {
        // The goods are sent as one pre-built string, so any batching format is produced by the
        // caller.
        return RepositoryUtils.extractData(canonApi.saveBatchProduct(goods),
                BaseResponse.class);
    }

    /**
     * 批量保存耗材信息
     */
    public Observable<BaseResponse> saveBatchConsume(String supplies) {
        // Calls saveBatchConsumable; the supplies string is forwarded unchanged.
        return RepositoryUtils.extractData(canonApi.saveBatchConsumable(supplies),
                BaseResponse.class);
    }

    /**
     * 获取App版本信息
     */
    public Observable<AppInfo> getAppInfo() {
        // The version information comes from getAppVersion and is parsed into AppInfo.
        return RepositoryUtils.extractData(canonApi.getAppVersion(), AppInfo.class);
    }

    /**
     * 更新密码
     */
    public Observable<BaseResponse> updatePsw(String oldPsw, String newPsw, String reNewPsw) {
        // All three password strings go to the server unchanged.
        return RepositoryUtils.extractData(canonApi.updatePsw(oldPsw, newPsw, reNewPsw), BaseResponse.class);
    }

    /**
     * 获取分数对比(分页)
     */
    public Observable<List<ScoreCompareModel>> getScoreCompare(int classId) {
        // The class id is the only parameter, and the data field is parsed through a TypeToken
        // into a List of ScoreCompareModel.
        return RepositoryUtils.extractDataList(canonApi.getScoreCompare(classId), new TypeToken<List<ScoreCompareModel>>() {
        }.getType());
    }

    /**
     * 获取主机列表(分页)
     */
    public Observable<MrResponse> getHostList(int pageNumber) {
        // Returns the raw MrResponse, so the page's host list stays in the untyped data field for
        // the caller to convert.
        return canonApi.getHostList(pageNumber);
    }

    /**
     * 获取耗材类型
     */
    public Observable<List<StockCategoryModel.DataBean>> getConsumableCategoryInfo(String ak) {
        // The TypeToken names the nested StockCategoryModel.DataBean, so each element of the data
        // array becomes one DataBean.
        return RepositoryUtils.extractDataList(canonApi.getConsumableCategoryInfo(ak), new TypeToken<List<StockCategoryModel.DataBean>>() {
        }.getType());
    }

    /**
     * 获取墨盒全部数据
     */
    public Observable<StockMoHeModel> getInkConsumableList(String strPrice, int pageNumber) {
        // extractClassData parses the whole envelope, not just data, so StockMoHeModel is filled
        // from the response's top-level fields. The code check and null handling are the same as
        // in extractData.
        return RepositoryUtils.extractClassData(canonApi.getInkConsumableList(strPrice, pageNumber), StockMoHeModel.class);
    }

    /**
     * 根据条件搜索墨盒
     */
    public Observable<StockMoHeModel> getInkConsumableListByCondition(String strPrice, String classStr, String modleNum, String processor, int pageNumber) {
        // The four filter strings and the page number are forwarded in this order; as with the
        // unfiltered list, the whole envelope becomes StockMoHeModel.
        return RepositoryUtils.extractClassData(canonApi.getInkConsumableListByCondition(strPrice, classStr, modleNum, processor, pageNumber), StockMoHeModel.class);
    }

    /**
     * 获取墨盒搜索头信息
     */
    public Observable<StockMoHeSearchParamsModel> getMoHeHeaderParams(String modleNum) {
        // The model number is forwarded unchanged, and the whole response is parsed into
        // StockMoHeSearchParamsModel.
        return RepositoryUtils.extractClassData(canonApi.getMoHeHeaderParams(modleNum), StockMoHeSearchParamsModel.class);
    }

    /**
     * 根据id获取单个墨盒数据信息
     */
    public Observable<StockDetailInkModel> getInkConsumableDetailInfo(String token, String id, String extId) {
        // The token is forwarded explicitly here, together with the id and extId, and the whole
        // envelope becomes StockDetailInkModel.
        return RepositoryUtils.extractClassData(canonApi.getInkConsumableDetailInfo(token, id, extId), StockDetailInkModel.class);
    }

    /**
     * 墨盒获取机型搜索条件
     */
    public Observable<StockMoHeSearchParamsModel> getInkConsumableModelCondition(String processId, String procestype) {
        // Returns the same StockMoHeSearchParamsModel type as the header request, so both fill one
        // search-parameter model.
        return RepositoryUtils.extractClassData(canonApi.getInkConsumableModelCondition(processId, procestype), StockMoHeSearchParamsModel.class);
    }

    /**
     * 获取硒鼓全部数据
     */
    public Observable<StockCartridgeModel> getLjkConsumableList(String strPrice, int pageNumber) {
        // The price filter and page number are forwarded, and the whole envelope becomes
        // StockCartridgeModel.
        return RepositoryUtils.extractClassData(canonApi.getLjkConsumableList(strPrice, pageNumber), StockCartridgeModel.class);
    }

    /**
     * 根据条件搜索硒鼓
     */
    public Observable<StockCartridgeModel> getLjkConsumableListByCondition(String token, String priceId, String categoryId, String type, String modelId, int pageNo) {
        // The token and page number sit at the two ends of the parameter list, and all six values
        // are forwarded in this positional order.
        return RepositoryUtils.extractClassData(canonApi.getLjkConsumableListByCondition(token, priceId, categoryId, type, modelId, pageNo), StockCartridgeModel.class);
    }

    /**
     * 获取硒鼓搜索头信息
     */
    public Observable<StockXiGuSearchParamsModel> getXiGuHeaderParams(String modleNum) {
        // Like the ink header request, but the response is parsed into StockXiGuSearchParamsModel.
        return RepositoryUtils.extractClassData(canonApi.getXiGuHeaderParams(modleNum), StockXiGuSearchParamsModel.class);
    }

    /**
     * 硒鼓获取机型搜索条件
     */
    public Observable<StockXiGuSearchParamsModel> getLjkConsumableCondition(String processId, String procestype) {
        // Returns the same type as the header request above.
        return RepositoryUtils.extractClassData(canonApi.getLjkConsumableCondition(processId, procestype), StockXiGuSearchParamsModel.class);
    }

    /**
     * 根据id获取单个硒鼓数据信息
     */
    public Observable<StockDetailXiGuModel> getLjkConsumableDetailInfo(String token, String id, String extId) {
        // The token, id and extId are forwarded unchanged, and the whole envelope becomes
        // StockDetailXiGuModel.
        return RepositoryUtils.extractClassData(canonApi.getLjkConsumableDetailInfo(token, id, extId), StockDetailXiGuModel.class);
    }

    /**
     * 根据条件获取相纸数据
     */
    public Observable<StockPhotoModel> getPhotoPaperList(String token, String priceId, String paperTypeId, String formatId, int pageNo) {
        // This overload takes five arguments and the one below takes two, so Java picks between
        // the filtered and unfiltered photo-paper requests by argument count.
        return RepositoryUtils.extractClassData(canonApi.getPhotoPaperList(token, priceId, paperTypeId, formatId, pageNo), StockPhotoModel.class);
    }

    /**
     * 获取相纸全部数据
     */
    public Observable<StockPhotoModel> getPhotoPaperList(String strPrice, int pageNumber) {
        // The unfiltered overload; it forwards only the price string and the page number.
        return RepositoryUtils.extractClassData(canonApi.getPhotoPaperList(strPrice, pageNumber), StockPhotoModel.class);
    }

    /**
     * 获取相纸搜索头信息
     */
    public Observable<StockPhotoSearchParamsModel> getPhotoHeaderParams(String modleNum) {
        // The model number is forwarded unchanged, and the whole response becomes
        // StockPhotoSearchParamsModel.
        return RepositoryUtils.extractClassData(canonApi.getPhotoHeaderParams(modleNum), StockPhotoSearchParamsModel.class);
    }

    /**
     * 根据id获取单个相纸数据信息
     */
    public Observable<StockDetailPhotoModel> getPhotoPaperDetailInfo(String token, String id, String extId) {
        // The token, id and extId are forwarded unchanged, and the whole envelope becomes
        // StockDetailPhotoModel.
        return RepositoryUtils.extractClassData(canonApi.getPhotoPaperDetailInfo(token, id, extId), StockDetailPhotoModel.class);
    }

    /**
     * 根据名称搜索耗材
     */
    public Observable<StockSearchModel> getConsumableListByConsumName(String searchStr, String strPrice, int pageNumber) {
        // The name search covers all consumables, and its result is parsed from the whole envelope
        // into StockSearchModel.
        return RepositoryUtils.extractClassData(canonApi.getConsumableListByConsumName(searchStr, strPrice, pageNumber), StockSearchModel.class);
    }

    /**
     * 获取堆头形象营销活动信息
     */
    public Observable<MrResponse> getHeapGoods(String userid, String storeid, String str) {
        // This and the next three reward and heap methods take the same user id, store id and
        // string, and all return the raw MrResponse without a code check.
        return canonApi.getHeapGoods(userid, storeid, str);
    }

    /**
     * 保存堆头形象营销活动
     */
    public Observable<MrResponse> saveHeapGoods(String userid, String storeid, String str) {
        // Saving goes through the same raw path, so a rejected save is only visible through the
        // returned response's code.
        return canonApi.saveHeapGoods(userid, storeid, str);
    }

    /**
     * 门店奖励
     */
    public Observable<MrResponse> getStoreReward(String userid, String storeid, String str) {
        // Raw envelope; the caller reads the store reward data and checks the code itself.
        return canonApi.getStoreReward(userid, storeid, str);
    }

    /**
     * 用户奖励
     */
    public Observable<MrResponse> getStoreUserReward(String userid, String storeid, String str) {
        // Same parameters and raw return as the store reward request.
        return canonApi.getStoreUserReward(userid, storeid, str);
    }

    /**
     * 获取我的堆头产品
     */
    public Observable<MrResponse> getMyHeapGoodsInfo(String userid) {
        // Raw envelope keyed only by user id.
        return canonApi.getMyHeapGoodsInfo(userid);
    }

    /**
     * 获取我的堆头产品详情
     */
    public Observable<MyNoticeDetailStockListModel> getMyHeapGoodsDetail(String cameraid, int active_id) {
        // Unlike the list above it, the detail request is parsed from the whole envelope into
        // MyNoticeDetailStockListModel.
        return RepositoryUtils.extractClassData(canonApi.getMyHeapGoodsDetail(cameraid, active_id), MyNoticeDetailStockListModel.class);
    }

    /**
     * 获取产品数量和图片信息
     */
    public Observable<MrResponse> getHeapGoodsCountAndPhoto(String userid, int cameraid, int recordid) {
        // The camera and record ids are ints here, while the save method below takes the record id
        // as a String.
        return canonApi.getHeapGoodsCountAndPhoto(userid, cameraid, recordid);
    }

    /**
     * 上传图片
     */
    public Observable<MrResponse> uploadPic(String base64, String filename) {
        // Raw upload; the base64 content and file name are forwarded unchanged.
        return canonApi.uploadPic(base64, filename);
    }

    /**
     * 上传产品数量和图片信息
     */
    public Observable<MrResponse> saveHeapGoodsCountAndPhoto(String record_id, int camera_id, String photo_url_str, String pc100_stock_quantity) {
        // The photo URLs and the stock quantity are forwarded as strings unchanged, and the result
        // is the raw envelope.
        return canonApi.saveHeapGoodsCountAndPhoto(record_id, camera_id, photo_url_str, pc100_stock_quantity);
    }

    /**
     * 返回我的门店奖励信息
     */
    public Observable<MrResponse> getMyStoreRewardList(String userid, String str) {
        // Raw envelope; the user id and string are forwarded unchanged.
        return canonApi.getMyStoreRewardList(userid, str);
    }

    /**
     * 获取我的门店奖励信息详情
     */
    public Observable<MyNoticeDetailStoreListModel> getMyStoreRewardInfo(String json, int active_id) {
        // The json string and the activity id are forwarded unchanged, and the whole envelope
        // becomes MyNoticeDetailStoreListModel.
        return RepositoryUtils.extractClassData(canonApi.getMyStoreRewardInfo(json, active_id), MyNoticeDetailStoreListModel.class);
    }

    /**
     * 获取我的用户奖励信息详情
     */
    public Observable<MyNoticeDetailEmployeeListModel> getMyEmployeeRewardInfo(String cameraid, int active_id) {
        // Mirrors the stock detail request: a camera id and an activity id in, the whole envelope
        // parsed into MyNoticeDetailEmployeeListModel.
        return RepositoryUtils.extractClassData(canonApi.getMyEmployeeRewardInfo(cameraid, active_id), MyNoticeDetailEmployeeListModel.class);
    }

    /**
     * 获取机型达成率
     */
    public Observable<DmlsCsrsRate> getDmlsCsrsRate(String token) {
        // Only the token is forwarded, and the whole response, code included, is parsed into
        // DmlsCsrsRate.
        return RepositoryUtils.extractClassData(canonApi.getDmlsCsrsRate(token), DmlsCsrsRate.class);
    }
}
