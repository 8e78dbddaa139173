/*
 * Sends edited profile fields, including the sign value, to UserRepository.updateProfileInfo and
 * emits the returned ProfileModel. The five values are held in fields set by setParam and read
 * only when the observable is built, so each execution uses the most recent setParam values.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class UpdateProfileUseCase extends UseCase<ProfileModel> {
    UserRepository userRepository;
    private String avatar;
    private String nickname;
    /**
     * Primitive, so it is 0 rather than null when setParam was not called first.
     */
    private int sex;
    private String birthday;
    private String sign;

    public UpdateProfileUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String avatar, String nickname, int sex, String birthday, String sign) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.sex = sex;
        this.birthday = birthday;
        this.sign = sign;
    }

    @Override
    protected Observable<ProfileModel> buildUseCaseObservable() {
        return userRepository.updateProfileInfo(avatar, nickname, sex, birthday, sign);
    }
}
