/*
 * Lets an implementer hand out its UserComponent through a single getter.
 */
package com.selsatec.canon.internal;

import com.selsatec.canon.internal.di.components.UserComponent;

public interface HasUserComponent {

    UserComponent getUserComponent();
}
