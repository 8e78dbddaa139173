package com.selsatec.domain.executor;

import rx.Scheduler;

/**
 * The thread results are delivered on.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
