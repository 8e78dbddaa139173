/*
 * Contract for adapters that can be emptied and appended to from a list.
 */
package com.selsatec.canon.adapter;

import java.util.List;

public interface IAdapter<T> {
    void clearData();
    void addData(List<T> r);
}
