/*
 * Asks the repository to bind a phone number. setParam stores the phone and code, and
 * buildUseCaseObservable later hands them to UserRepository.bindPhoneNumber, whose untyped Object
 * result becomes this use case's output.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class BindPhoneNumber extends UseCase<Object> {
    private UserRepository userRepository;
    private String phone;
    private String code;

    public BindPhoneNumber(UserRepository userRepository, ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    /**
     * Reads the fields at build time, so setParam must run first or null values are sent.
     */
    @Override
    protected Observable<Object> buildUseCaseObservable() {
        return userRepository.bindPhoneNumber(phone, code);
    }
}
