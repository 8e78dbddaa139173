/*
 * Carries one TypeModel.SubType, set at construction, in a public mutable field.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.model.TypeModel;

public class CategoryClickEvent {

    public TypeModel.SubType subType;

    public CategoryClickEvent(TypeModel.SubType subType) {
        this.subType = subType;
    }
}
