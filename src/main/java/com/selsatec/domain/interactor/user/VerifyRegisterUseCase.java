/*
 * Checks a phone through UserRepository.verifyRegister. setParam keeps the phone in a field that
 * buildUseCaseObservable reads at build time, so the order is setParam, then build; without
 * setParam, verifyRegister receives null. A later setParam affects only builds made after it.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class VerifyRegisterUseCase extends UseCase<String> {
    private UserRepository userRepository;
    private String phone;

    public VerifyRegisterUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String phone) {
        this.phone = phone;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        // Returns the repository's observable unchanged.
        return userRepository.verifyRegister(phone);
    }
}
