/*
 * Forwards a phone and code to UserRepository.verifyCode when the observable is built, emitting
 * the String result. Both values come from the fields that setParam fills.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class VerifyCodeUseCase extends UseCase<String> {
    private UserRepository userRepository;
    private String phone;
    private String code;

    public VerifyCodeUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Overwrites any earlier values, so one instance can be reused for a new phone and code by
     * calling this again before the next execution.
     */
    public void setParam(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return userRepository.verifyCode(phone, code);
    }
}
