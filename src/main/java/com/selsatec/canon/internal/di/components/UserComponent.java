/*
 * Dagger component marked @PerActivity that depends on ApplicationComponent and adds
 * ActivityModule and UserModule; it declares no methods, so it exposes nothing itself.
 */
package com.selsatec.canon.internal.di.components;

import com.selsatec.canon.internal.PerActivity;
import com.selsatec.canon.internal.di.modules.ActivityModule;
import com.selsatec.canon.internal.di.modules.UserModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                UserModule.class

        }
)
public interface UserComponent {
}
