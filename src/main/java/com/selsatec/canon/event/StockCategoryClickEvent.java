/*
 * Carries one StockCategoryListVm in the public field stockCategoryVm, which the constructor sets
 * without null checks.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.vms.StockCategoryListVm;

public class StockCategoryClickEvent {

    public StockCategoryListVm stockCategoryVm;

    public StockCategoryClickEvent(StockCategoryListVm stockCategoryVm) {
        this.stockCategoryVm = stockCategoryVm;
    }
}
