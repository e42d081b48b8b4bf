/*
 * Dagger factory for the preferences helper, held as one shared stateless instance. Each get()
 * call builds a new ImplPreferencesHelper, whose constructor reopens the "my_sp" preferences file.
 */
package com.renrivia.cgf_common.model.prefs;

import dagger.internal.Factory;

public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  private static final ImplPreferencesHelper_Factory INSTANCE =
      new ImplPreferencesHelper_Factory();

  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }

  public static Factory<ImplPreferencesHelper> create() {
    return INSTANCE;
  }
}
