/*
 * Builds DesignFinishPresenter instances for Dagger. Each get call constructs a new presenter from
 * the provider's current DataManager, then runs the members injector on it before returning it.
 * create is a static shorthand for the constructor.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DesignFinishPresenter_Factory implements Factory<DesignFinishPresenter> {
  private final MembersInjector<DesignFinishPresenter> designFinishPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DesignFinishPresenter_Factory(
      MembersInjector<DesignFinishPresenter> designFinishPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only check when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored and fails later, in get.
    assert designFinishPresenterMembersInjector != null;
    this.designFinishPresenterMembersInjector = designFinishPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DesignFinishPresenter get() {
    return MembersInjectors.injectMembers(
        designFinishPresenterMembersInjector, new DesignFinishPresenter(dataManagerProvider.get()));
  }

  public static Factory<DesignFinishPresenter> create(
      MembersInjector<DesignFinishPresenter> designFinishPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DesignFinishPresenter_Factory(
        designFinishPresenterMembersInjector, dataManagerProvider);
  }
}
