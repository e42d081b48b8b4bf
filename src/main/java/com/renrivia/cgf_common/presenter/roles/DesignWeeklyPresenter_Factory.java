/*
 * Supplies DesignWeeklyPresenter instances to Dagger. Every get call builds a fresh presenter from
 * the provider's DataManager and passes it through the members injector before returning it.
 * create just wraps the constructor.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DesignWeeklyPresenter_Factory implements Factory<DesignWeeklyPresenter> {
  private final MembersInjector<DesignWeeklyPresenter> designWeeklyPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DesignWeeklyPresenter_Factory(
      MembersInjector<DesignWeeklyPresenter> designWeeklyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Each assert runs only when assertions are enabled. In a normal run a null injector or
    // provider is accepted here and only fails when get dereferences it.
    assert designWeeklyPresenterMembersInjector != null;
    this.designWeeklyPresenterMembersInjector = designWeeklyPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DesignWeeklyPresenter get() {
    return MembersInjectors.injectMembers(
        designWeeklyPresenterMembersInjector, new DesignWeeklyPresenter(dataManagerProvider.get()));
  }

  public static Factory<DesignWeeklyPresenter> create(
      MembersInjector<DesignWeeklyPresenter> designWeeklyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DesignWeeklyPresenter_Factory(designWeeklyPresenterMembersInjector, dataManagerProvider);
  }
}
