/*
 * Builds UserNetRepository instances for Dagger by calling the package-private constructor and
 * then running the members injector to fill the injected field.
 */
package com.selsatec.data.repository.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserNetRepository_Factory implements Factory<UserNetRepository> {
  private final MembersInjector<UserNetRepository> membersInjector;

  public UserNetRepository_Factory(MembersInjector<UserNetRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserNetRepository get() {
    UserNetRepository instance = new UserNetRepository();
    // Must follow construction, because the new instance has no UserApi until this runs. Each get
    // call returns a new object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserNetRepository> create(
      MembersInjector<UserNetRepository> membersInjector) {
    return new UserNetRepository_Factory(membersInjector);
  }
}
