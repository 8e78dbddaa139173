/*
 * Carries one ProductVm in the public field faxVm, set at construction.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.vms.ProductVm;

public class FaxClickEvent {

    public ProductVm faxVm;

    public FaxClickEvent(ProductVm faxVm) {
        this.faxVm = faxVm;
    }
}
