/*
 * Dagger factory for JsonSerializer: one enum constant, and each get call returns a new instance.
 */
package com.selsatec.data.cache;

import dagger.internal.Factory;

public enum JsonSerializer_Factory implements Factory<JsonSerializer> {
  INSTANCE;

  @Override
  public JsonSerializer get() {
    return new JsonSerializer();
  }

  public static Factory<JsonSerializer> create() {
    return INSTANCE;
  }
}
