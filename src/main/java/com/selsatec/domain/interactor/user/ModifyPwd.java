/*
 * Sends an old and a new password to UserRepository.modifyPwd. Both are held from setParam and
 * read at build time, and the use case emits the repository's String result.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class ModifyPwd extends UseCase<String> {
    private UserRepository userRepository;
    private String oldPassword;
    private String password;

    public ModifyPwd(UserRepository userRepository, ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Stores both values for the next build. Call it before executing, since
     * buildUseCaseObservable does not check for null.
     */
    public void setParam(String oldPassword, String password) {
        this.oldPassword = oldPassword;
        this.password = password;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return userRepository.modifyPwd(oldPassword, password);
    }
}
