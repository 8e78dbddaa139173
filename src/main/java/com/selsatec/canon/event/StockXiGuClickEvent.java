/*
 * Carries one StockXiGuVm in a public mutable field that the constructor sets.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.vms.StockXiGuVm;

public class StockXiGuClickEvent {

    public StockXiGuVm stockXiGuVm;

    public StockXiGuClickEvent(StockXiGuVm stockXiGuVm) {
        this.stockXiGuVm = stockXiGuVm;
    }
}
