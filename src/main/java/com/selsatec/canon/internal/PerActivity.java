/*
 * Dagger scope annotation, kept at runtime; UserComponent is marked with it.
 */
package com.selsatec.canon.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
