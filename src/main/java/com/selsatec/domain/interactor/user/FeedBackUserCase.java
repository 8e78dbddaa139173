/*
 * Sends feedback text through UserRepository.feedBack. setParam stores the text in a field, and
 * buildUseCaseObservable reads it when called, so setParam must come first; otherwise feedBack
 * receives null. A later setParam changes what the next build sends.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class FeedBackUserCase extends UseCase<String> {
    private UserRepository userRepository;
    private String content;

    public FeedBackUserCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String content) {
        this.content = content;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        // Returns the repository's observable as is; the String result is whatever the repository
        // emits.
        return userRepository.feedBack(content);
    }
}
