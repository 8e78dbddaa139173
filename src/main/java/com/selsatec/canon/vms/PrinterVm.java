/*
 * Wraps each PrinterModel in an observable field, so data-bound views can read it through printer.
 * The list overload passes every model, in order, to the single-item overload and returns a new
 * list. A null list throws NullPointerException.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.canon.model.PrinterModel;

import java.util.ArrayList;
import java.util.List;

public class PrinterVm {
    public ObservableField<PrinterModel> printer=new ObservableField<>();

    public static PrinterVm transform(PrinterModel printerModel) {
        PrinterVm printerVm=new PrinterVm();
        printerVm.printer.set(printerModel);
        return printerVm;
    }
    public static List<PrinterVm> transform(List<PrinterModel> printerModels){
        List<PrinterVm> printerVms=new ArrayList<>();
        for (PrinterModel p:printerModels) {
            printerVms.add(PrinterVm.transform(p));
        }
        return printerVms;
    }
}
