package com.selsatec.data.executor;

import com.selsatec.domain.executor.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A small pool of background threads for cache IO and use cases.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);

    @Inject
    public JobExecutor() {
    }

    @Override
    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
