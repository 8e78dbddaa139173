/*
 * Carries one ProductVm, set at construction; FaxClickEvent and ScannerClickEvent hold the same
 * payload type.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.vms.ProductVm;

public class PrinterClickEvent {

    public ProductVm productVm;

    public PrinterClickEvent(ProductVm productVm) {
        this.productVm = productVm;
    }
}
