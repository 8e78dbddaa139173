/*
 * Fetches a profile by account id. setParam stores the id, and the built observable asks
 * UserRepository.getProfileInfo for it, emitting a ProfileModel.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserInfoUseCase extends UseCase<ProfileModel> {

    private UserRepository userRepository;
    /**
     * Defaults to 0 until setParam runs, and in that case 0 is sent as the id.
     */
    private long accountId;

    @Inject
    public GetUserInfoUseCase(UserRepository userRepository,
                              ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(long accountId) {
        this.accountId = accountId;
    }

    @Override
    protected Observable<ProfileModel> buildUseCaseObservable() {
        return this.userRepository.getProfileInfo(accountId);
    }
}
