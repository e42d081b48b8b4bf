/*
 * Dagger factory for CompletionVideoPresenter, holding a members injector and a DataManager
 * provider. get() pulls a DataManager from the provider on each call, constructs the presenter
 * with it, and returns it after member injection. The constructor asserts only catch null
 * arguments when Java assertions are enabled, and create() returns a new factory on every call.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompletionVideoPresenter_Factory
    implements Factory<CompletionVideoPresenter> {
  private final MembersInjector<CompletionVideoPresenter> completionVideoPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CompletionVideoPresenter_Factory(
      MembersInjector<CompletionVideoPresenter> completionVideoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Active only when assertions are enabled; otherwise a null is stored and fails on first use
    // in get().
    assert completionVideoPresenterMembersInjector != null;
    this.completionVideoPresenterMembersInjector = completionVideoPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompletionVideoPresenter get() {
    // Member injection runs after construction, so injected fields are not available inside the
    // constructor.
    return MembersInjectors.injectMembers(
        completionVideoPresenterMembersInjector,
        new CompletionVideoPresenter(dataManagerProvider.get()));
  }

  public static Factory<CompletionVideoPresenter> create(
      MembersInjector<CompletionVideoPresenter> completionVideoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CompletionVideoPresenter_Factory(
        completionVideoPresenterMembersInjector, dataManagerProvider);
  }
}
