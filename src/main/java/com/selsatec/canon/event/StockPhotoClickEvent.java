/*
 * Carries one StockPhotoVm in a public mutable field that the constructor sets.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.vms.StockPhotoVm;

public class StockPhotoClickEvent {

    public StockPhotoVm stockPhotoVm;

    public StockPhotoClickEvent(StockPhotoVm stockPhotoVm) {
        this.stockPhotoVm = stockPhotoVm;
    }
}
