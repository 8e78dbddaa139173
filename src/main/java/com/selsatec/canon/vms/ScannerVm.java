/*
 * Wraps scanner models in observable holders for data binding. The single-item transform builds
 * one wrapper, and the list transform calls it for each element, keeping the input order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.canon.model.ScannerModel;

import java.util.ArrayList;
import java.util.List;

public class ScannerVm {
    public ObservableField<ScannerModel> scanner = new ObservableField<>();

    public static ScannerVm transform(ScannerModel scannerModel) {
        ScannerVm scannerVm = new ScannerVm();
        scannerVm.scanner.set(scannerModel);
        return scannerVm;
    }

    /**
     * An empty input list yields an empty new list, and a null list throws when the loop starts.
     */
    public static List<ScannerVm> transform(List<ScannerModel> scannerModels) {
        List<ScannerVm> scannerVms = new ArrayList<>();
        for (ScannerModel scannerModel : scannerModels) {
            scannerVms.add(transform(scannerModel));
        }
        return scannerVms;
    }
}
