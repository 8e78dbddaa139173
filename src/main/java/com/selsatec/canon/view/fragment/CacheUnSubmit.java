/*
 * Declares one callback, doCache, with no arguments and no result.
 */
package com.selsatec.canon.view.fragment;

public interface CacheUnSubmit {

    public void doCache();

}
