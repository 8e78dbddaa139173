package com.selsatec.domain.interactor;

import rx.Subscriber;

/**
 * A subscriber that does nothing by default; subclasses override what they handle.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
