/*
 * Carries one StockMoHeVm in a public mutable field that the constructor sets.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.vms.StockMoHeVm;

public class StockMoHeClickEvent {

    public StockMoHeVm stockMoHeVm;

    public StockMoHeClickEvent(StockMoHeVm stockMoHeVm) {
        this.stockMoHeVm = stockMoHeVm;
    }
}
