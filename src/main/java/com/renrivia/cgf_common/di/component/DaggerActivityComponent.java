/*
 * Builds the object graph that gives presenters to the app's screens and to one live-video screen.
 * A caller gets a Builder, gives it an ActivityModule and an AppComponent, and calls build(). The
 * constructor then runs initialize(), which wraps the AppComponent's DataManager in a provider,
 * passes that provider to one factory per presenter, and passes each factory to the members
 * injector for its screen. After that, each inject overload hands its activity to the matching
 * injector, and getActivity() returns the module's Activity, cached for the life of this
 * component. No field is reassigned after initialize() returns, so all wiring is fixed once at
 * construction.
 */
package com.renrivia.cgf_common.di.component;

import android.app.Activity;

import com.renrivia.cgf_common.di.module.ActivityModule;
import com.renrivia.cgf_common.di.module.ActivityModule_ProvideActivityFactory;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.presenter.distributor.ApplyProjectPresenter;
import com.renrivia.cgf_common.presenter.distributor.ApplyProjectPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.DealerHomePresenter;
import com.renrivia.cgf_common.presenter.distributor.DealerHomePresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.GroundPicExamplePresenter;
import com.renrivia.cgf_common.presenter.distributor.GroundPicExamplePresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.GroundVideoExamplePresenter;
import com.renrivia.cgf_common.presenter.distributor.GroundVideoExamplePresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.NotifyCenterPresenter;
import com.renrivia.cgf_common.presenter.distributor.NotifyCenterPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.PrefectBasicInfoPresenter;
import com.renrivia.cgf_common.presenter.distributor.PrefectBasicInfoPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.UploadCompletionPresenter;
import com.renrivia.cgf_common.presenter.distributor.UploadCompletionPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.UploadGroundPicPresenter;
import com.renrivia.cgf_common.presenter.distributor.UploadGroundPicPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.UploadGroundVideoPresenter;
import com.renrivia.cgf_common.presenter.distributor.UploadGroundVideoPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.UploadImagePresenter;
import com.renrivia.cgf_common.presenter.distributor.UploadImagePresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.UploadVideoPresenter;
import com.renrivia.cgf_common.presenter.distributor.UploadVideoPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.UploadWeeklyPicPresenter;
import com.renrivia.cgf_common.presenter.distributor.UploadWeeklyPicPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.VideoExchangePresenter;
import com.renrivia.cgf_common.presenter.distributor.VideoExchangePresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.WXQRPresenter;
import com.renrivia.cgf_common.presenter.distributor.WXQRPresenter_Factory;
import com.renrivia.cgf_common.presenter.distributor.WeekHistoryPresenter;
import com.renrivia.cgf_common.presenter.distributor.WeekHistoryPresenter_Factory;
import com.renrivia.cgf_common.presenter.main.LoginPresenter;
import com.renrivia.cgf_common.presenter.main.LoginPresenter_Factory;
import com.renrivia.cgf_common.presenter.main.SplashPresenter;
import com.renrivia.cgf_common.presenter.main.SplashPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.CompletionVerifyPresenter;
import com.renrivia.cgf_common.presenter.roles.CompletionVerifyPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.ConstructPreparePresenter;
import com.renrivia.cgf_common.presenter.roles.ConstructPreparePresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.DesignFinishPresenter;
import com.renrivia.cgf_common.presenter.roles.DesignFinishPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.DesignWeeklyPresenter;
import com.renrivia.cgf_common.presenter.roles.DesignWeeklyPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailCGFPresenter;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailCGFPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailPicPresenter;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailPicPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailPresenter;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailVideoPresenter;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailVideoPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.ProjectStartPresenter;
import com.renrivia.cgf_common.presenter.roles.ProjectStartPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.RolesMainPresenter;
import com.renrivia.cgf_common.presenter.roles.RolesMainPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.SearchProjectCgPresenter;
import com.renrivia.cgf_common.presenter.roles.SearchProjectCgPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.SignFinishPresenter;
import com.renrivia.cgf_common.presenter.roles.SignFinishPresenter_Factory;
import com.renrivia.cgf_common.presenter.roles.WeeklyVerifyPresenter;
import com.renrivia.cgf_common.presenter.roles.WeeklyVerifyPresenter_Factory;
import com.renrivia.cgf_common.ui.distributor.activity.ApplyProjectActivity;
import com.renrivia.cgf_common.ui.distributor.activity.ApplyProjectActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.GroundPicExampleActivity;
import com.renrivia.cgf_common.ui.distributor.activity.GroundPicExampleActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.GroundVideoExampleActivity;
import com.renrivia.cgf_common.ui.distributor.activity.GroundVideoExampleActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.NotifyCenterActivity;
import com.renrivia.cgf_common.ui.distributor.activity.NotifyCenterActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.PrefectBasicInfoActivity;
import com.renrivia.cgf_common.ui.distributor.activity.PrefectBasicInfoActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.UploadCompletionDataActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadCompletionDataActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.UploadGroundPicActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadGroundPicActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.UploadGroundVideoActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadGroundVideoActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.UploadImageActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadImageActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.UploadVideoActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadVideoActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.UploadWeeklyPicActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadWeeklyPicActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.VideoExchangeActivity;
import com.renrivia.cgf_common.ui.distributor.activity.VideoExchangeActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.WXQRActivity;
import com.renrivia.cgf_common.ui.distributor.activity.WXQRActivity_MembersInjector;
import com.renrivia.cgf_common.ui.distributor.activity.WeeklyHistoryActivity;
import com.renrivia.cgf_common.ui.distributor.activity.WeeklyHistoryActivity_MembersInjector;
import com.renrivia.cgf_common.ui.main.activity.Login2Activity;
import com.renrivia.cgf_common.ui.main.activity.Login2Activity_MembersInjector;
import com.renrivia.cgf_common.ui.main.activity.SplashActivity;
import com.renrivia.cgf_common.ui.main.activity.SplashActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.CompletionVerifyActivity;
import com.renrivia.cgf_common.ui.roles.activity.CompletionVerifyActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.ConstructPrepareActivity;
import com.renrivia.cgf_common.ui.roles.activity.ConstructPrepareActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.DesignFinishActivity;
import com.renrivia.cgf_common.ui.roles.activity.DesignFinishActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.DesignWeeklyActivity;
import com.renrivia.cgf_common.ui.roles.activity.DesignWeeklyActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.KeysSearchProjectCgActivity;
import com.renrivia.cgf_common.ui.roles.activity.KeysSearchProjectCgActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailCGFActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailCGFActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailPicActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailPicActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailVideoActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailVideoActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.ProjectStartActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectStartActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.RolesManActivity;
import com.renrivia.cgf_common.ui.roles.activity.RolesManActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.SearchProjectCgActivity;
import com.renrivia.cgf_common.ui.roles.activity.SearchProjectCgActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.SignFinishActivity;
import com.renrivia.cgf_common.ui.roles.activity.SignFinishActivity_MembersInjector;
import com.renrivia.cgf_common.ui.roles.activity.WeeklyVerifyActivity;
import com.renrivia.cgf_common.ui.roles.activity.WeeklyVerifyActivity_MembersInjector;
import com.renrivia.live.views.VideoExchangeLiveActivity;
import com.renrivia.live.views.VideoExchangeLiveActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is written only by initialize(), which runs once from the constructor. Adding
 * a screen here means adding its provider and injector fields, creating them in initialize(), and
 * adding an inject overload, all together.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() asks the module's factory and every later get() on
   * the same component returns that same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Not cached here: each get() goes back to appComponent.getDataManager(), so whether presenters
   * share one DataManager depends on what the AppComponent returns.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Every presenter provider field follows this pattern. It is built from the presenter's factory
   * with a no-op members injector and getDataManagerProvider, and it is not wrapped in
   * DoubleCheck. So this component keeps no presenter instance of its own, and each injection asks
   * the factory again.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Every MembersInjector field follows this pattern: it wraps the presenter provider for its
   * screen, and the inject overload for that screen type delegates to it.
   */
  private MembersInjector<Login2Activity> login2ActivityMembersInjector;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<DealerHomePresenter> dealerHomePresenterProvider;

  private MembersInjector<DealerHomeActivity> dealerHomeActivityMembersInjector;

  private Provider<RolesMainPresenter> rolesMainPresenterProvider;

  private MembersInjector<RolesManActivity> rolesManActivityMembersInjector;

  private Provider<ApplyProjectPresenter> applyProjectPresenterProvider;

  private MembersInjector<ApplyProjectActivity> applyProjectActivityMembersInjector;

  private Provider<UploadGroundPicPresenter> uploadGroundPicPresenterProvider;

  private MembersInjector<UploadGroundPicActivity> uploadGroundPicActivityMembersInjector;

  private Provider<UploadWeeklyPicPresenter> uploadWeeklyPicPresenterProvider;

  private MembersInjector<UploadWeeklyPicActivity> uploadWeeklyPicActivityMembersInjector;

  private Provider<UploadGroundVideoPresenter> uploadGroundVideoPresenterProvider;

  private MembersInjector<UploadGroundVideoActivity> uploadGroundVideoActivityMembersInjector;

  private Provider<NotifyCenterPresenter> notifyCenterPresenterProvider;

  private MembersInjector<NotifyCenterActivity> notifyCenterActivityMembersInjector;

  private Provider<PrefectBasicInfoPresenter> prefectBasicInfoPresenterProvider;

  private MembersInjector<PrefectBasicInfoActivity> prefectBasicInfoActivityMembersInjector;

  private Provider<UploadImagePresenter> uploadImagePresenterProvider;

  private MembersInjector<UploadImageActivity> uploadImageActivityMembersInjector;

  private Provider<UploadVideoPresenter> uploadVideoPresenterProvider;

  private MembersInjector<UploadVideoActivity> uploadVideoActivityMembersInjector;

  private Provider<WeekHistoryPresenter> weekHistoryPresenterProvider;

  private MembersInjector<WeeklyHistoryActivity> weeklyHistoryActivityMembersInjector;

  private Provider<ProjectStartPresenter> projectStartPresenterProvider;

  private MembersInjector<ProjectStartActivity> projectStartActivityMembersInjector;

  private Provider<DesignFinishPresenter> designFinishPresenterProvider;

  private MembersInjector<DesignFinishActivity> designFinishActivityMembersInjector;

  private Provider<DesignWeeklyPresenter> designWeeklyPresenterProvider;

  private MembersInjector<DesignWeeklyActivity> designWeeklyActivityMembersInjector;

  private Provider<WeeklyVerifyPresenter> weeklyVerifyPresenterProvider;

  private MembersInjector<WeeklyVerifyActivity> weeklyVerifyActivityMembersInjector;

  /**
   * Read by two injectors, the one for SearchProjectCgActivity and the one for
   * KeysSearchProjectCgActivity. A change to how this provider is built therefore affects both
   * screens.
   */
  private Provider<SearchProjectCgPresenter> searchProjectCgPresenterProvider;

  private MembersInjector<SearchProjectCgActivity> searchProjectCgActivityMembersInjector;

  /**
   * Has no presenter provider of its own; initialize() builds it from
   * searchProjectCgPresenterProvider.
   */
  private MembersInjector<KeysSearchProjectCgActivity>
      keysSearchProjectCgActivityMembersInjector;

  private Provider<ProjectDetailPresenter> projectDetailPresenterProvider;

  private MembersInjector<ProjectDetailActivity> projectDetailActivityMembersInjector;

  private Provider<ConstructPreparePresenter> constructPreparePresenterProvider;

  private MembersInjector<ConstructPrepareActivity> constructPrepareActivityMembersInjector;

  private Provider<CompletionVerifyPresenter> completionVerifyPresenterProvider;

  private MembersInjector<CompletionVerifyActivity> completionVerifyActivityMembersInjector;

  private Provider<ProjectDetailPicPresenter> projectDetailPicPresenterProvider;

  private MembersInjector<ProjectDetailPicActivity> projectDetailPicActivityMembersInjector;

  private Provider<ProjectDetailVideoPresenter> projectDetailVideoPresenterProvider;

  private MembersInjector<ProjectDetailVideoActivity> projectDetailVideoActivityMembersInjector;

  private Provider<UploadCompletionPresenter> uploadCompletionPresenterProvider;

  /**
   * Paired with uploadCompletionPresenterProvider even though the activity and presenter names
   * differ; the types passed in initialize() decide the pairing.
   */
  private MembersInjector<UploadCompletionDataActivity>
      uploadCompletionDataActivityMembersInjector;

  private Provider<ProjectDetailCGFPresenter> projectDetailCGFPresenterProvider;

  private MembersInjector<ProjectDetailCGFActivity> projectDetailCGFActivityMembersInjector;

  /**
   * Shared by the injector for VideoExchangeActivity and the injector for
   * VideoExchangeLiveActivity, which comes from the com.renrivia.live.views package.
   */
  private Provider<VideoExchangePresenter> videoExchangePresenterProvider;

  private MembersInjector<VideoExchangeActivity> videoExchangeActivityMembersInjector;

  private Provider<SignFinishPresenter> signFinishPresenterProvider;

  private MembersInjector<SignFinishActivity> signFinishActivityMembersInjector;

  /**
   * Built from videoExchangePresenterProvider; this component holds no separate presenter provider
   * for the live screen.
   */
  private MembersInjector<VideoExchangeLiveActivity>
      videoExchangeLiveActivityMembersInjector;

  private Provider<WXQRPresenter> wXQRPresenterProvider;

  private MembersInjector<WXQRActivity> wXQRActivityMembersInjector;

  private Provider<GroundPicExamplePresenter> groundPicExamplePresenterProvider;

  private MembersInjector<GroundPicExampleActivity> groundPicExampleActivityMembersInjector;

  private Provider<GroundVideoExamplePresenter> groundVideoExamplePresenterProvider;

  private MembersInjector<GroundVideoExampleActivity>
      groundVideoExampleActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both
   * dependencies are set before it passes itself here.
   */
  private DaggerActivityComponent(Builder builder) {
    // Java assertions are off unless enabled at run time, so this line normally does nothing.
    // build() passes its own non-null reference in any case.
    assert builder != null;
    // The builder is read only during initialize(), and the component keeps no reference to it.
    // Changing the builder afterwards therefore does not affect this instance.
    initialize(builder);
  }

  /**
   * Entry point for callers. A fresh Builder starts with both dependencies null, so both setters
   * must be called before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters. getDataManagerProvider is assigned before any presenter factory
   * reads it, and each presenter provider is assigned before the injector that takes it, because
   * create() receives the field's current value. Moving an injector line above its presenter line
   * would hand it a field that is still null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes the module factory run at most once per component, even when
    // called from several threads. In this class only getActivity() reads this provider; no
    // presenter factory takes it.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Brings the parent AppComponent into this graph. Every presenter factory below receives this
    // same provider instance.
    this.getDataManagerProvider = new DataManagerProvider(builder.appComponent);
    // MembersInjectors.noOp() gives the factory an injector that does nothing. So the only
    // dependency this component supplies to the presenter is the DataManager provider.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // From here on each injector line directly follows its presenter line; here Login2Activity is
    // paired with LoginPresenter.
    this.login2ActivityMembersInjector =
        Login2Activity_MembersInjector.create(loginPresenterProvider);
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider);
    this.dealerHomePresenterProvider =
        DealerHomePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.dealerHomeActivityMembersInjector =
        DealerHomeActivity_MembersInjector.create(dealerHomePresenterProvider);
    this.rolesMainPresenterProvider =
        RolesMainPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // RolesManActivity is paired with rolesMainPresenterProvider. The differing names do not
    // matter; the types given to create() decide the pairing.
    this.rolesManActivityMembersInjector =
        RolesManActivity_MembersInjector.create(rolesMainPresenterProvider);
    this.applyProjectPresenterProvider =
        ApplyProjectPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.applyProjectActivityMembersInjector =
        ApplyProjectActivity_MembersInjector.create(applyProjectPresenterProvider);
    this.uploadGroundPicPresenterProvider =
        UploadGroundPicPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.uploadGroundPicActivityMembersInjector =
        UploadGroundPicActivity_MembersInjector.create(uploadGroundPicPresenterProvider);
    this.uploadWeeklyPicPresenterProvider =
        UploadWeeklyPicPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.uploadWeeklyPicActivityMembersInjector =
        UploadWeeklyPicActivity_MembersInjector.create(uploadWeeklyPicPresenterProvider);
    this.uploadGroundVideoPresenterProvider =
        UploadGroundVideoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.uploadGroundVideoActivityMembersInjector =
        UploadGroundVideoActivity_MembersInjector.create(uploadGroundVideoPresenterProvider);
    this.notifyCenterPresenterProvider =
        NotifyCenterPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.notifyCenterActivityMembersInjector =
        NotifyCenterActivity_MembersInjector.create(notifyCenterPresenterProvider);
    this.prefectBasicInfoPresenterProvider =
        PrefectBasicInfoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.prefectBasicInfoActivityMembersInjector =
        PrefectBasicInfoActivity_MembersInjector.create(prefectBasicInfoPresenterProvider);
    this.uploadImagePresenterProvider =
        UploadImagePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.uploadImageActivityMembersInjector =
        UploadImageActivity_MembersInjector.create(uploadImagePresenterProvider);
    this.uploadVideoPresenterProvider =
        UploadVideoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.uploadVideoActivityMembersInjector =
        UploadVideoActivity_MembersInjector.create(uploadVideoPresenterProvider);
    this.weekHistoryPresenterProvider =
        WeekHistoryPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.weeklyHistoryActivityMembersInjector =
        WeeklyHistoryActivity_MembersInjector.create(weekHistoryPresenterProvider);
    this.projectStartPresenterProvider =
        ProjectStartPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.projectStartActivityMembersInjector =
        ProjectStartActivity_MembersInjector.create(projectStartPresenterProvider);
    this.designFinishPresenterProvider =
        DesignFinishPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.designFinishActivityMembersInjector =
        DesignFinishActivity_MembersInjector.create(designFinishPresenterProvider);
    this.designWeeklyPresenterProvider =
        DesignWeeklyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.designWeeklyActivityMembersInjector =
        DesignWeeklyActivity_MembersInjector.create(designWeeklyPresenterProvider);
    this.weeklyVerifyPresenterProvider =
        WeeklyVerifyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.weeklyVerifyActivityMembersInjector =
        WeeklyVerifyActivity_MembersInjector.create(weeklyVerifyPresenterProvider);
    this.searchProjectCgPresenterProvider =
        SearchProjectCgPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.searchProjectCgActivityMembersInjector =
        SearchProjectCgActivity_MembersInjector.create(searchProjectCgPresenterProvider);
    // Reuses searchProjectCgPresenterProvider instead of a factory of its own, so both search
    // screens get presenters of one type from one provider. This line must stay below the
    // SearchProjectCgPresenter factory line.
    this.keysSearchProjectCgActivityMembersInjector =
        KeysSearchProjectCgActivity_MembersInjector.create(searchProjectCgPresenterProvider);
    this.projectDetailPresenterProvider =
        ProjectDetailPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.projectDetailActivityMembersInjector =
        ProjectDetailActivity_MembersInjector.create(projectDetailPresenterProvider);
    this.constructPreparePresenterProvider =
        ConstructPreparePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.constructPrepareActivityMembersInjector =
        ConstructPrepareActivity_MembersInjector.create(constructPreparePresenterProvider);
    this.completionVerifyPresenterProvider =
        CompletionVerifyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.completionVerifyActivityMembersInjector =
        CompletionVerifyActivity_MembersInjector.create(completionVerifyPresenterProvider);
    this.projectDetailPicPresenterProvider =
        ProjectDetailPicPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.projectDetailPicActivityMembersInjector =
        ProjectDetailPicActivity_MembersInjector.create(projectDetailPicPresenterProvider);
    this.projectDetailVideoPresenterProvider =
        ProjectDetailVideoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.projectDetailVideoActivityMembersInjector =
        ProjectDetailVideoActivity_MembersInjector.create(projectDetailVideoPresenterProvider);
    this.uploadCompletionPresenterProvider =
        UploadCompletionPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.uploadCompletionDataActivityMembersInjector =
        UploadCompletionDataActivity_MembersInjector.create(
            uploadCompletionPresenterProvider);
    this.projectDetailCGFPresenterProvider =
        ProjectDetailCGFPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.projectDetailCGFActivityMembersInjector =
        ProjectDetailCGFActivity_MembersInjector.create(projectDetailCGFPresenterProvider);
    this.videoExchangePresenterProvider =
        VideoExchangePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.videoExchangeActivityMembersInjector =
        VideoExchangeActivity_MembersInjector.create(videoExchangePresenterProvider);
    this.signFinishPresenterProvider =
        SignFinishPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.signFinishActivityMembersInjector =
        SignFinishActivity_MembersInjector.create(signFinishPresenterProvider);
    // Reuses videoExchangePresenterProvider, which must already be assigned above. That is why
    // this line sits below the VideoExchangePresenter factory and not next to the other
    // live-package code.
    this.videoExchangeLiveActivityMembersInjector =
        VideoExchangeLiveActivity_MembersInjector.create(videoExchangePresenterProvider);
    this.wXQRPresenterProvider =
        WXQRPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // Same pattern on one line: the WXQR injector takes the WXQR presenter provider assigned just
    // above.
    this.wXQRActivityMembersInjector = WXQRActivity_MembersInjector.create(wXQRPresenterProvider);
    this.groundPicExamplePresenterProvider =
        GroundPicExamplePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.groundPicExampleActivityMembersInjector =
        GroundPicExampleActivity_MembersInjector.create(groundPicExamplePresenterProvider);
    this.groundVideoExamplePresenterProvider =
        GroundVideoExamplePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.groundVideoExampleActivityMembersInjector =
        GroundVideoExampleActivity_MembersInjector.create(groundVideoExamplePresenterProvider);
  }

  /**
   * The first call on a component runs the module's provide method through its factory. Later
   * calls, from any thread, get that same result because of DoubleCheck.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Java picks each inject overload below at compile time from the argument's declared type, then
   * passes the activity to that type's injector, which fills the activity's injected members from
   * its presenter provider. A subclass of one of these activities without an overload of its own
   * resolves to the parent type's overload and injector.
   */
  @Override
  public void inject(Login2Activity login2Activity) {
    login2ActivityMembersInjector.injectMembers(login2Activity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(DealerHomeActivity dealerHomeActivity) {
    dealerHomeActivityMembersInjector.injectMembers(dealerHomeActivity);
  }

  /**
   * The parameter name says rolesMain, but the type is RolesManActivity. It goes to
   * rolesManActivityMembersInjector, which holds the RolesMainPresenter provider.
   */
  @Override
  public void inject(RolesManActivity rolesMainActivity) {
    rolesManActivityMembersInjector.injectMembers(rolesMainActivity);
  }

  @Override
  public void inject(ApplyProjectActivity applyProjectActivity) {
    applyProjectActivityMembersInjector.injectMembers(applyProjectActivity);
  }

  @Override
  public void inject(UploadGroundPicActivity uploadGroundPicActivity) {
    uploadGroundPicActivityMembersInjector.injectMembers(uploadGroundPicActivity);
  }

  /**
   * Whatever the parameter is called, this overload takes UploadWeeklyPicActivity and uses the
   * weekly-pic injector, not the ground-pic one.
   */
  @Override
  public void inject(UploadWeeklyPicActivity uploadGroundPicActivity) {
    uploadWeeklyPicActivityMembersInjector.injectMembers(uploadGroundPicActivity);
  }

  @Override
  public void inject(UploadGroundVideoActivity uploadGroundVideoActivity) {
    uploadGroundVideoActivityMembersInjector.injectMembers(uploadGroundVideoActivity);
  }

  @Override
  public void inject(NotifyCenterActivity notifyCenterActivity) {
    notifyCenterActivityMembersInjector.injectMembers(notifyCenterActivity);
  }

  @Override
  public void inject(PrefectBasicInfoActivity prefectBasicInfoActivity) {
    prefectBasicInfoActivityMembersInjector.injectMembers(prefectBasicInfoActivity);
  }

  @Override
  public void inject(UploadImageActivity uploadImageActivity) {
    uploadImageActivityMembersInjector.injectMembers(uploadImageActivity);
  }

  @Override
  public void inject(UploadVideoActivity uploadVideoActivity) {
    uploadVideoActivityMembersInjector.injectMembers(uploadVideoActivity);
  }

  @Override
  public void inject(WeeklyHistoryActivity weeklyHistoryActivity) {
    weeklyHistoryActivityMembersInjector.injectMembers(weeklyHistoryActivity);
  }

  @Override
  public void inject(ProjectStartActivity projectStartActivity) {
    projectStartActivityMembersInjector.injectMembers(projectStartActivity);
  }

  @Override
  public void inject(DesignFinishActivity designFinishActivity) {
    designFinishActivityMembersInjector.injectMembers(designFinishActivity);
  }

  @Override
  public void inject(DesignWeeklyActivity designWeeklyActivity) {
    designWeeklyActivityMembersInjector.injectMembers(designWeeklyActivity);
  }

  @Override
  public void inject(WeeklyVerifyActivity weeklyVerifyActivity) {
    weeklyVerifyActivityMembersInjector.injectMembers(weeklyVerifyActivity);
  }

  /**
   * The parameter is a SearchProjectCgActivity whatever its name. It uses the search injector,
   * whose presenter provider is shared with KeysSearchProjectCgActivity.
   */
  @Override
  public void inject(SearchProjectCgActivity designFinishActivity) {
    searchProjectCgActivityMembersInjector.injectMembers(designFinishActivity);
  }

  /**
   * Draws on the same presenter provider as the overload above, but through a separate injector
   * built for this activity type.
   */
  @Override
  public void inject(KeysSearchProjectCgActivity keysSearchProjectCgActivity) {
    keysSearchProjectCgActivityMembersInjector.injectMembers(keysSearchProjectCgActivity);
  }

  @Override
  public void inject(ProjectDetailActivity projectDetailActivity) {
    projectDetailActivityMembersInjector.injectMembers(projectDetailActivity);
  }

  @Override
  public void inject(ConstructPrepareActivity constructPrepareActivity) {
    constructPrepareActivityMembersInjector.injectMembers(constructPrepareActivity);
  }

  @Override
  public void inject(CompletionVerifyActivity completionVerifyActivity) {
    completionVerifyActivityMembersInjector.injectMembers(completionVerifyActivity);
  }

  @Override
  public void inject(ProjectDetailPicActivity projectDetailPicActivity) {
    projectDetailPicActivityMembersInjector.injectMembers(projectDetailPicActivity);
  }

  @Override
  public void inject(ProjectDetailVideoActivity projectDetailVideoActivity) {
    projectDetailVideoActivityMembersInjector.injectMembers(projectDetailVideoActivity);
  }

  @Override
  public void inject(UploadCompletionDataActivity uploadCompletionDataActivity) {
    uploadCompletionDataActivityMembersInjector.injectMembers(uploadCompletionDataActivity);
  }

  @Override
  public void inject(ProjectDetailCGFActivity projectDetailCGFActivity) {
    projectDetailCGFActivityMembersInjector.injectMembers(projectDetailCGFActivity);
  }

  @Override
  public void inject(VideoExchangeActivity videoExchangeActivity) {
    videoExchangeActivityMembersInjector.injectMembers(videoExchangeActivity);
  }

  @Override
  public void inject(SignFinishActivity signFinishActivity) {
    signFinishActivityMembersInjector.injectMembers(signFinishActivity);
  }

  /**
   * The parameter is a VideoExchangeLiveActivity whatever its name. Its injector draws on the
   * VideoExchangePresenter provider, as the injector for VideoExchangeActivity does.
   */
  @Override
  public void inject(VideoExchangeLiveActivity signFinishActivity) {
    videoExchangeLiveActivityMembersInjector.injectMembers(signFinishActivity);
  }

  @Override
  public void inject(WXQRActivity wxqrActivity) {
    wXQRActivityMembersInjector.injectMembers(wxqrActivity);
  }

  @Override
  public void inject(GroundPicExampleActivity groundPicExampleActivity) {
    groundPicExampleActivityMembersInjector.injectMembers(groundPicExampleActivity);
  }

  @Override
  public void inject(GroundVideoExampleActivity groundVideoExampleActivity) {
    // Last overload. Each injector field in this class is used by exactly one inject overload.
    groundVideoExampleActivityMembersInjector.injectMembers(groundVideoExampleActivity);
  }

  /**
   * Collects the two required dependencies. Both setters reject null at once through
   * Preconditions.checkNotNull, and build() rejects any dependency that was never set. Calling a
   * setter twice keeps the last value. One Builder can build several components, each with its own
   * providers but the same module and AppComponent.
   */
  public static final class Builder {
    /**
     * Source of the Activity provider; read only by initialize() when the component is
     * constructed.
     */
    private ActivityModule activityModule;

    /**
     * Parent component whose getDataManager() feeds every presenter through DataManagerProvider.
     */
    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Checks activityModule first, then appComponent, so when both are missing the exception names
     * ActivityModule. It returns the interface type, so callers never see this class directly.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passing the builder itself lets the constructor read both fields. The checks above
      // guarantee neither is null at this point.
      return new DaggerActivityComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException on null here. So an unset field seen by build()
     * can only mean this setter was never called. Returns this so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rules as activityModule(): a null argument fails immediately, and a second call
     * replaces the first value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.getDataManager() into the Provider form the presenter factories take. This
   * lets the component pass the parent's DataManager along without a module of its own.
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    /**
     * Stored without a null check, because build() has already made sure the AppComponent is set.
     */
    private final AppComponent appComponent;

    DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Called whenever a presenter factory needs a DataManager. It asks the AppComponent every time
     * rather than keeping the value.
     */
    @Override
    public DataManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message, so a
      // missing DataManager fails here instead of reaching a presenter as null.
      return Preconditions.checkNotNull(
          appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
