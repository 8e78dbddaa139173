/*
 * Carries one StockSearchVm in a public mutable field that the constructor sets, unchecked for
 * null.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.vms.StockSearchVm;

public class StockSearchResultClickEvent {

    public StockSearchVm stockSearchVm;

    public StockSearchResultClickEvent(StockSearchVm stockSearchVm) {
        this.stockSearchVm = stockSearchVm;
    }
}
