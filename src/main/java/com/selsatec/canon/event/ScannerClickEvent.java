/*
 * Carries one ProductVm, set at construction; only its type tells it apart from PrinterClickEvent.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.vms.ProductVm;

public class ScannerClickEvent {

    public ProductVm productVm;

    public ScannerClickEvent(ProductVm productVm) {
        this.productVm = productVm;
    }
}
