package com.selsatec.data.exception;

/**
 * The requested entry is not in the cache.
 */
public class NotFoundException extends Exception {
}
