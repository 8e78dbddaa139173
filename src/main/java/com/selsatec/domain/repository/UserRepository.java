/*
 * Declares user-account operations, from password and phone-number checks to feedback and profile
 * changes, as methods that each return an RxJava 1 Observable, so callers get results and errors
 * through subscription rather than as direct return values.
 */
package com.selsatec.domain.repository;

import com.selsatec.domain.model.user.ProfileModel;

import rx.Observable;

/**
 * The transaction data to user repository.
 *
 */
public interface UserRepository {

    Observable<String> modifyPwd(String oldPwd, String newPwd);

    Observable<String> forgetPsw(String phoneNumber, String newPwd);

    Observable<String> verifyRegister(String phoneNumber);

    Observable<String> getSmsCode(String phoneNumber);

    Observable<String> verifyCode(String phoneNumber, String smsCode);

    /**
     * Unlike the other phone-number calls, this emits Object, so subscribers get an untyped value
     * they must check before use.
     */
    Observable<Object> bindPhoneNumber(String phoneNumber, String smsCode);

    Observable<String> feedBack(String feedBackText);

    Observable<ProfileModel> updateProfileInfo(String userName,
                                               String email,
                                               int sex,
                                               String birthday,
                                               String address);

    /**
     * Takes the user id as a long, while updateProfileInfo and completeProfile take no id at all.
     */
    Observable<ProfileModel> getProfileInfo(long vuser);

    Observable<ProfileModel> completeProfile(String userName,
                                             String email,
                                             int sex,
                                             String company);
}
