/*
 * Builds CompletionVerifyPresenter instances for dependency injection. Each get() call creates a
 * new presenter from the DataManager the provider currently returns, then passes it through the
 * members injector and returns the result. Nothing is cached, so two get() calls give two separate
 * presenters, each with its own category lists. create is a static shortcut to the constructor.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompletionVerifyPresenter_Factory
    implements Factory<CompletionVerifyPresenter> {
  private final MembersInjector<CompletionVerifyPresenter> completionVerifyPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CompletionVerifyPresenter_Factory(
      MembersInjector<CompletionVerifyPresenter> completionVerifyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts are checked only when assertions are enabled in the JVM; without them a null
    // injector or provider is stored silently and fails later, inside get().
    assert completionVerifyPresenterMembersInjector != null;
    this.completionVerifyPresenterMembersInjector = completionVerifyPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompletionVerifyPresenter get() {
    return MembersInjectors.injectMembers(
        completionVerifyPresenterMembersInjector,
        new CompletionVerifyPresenter(dataManagerProvider.get()));
  }

  public static Factory<CompletionVerifyPresenter> create(
      MembersInjector<CompletionVerifyPresenter> completionVerifyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CompletionVerifyPresenter_Factory(
        completionVerifyPresenterMembersInjector, dataManagerProvider);
  }
}
