/*
 * Wraps each ProductModel in an observable field, exposed as productModel, for data binding. The
 * list overload converts every element in order through the single-item overload and collects the
 * results into a new list. An empty input yields an empty list.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.ProductModel;

import java.util.ArrayList;
import java.util.List;

public class ProductVm {
    public ObservableField<ProductModel> productModel=new ObservableField<>();

    public static ProductVm transform(ProductModel productModel) {
        ProductVm productVm=new ProductVm();
        productVm.productModel.set(productModel);
        return productVm;
    }
    public static List<ProductVm> transform(List<ProductModel> productModels){
        List<ProductVm> productVms=new ArrayList<>();
        for (ProductModel p:productModels) {
            productVms.add(ProductVm.transform(p));
        }
        return productVms;
    }
}
