/*
 * Wraps a list of ProductModel items; the list stays null until filled.
 */
package com.selsatec.domain.model;

import java.util.List;

public class SearchResultList {

    private List<ProductModel> productList;

    public List<ProductModel> getProductList() {
        return productList;
    }
}
