package com.selsatec.domain.interactor;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;

import rx.Observable;

/**
 * A unit of work: the subclass builds the observable from the parameters it was given. No screen
 * runs a use case, so the executor and the delivery thread are not kept.
 */
public abstract class UseCase<T> {

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    }

    protected abstract Observable<T> buildUseCaseObservable();
}
