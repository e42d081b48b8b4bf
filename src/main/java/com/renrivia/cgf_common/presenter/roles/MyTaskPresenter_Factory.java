/*
 * Dagger factory for MyTaskPresenter. get constructs a new presenter on each call with the
 * provider's current DataManager, then applies the members injector and returns that same
 * instance. create is the static form of the constructor.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyTaskPresenter_Factory implements Factory<MyTaskPresenter> {
  private final MembersInjector<MyTaskPresenter> myTaskPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyTaskPresenter_Factory(
      MembersInjector<MyTaskPresenter> myTaskPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These are checked only with assertions enabled. Without them a null argument is kept, and
    // the failure surfaces at the first get call.
    assert myTaskPresenterMembersInjector != null;
    this.myTaskPresenterMembersInjector = myTaskPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyTaskPresenter get() {
    return MembersInjectors.injectMembers(
        myTaskPresenterMembersInjector, new MyTaskPresenter(dataManagerProvider.get()));
  }

  public static Factory<MyTaskPresenter> create(
      MembersInjector<MyTaskPresenter> myTaskPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyTaskPresenter_Factory(myTaskPresenterMembersInjector, dataManagerProvider);
  }
}
