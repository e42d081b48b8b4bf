/*
 * Builds a new RetrofitHelper on every get() call, taking one instance from each of four stored
 * providers at that moment, as a Dagger factory.
 */
package com.renrivia.cgf_common.model.http;

import com.renrivia.cgf_common.model.http.api.DistributorApi;
import com.renrivia.cgf_common.model.http.api.MainApi;
import com.renrivia.cgf_common.model.http.api.RolesApi;
import com.renrivia.cgf_common.model.http.api.V2Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<MainApi> mainApiProvider;

  private final Provider<DistributorApi> distributorProvider;

  private final Provider<RolesApi> rolesApiProvider;

  private final Provider<V2Api> v2ApiProvider;

  public RetrofitHelper_Factory(
      Provider<MainApi> mainApiProvider,
      Provider<DistributorApi> distributorProvider,
      Provider<RolesApi> rolesApiProvider,
      Provider<V2Api> v2ApiProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert mainApiProvider != null;
    this.mainApiProvider = mainApiProvider;
    assert distributorProvider != null;
    this.distributorProvider = distributorProvider;
    assert rolesApiProvider != null;
    this.rolesApiProvider = rolesApiProvider;
    assert v2ApiProvider != null;
    this.v2ApiProvider = v2ApiProvider;
  }

  /**
   * Each call asks every provider again, so whether the four APIs are shared depends on how those
   * providers are scoped.
   */
  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(
        mainApiProvider.get(),
        distributorProvider.get(),
        rolesApiProvider.get(),
        v2ApiProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the factory through the Factory interface.
   */
  public static Factory<RetrofitHelper> create(
      Provider<MainApi> mainApiProvider,
      Provider<DistributorApi> distributorProvider,
      Provider<RolesApi> rolesApiProvider,
      Provider<V2Api> v2ApiProvider) {
    return new RetrofitHelper_Factory(
        mainApiProvider, distributorProvider, rolesApiProvider, v2ApiProvider);
  }
}
