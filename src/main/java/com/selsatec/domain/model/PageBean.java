package com.selsatec.domain.model;

/**
 * 分页结果的基类。
 */
public class PageBean<T> {
}
