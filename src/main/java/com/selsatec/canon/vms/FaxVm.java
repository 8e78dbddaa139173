/*
 * Wraps each FaxModel in an ObservableField for data binding. The list overload builds one FaxVm
 * per model in the same order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.canon.model.FaxModel;

import java.util.ArrayList;
import java.util.List;

public class FaxVm {
    public ObservableField<FaxModel> fax = new ObservableField<>();

    public static FaxVm transform(FaxModel faxModel){
        FaxVm faxVm = new FaxVm();
        faxVm.fax.set(faxModel);
        return faxVm;
    }

    public static List<FaxVm> transform(List<FaxModel> faxModels){
        List<FaxVm> faxVms = new ArrayList<>();
        for (FaxModel model : faxModels){
            faxVms.add(transform(model));
        }
        return faxVms;
    }
}
