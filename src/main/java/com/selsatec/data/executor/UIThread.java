/*
 * Implements PostExecutionThread with no members of its own; the injectable constructor lets
 * Dagger build it.
 */
package com.selsatec.data.executor;

import com.selsatec.domain.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Android main thread.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }
}
