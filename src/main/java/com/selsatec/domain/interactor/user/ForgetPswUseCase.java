/*
 * Forwards a phone and password to UserRepository.forgetPsw. Both values are stored by setParam
 * and read when the observable is built, and the use case emits the String the repository returns.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class ForgetPswUseCase extends UseCase<String> {
    private UserRepository userRepository;
    private String phone;
    private String password;

    public ForgetPswUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Overwrites any earlier values; only the most recent pair reaches the next build.
     */
    public void setParam(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    /**
     * Uses whatever setParam last stored; without a prior call, both arguments are null.
     */
    @Override
    protected Observable<String> buildUseCaseObservable() {
        return userRepository.forgetPsw(phone, password);
    }
}
