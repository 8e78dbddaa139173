/*
 * Account calls that MrService.createApi turns into an implementation, like CanonApi; each is a
 * form POST that returns a cold Observable of the envelope, sent anew on each subscription, with a
 * non-zero code still delivered through onNext.
 */
package com.selsatec.data.net.api;

import com.selsatec.data.net.MrResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Account calls, in the same convention as {@link CanonApi}: the path is the method's name and
 * each parameter is a form field named as UserNetRepository names it.
 */
public interface UserApi {

    /**
     * phone goes percent-encoded in the body; if it is null, the field is omitted.
     */
    @FormUrlEncoded
    @POST("getSms")
    Observable<MrResponse> getSms(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("forgetPsw")
    Observable<MrResponse> forgetPsw(@Field("phone") String phone, @Field("psw") String psw);

    @FormUrlEncoded
    @POST("verifyCode")
    Observable<MrResponse> verifyCode(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("verifyRegister")
    Observable<MrResponse> verifyRegister(@Field("phone") String phone);

    /**
     * sex is an int and is always sent as decimal text, e.g. 1 gives "sex=1"; any null String
     * among avatar, nickname and birthday is dropped.
     */
    @FormUrlEncoded
    @POST("completeProfile")
    Observable<MrResponse> completeProfile(@Field("avatar") String avatar, @Field("nickname") String nickname, @Field("sex") int sex, @Field("birthday") String birthday);

    /**
     * The long id is sent as decimal text, e.g. 42 becomes "accountId=42".
     */
    @FormUrlEncoded
    @POST("getProfileInfo")
    Observable<MrResponse> getProfileInfo(@Field("accountId") long accountId);

    @FormUrlEncoded
    @POST("bindPhoneNumber")
    Observable<MrResponse> bindPhoneNumber(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("modifyPwd")
    Observable<MrResponse> modifyPwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    @FormUrlEncoded
    @POST("feedBack")
    Observable<MrResponse> feedBack(@Field("content") String content);

    /**
     * Sends the same four fields as completeProfile plus sign; leaving a String null omits it
     * rather than clearing it in the request.
     */
    @FormUrlEncoded
    @POST("updateProfileInfo")
    Observable<MrResponse> updateProfileInfo(@Field("avatar") String avatar, @Field("nickname") String nickname, @Field("sex") int sex, @Field("birthday") String birthday, @Field("sign") String sign);
}
