/*
 * Submits profile details through UserRepository.completeProfile and yields the returned
 * ProfileModel. Callers store avatar, nickname, sex and birthday with setParam. The fields are
 * read only when the observable is built, so the latest setParam values are the ones sent.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class CompleteProfileUseCase extends UseCase<ProfileModel> {
    UserRepository userRepository;
    private String avatar;
    private String nickname;
    /**
     * A primitive, so it defaults to 0 rather than null if setParam was never called.
     */
    private int sex;
    private String birthday;

    public CompleteProfileUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String avatar, String nickname, int sex, String birthday) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.sex = sex;
        this.birthday = birthday;
    }

    @Override
    protected Observable<ProfileModel> buildUseCaseObservable() {
        return userRepository.completeProfile(avatar, nickname, sex, birthday);
    }
}
