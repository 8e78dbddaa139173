package com.selsatec.domain.executor;

/**
 * The thread results are delivered on.
 */
public interface PostExecutionThread {
}
