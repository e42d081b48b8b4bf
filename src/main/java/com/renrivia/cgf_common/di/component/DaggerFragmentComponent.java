/*
 * Builds the graph that fills the app's fragments with presenters. Builder collects a
 * FragmentModule and an AppComponent, and the private constructor runs initialize once. initialize
 * wires one DataManager provider into twelve presenter factories, then wraps each factory in the
 * members injector for its fragment. Each inject overload hands a fragment to the matching
 * injector, and getActivity reads the activity provider. The DataManager always comes from the
 * AppComponent when asked for, so this component holds only a provider for it. All fields are
 * assigned once in initialize and never reassigned afterwards.
 */
package com.renrivia.cgf_common.di.component;

import android.app.Activity;

import com.renrivia.cgf_common.di.module.FragmentModule;
import com.renrivia.cgf_common.di.module.FragmentModule_ProvideActivityFactory;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.presenter.distributor.CompletionVideoPresenter;
import com.renrivia.cgf_common.presenter.distributor.CompletionVideoPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.Dealer2SPresenter;
import com.renrivia.cgf_common.presenter.distributor.Dealer2SPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.DealerCGFPresenter;
import com.renrivia.cgf_common.presenter.distributor.DealerCGFPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.DealerDataDownloadPresenter;
import com.renrivia.cgf_common.presenter.distributor.DealerDataDownloadPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.DealerHelpPresenter;
import com.renrivia.cgf_common.presenter.distributor.DealerHelpPresenter_Factory;
import com.renrivia.cgf_common.presenter.main.FillInfoPresenter;
import com.renrivia.cgf_common.presenter.main.FillInfoPresenter_Factory;
import com.renrivia.cgf_common.presenter.main.SetAccountPresenter;
import com.renrivia.cgf_common.presenter.main.SetAccountPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.MyTaskPresenter;
import com.renrivia.cgf_common.presenter.roles.MyTaskPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.RolesHomeFragmentPresenter;
import com.renrivia.cgf_common.presenter.roles.RolesHomeFragmentPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.TaskTabBrandPresenter;
import com.renrivia.cgf_common.presenter.roles.TaskTabBrandPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.TaskTabCGFPresenter;
import com.renrivia.cgf_common.presenter.roles.TaskTabCGFPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.TaskTabPresenter;
import com.renrivia.cgf_common.presenter.roles.TaskTabPresenter_Factory;
import com.renrivia.cgf_common.ui.distributor.fragment.CompletionDataVideoFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.CompletionDataVideoFragment_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.fragment.Dealer2SFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.Dealer2SFragment_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerCGFFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerCGFFragment_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerDataDownloadFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerDataDownloadFragment_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerHelpFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerHelpFragment_MembersInjector;
import com.renrivia.cgf_common.ui.main.fragment.FillInfoFragment;
import com.renrivia.cgf_common.ui.main.fragment.FillInfoFragment_MembersInjector;
import com.renrivia.cgf_common.ui.main.fragment.SetAccountFragment;
import com.renrivia.cgf_common.ui.main.fragment.SetAccountFragment_MembersInjector;
import com.renrivia.cgf_common.ui.roles.fragment.MyTaskFragment;
import com.renrivia.cgf_common.ui.roles.fragment.MyTaskFragment_MembersInjector;
import com.renrivia.cgf_common.ui.roles.fragment.RolesHomeFragment;
import com.renrivia.cgf_common.ui.roles.fragment.RolesHomeFragment_MembersInjector;
import com.renrivia.cgf_common.ui.roles.fragment.TaskTabBrandFragment;
import com.renrivia.cgf_common.ui.roles.fragment.TaskTabBrandFragment_MembersInjector;
import com.renrivia.cgf_common.ui.roles.fragment.TaskTabCGFFragment;
import com.renrivia.cgf_common.ui.roles.fragment.TaskTabCGFFragment_MembersInjector;
import com.renrivia.cgf_common.ui.roles.fragment.TaskTabFragment;
import com.renrivia.cgf_common.ui.roles.fragment.TaskTabFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponent. Instances can only be made through builder().build(), so every
 * instance has both of its inputs.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() runs the FragmentModule factory and later calls on
   * the same component return that same Activity. A component built from another module has its
   * own cached Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Asks the AppComponent for the DataManager on every get() rather than caching it, so presenters
   * receive whatever the app component returns at that moment.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Presenter providers like this one are not wrapped in DoubleCheck, so this component caches no
   * presenter between get() calls. Each of them pulls the DataManager through
   * getDataManagerProvider.
   */
  private Provider<FillInfoPresenter> fillInfoPresenterProvider;

  /**
   * Members injectors like this one hold a presenter provider. When given a fragment, they set the
   * fragment's injected members from that provider.
   */
  private MembersInjector<FillInfoFragment> fillInfoFragmentMembersInjector;

  private Provider<Dealer2SPresenter> dealer2SPresenterProvider;

  private MembersInjector<Dealer2SFragment> dealer2SFragmentMembersInjector;

  private Provider<DealerCGFPresenter> dealerCGFPresenterProvider;

  private MembersInjector<DealerCGFFragment> dealerCGFFragmentMembersInjector;

  private Provider<RolesHomeFragmentPresenter> rolesHomeFragmentPresenterProvider;

  private MembersInjector<RolesHomeFragment> rolesHomeFragmentMembersInjector;

  private Provider<DealerHelpPresenter> dealerHelpPresenterProvider;

  private MembersInjector<DealerHelpFragment> dealerHelpFragmentMembersInjector;

  private Provider<DealerDataDownloadPresenter> dealerDataDownloadPresenterProvider;

  private MembersInjector<DealerDataDownloadFragment> dealerDataDownloadFragmentMembersInjector;

  private Provider<MyTaskPresenter> myTaskPresenterProvider;

  private MembersInjector<MyTaskFragment> myTaskFragmentMembersInjector;

  private Provider<TaskTabPresenter> taskTabPresenterProvider;

  private MembersInjector<TaskTabFragment> taskTabFragmentMembersInjector;

  private Provider<CompletionVideoPresenter> completionVideoPresenterProvider;

  private MembersInjector<CompletionDataVideoFragment>
      completionDataVideoFragmentMembersInjector;

  private Provider<SetAccountPresenter> setAccountPresenterProvider;

  private MembersInjector<SetAccountFragment> setAccountFragmentMembersInjector;

  private Provider<TaskTabCGFPresenter> taskTabCGFPresenterProvider;

  private MembersInjector<TaskTabCGFFragment> taskTabCGFFragmentMembersInjector;

  private Provider<TaskTabBrandPresenter> taskTabBrandPresenterProvider;

  private MembersInjector<TaskTabBrandFragment> taskTabBrandFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module or
   * app component. The assert only fires when the JVM runs with assertions enabled.
   */
  private DaggerFragmentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder on each call. Both fragmentModule and appComponent must be set
   * on it before build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. getDataManagerProvider must be assigned before any presenter factory is
   * created, because each factory captures the provider reference it is handed, and a field that
   * is still null at that point would be captured as null. Likewise, each presenter provider is
   * created before the members injector that wraps it. The noOp injector passed to each factory
   * means no member injection runs on a new presenter.
   */
  private void initialize(final Builder builder) {  
    // The module is read here once. Its factory is wrapped so that the Activity is produced
    // lazily, on the first getActivity().
    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    this.getDataManagerProvider = new com_renrivia_cgf_common_di_component_AppComponent_getDataManager(builder.appComponent);
    // Every presenter follows the same two-step pattern as FillInfo here: a factory built from a
    // no-op injector and the shared DataManager provider, then a fragment injector built from that
    // factory. Adding a fragment means adding both fields, both lines here and an inject overload.
    this.fillInfoPresenterProvider = FillInfoPresenter_Factory.create(MembersInjectors.<FillInfoPresenter>noOp(), getDataManagerProvider);
    this.fillInfoFragmentMembersInjector = FillInfoFragment_MembersInjector.create(fillInfoPresenterProvider);
    this.dealer2SPresenterProvider = Dealer2SPresenter_Factory.create(MembersInjectors.<Dealer2SPresenter>noOp(), getDataManagerProvider);
    this.dealer2SFragmentMembersInjector = Dealer2SFragment_MembersInjector.create(dealer2SPresenterProvider);
    this.dealerCGFPresenterProvider = DealerCGFPresenter_Factory.create(MembersInjectors.<DealerCGFPresenter>noOp(), getDataManagerProvider);
    this.dealerCGFFragmentMembersInjector = DealerCGFFragment_MembersInjector.create(dealerCGFPresenterProvider);
    this.rolesHomeFragmentPresenterProvider = RolesHomeFragmentPresenter_Factory.create(MembersInjectors.<RolesHomeFragmentPresenter>noOp(), getDataManagerProvider);
    this.rolesHomeFragmentMembersInjector = RolesHomeFragment_MembersInjector.create(rolesHomeFragmentPresenterProvider);
    this.dealerHelpPresenterProvider = DealerHelpPresenter_Factory.create(MembersInjectors.<DealerHelpPresenter>noOp(), getDataManagerProvider);
    this.dealerHelpFragmentMembersInjector = DealerHelpFragment_MembersInjector.create(dealerHelpPresenterProvider);
    this.dealerDataDownloadPresenterProvider = DealerDataDownloadPresenter_Factory.create(MembersInjectors.<DealerDataDownloadPresenter>noOp(), getDataManagerProvider);
    this.dealerDataDownloadFragmentMembersInjector = DealerDataDownloadFragment_MembersInjector.create(dealerDataDownloadPresenterProvider);
    this.myTaskPresenterProvider = MyTaskPresenter_Factory.create(MembersInjectors.<MyTaskPresenter>noOp(), getDataManagerProvider);
    this.myTaskFragmentMembersInjector = MyTaskFragment_MembersInjector.create(myTaskPresenterProvider);
    this.taskTabPresenterProvider = TaskTabPresenter_Factory.create(MembersInjectors.<TaskTabPresenter>noOp(), getDataManagerProvider);
    this.taskTabFragmentMembersInjector = TaskTabFragment_MembersInjector.create(taskTabPresenterProvider);
    this.completionVideoPresenterProvider = CompletionVideoPresenter_Factory.create(MembersInjectors.<CompletionVideoPresenter>noOp(), getDataManagerProvider);
    this.completionDataVideoFragmentMembersInjector = CompletionDataVideoFragment_MembersInjector.create(completionVideoPresenterProvider);
    this.setAccountPresenterProvider = SetAccountPresenter_Factory.create(MembersInjectors.<SetAccountPresenter>noOp(), getDataManagerProvider);
    this.setAccountFragmentMembersInjector = SetAccountFragment_MembersInjector.create(setAccountPresenterProvider);
    this.taskTabCGFPresenterProvider = TaskTabCGFPresenter_Factory.create(MembersInjectors.<TaskTabCGFPresenter>noOp(), getDataManagerProvider);
    this.taskTabCGFFragmentMembersInjector = TaskTabCGFFragment_MembersInjector.create(taskTabCGFPresenterProvider);
    this.taskTabBrandPresenterProvider = TaskTabBrandPresenter_Factory.create(MembersInjectors.<TaskTabBrandPresenter>noOp(), getDataManagerProvider);
    this.taskTabBrandFragmentMembersInjector = TaskTabBrandFragment_MembersInjector.create(taskTabBrandPresenterProvider);
  }

  @Override
  public Activity getActivity() {  
    // Each call goes through DoubleCheck, so only the first call reaches the module. Later calls
    // return the cached Activity.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(FillInfoFragment FillInfoFragment) {  
    // Delegates to the injector built in initialize. The fragment's injected members are set from
    // fillInfoPresenterProvider at this moment, so the fragment must pass through here before its
    // code reads those members.
    fillInfoFragmentMembersInjector.injectMembers(FillInfoFragment);
  }

  @Override
  public void inject(Dealer2SFragment dealer2SFragment) {  
    // The remaining overloads work the same way, each passing the fragment to the injector paired
    // with its own presenter provider. Java picks the overload by the argument's static type.
    dealer2SFragmentMembersInjector.injectMembers(dealer2SFragment);
  }

  @Override
  public void inject(DealerCGFFragment dealerCGFFragment) {  
    dealerCGFFragmentMembersInjector.injectMembers(dealerCGFFragment);
  }

  @Override
  public void inject(RolesHomeFragment rolesHomeFragment) {  
    rolesHomeFragmentMembersInjector.injectMembers(rolesHomeFragment);
  }

  @Override
  public void inject(DealerHelpFragment dealerHelpFragment) {  
    dealerHelpFragmentMembersInjector.injectMembers(dealerHelpFragment);
  }

  @Override
  public void inject(DealerDataDownloadFragment dealerDataDownloadFragment) {  
    dealerDataDownloadFragmentMembersInjector.injectMembers(dealerDataDownloadFragment);
  }

  @Override
  public void inject(MyTaskFragment myTaskFragment) {  
    myTaskFragmentMembersInjector.injectMembers(myTaskFragment);
  }

  @Override
  public void inject(TaskTabFragment taskTabFragment) {  
    taskTabFragmentMembersInjector.injectMembers(taskTabFragment);
  }

  @Override
  public void inject(CompletionDataVideoFragment completionDataVideoFragment) {  
    completionDataVideoFragmentMembersInjector.injectMembers(completionDataVideoFragment);
  }

  @Override
  public void inject(SetAccountFragment setAccountFragment) {  
    setAccountFragmentMembersInjector.injectMembers(setAccountFragment);
  }

  @Override
  public void inject(TaskTabCGFFragment taskTabCGFFragment) {  
    taskTabCGFFragmentMembersInjector.injectMembers(taskTabCGFFragment);
  }

  @Override
  public void inject(TaskTabBrandFragment taskTabBrandFragment) {  
    taskTabBrandFragmentMembersInjector.injectMembers(taskTabBrandFragment);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, a repeated call replaces
   * the earlier value, and build() checks that both were supplied.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Throws IllegalStateException naming the missing type, checking fragmentModule first. So with
     * neither input set, the message names FragmentModule. Each successful call returns a new
     * component with its own providers, including its own cached Activity.
     */
    public FragmentComponent build() {  
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {  
      // Preconditions.checkNotNull throws a NullPointerException for null, so a null never gets as
      // far as build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getDataManager() to a Provider, so presenter factories can take the
   * DataManager through the same interface as any other dependency. The AppComponent is not
   * consulted until get() is called.
   */
  private static class com_renrivia_cgf_common_di_component_AppComponent_getDataManager implements Provider<DataManager> {
    private final AppComponent appComponent;

    com_renrivia_cgf_common_di_component_AppComponent_getDataManager(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public DataManager get() {  
      // A null result becomes a NullPointerException with this message instead of reaching a
      // presenter.
      return Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
