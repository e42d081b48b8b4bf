/*
 * Declares the per-activity Dagger graph: one inject method per screen that needs members
 * injection, covering login and splash, the dealer screens, the role screens and the live video
 * exchange screen. Its bindings are the Activity from ActivityModule, held once per component
 * under @ActivityScope, plus what AppComponent exposes through its provision methods, such as
 * DataManager. Dagger members injection goes by the parameter's static type, so a screen is
 * injected only through the overload that names its own class.
 */
package com.renrivia.cgf_common.di.component;

import android.app.Activity;

import com.renrivia.cgf_common.di.module.ActivityModule;
import com.renrivia.cgf_common.di.scope.ActivityScope;
import com.renrivia.cgf_common.ui.distributor.activity.ApplyProjectActivity;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity;
import com.renrivia.cgf_common.ui.distributor.activity.GroundPicExampleActivity;
import com.renrivia.cgf_common.ui.distributor.activity.GroundVideoExampleActivity;
import com.renrivia.cgf_common.ui.distributor.activity.NotifyCenterActivity;
import com.renrivia.cgf_common.ui.distributor.activity.PrefectBasicInfoActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadCompletionDataActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadGroundPicActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadGroundVideoActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadImageActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadVideoActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadWeeklyPicActivity;
import com.renrivia.cgf_common.ui.distributor.activity.VideoExchangeActivity;
import com.renrivia.cgf_common.ui.distributor.activity.WXQRActivity;
import com.renrivia.cgf_common.ui.distributor.activity.WeeklyHistoryActivity;
import com.renrivia.cgf_common.ui.main.activity.Login2Activity;
import com.renrivia.cgf_common.ui.main.activity.SplashActivity;
import com.renrivia.cgf_common.ui.roles.activity.CompletionVerifyActivity;
import com.renrivia.cgf_common.ui.roles.activity.ConstructPrepareActivity;
import com.renrivia.cgf_common.ui.roles.activity.DesignFinishActivity;
import com.renrivia.cgf_common.ui.roles.activity.DesignWeeklyActivity;
import com.renrivia.cgf_common.ui.roles.activity.KeysSearchProjectCgActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailCGFActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailPicActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailVideoActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectStartActivity;
import com.renrivia.cgf_common.ui.roles.activity.RolesManActivity;
import com.renrivia.cgf_common.ui.roles.activity.SearchProjectCgActivity;
import com.renrivia.cgf_common.ui.roles.activity.SignFinishActivity;
import com.renrivia.cgf_common.ui.roles.activity.WeeklyVerifyActivity;
import com.renrivia.live.views.VideoExchangeLiveActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Exposes the Activity handed to ActivityModule, so code that holds the component can reach it
     * without a separate binding.
     */
    Activity getActivity();

    void inject(Login2Activity login2Activity);

    void inject(SplashActivity splashActivity);

    void inject(DealerHomeActivity dealerHomeActivity);

    /**
     * The parameter is named rolesMainActivity but typed RolesManActivity; only the type decides
     * which class is injected.
     */
    void inject(RolesManActivity rolesMainActivity);

    void inject(ApplyProjectActivity applyProjectActivity);

    void inject(UploadGroundPicActivity uploadGroundPicActivity);

    void inject(UploadWeeklyPicActivity uploadWeeklyPicActivity);

    void inject(UploadGroundVideoActivity uploadGroundVideoActivity);

    void inject(NotifyCenterActivity notifyCenterActivity);

    void inject(PrefectBasicInfoActivity prefectBasicInfoActivity);

    void inject(UploadImageActivity uploadImageActivity);

    void inject(UploadVideoActivity uploadVideoActivity);

    void inject(WeeklyHistoryActivity weeklyHistoryActivity);

    void inject(ProjectStartActivity projectStartActivity);

    void inject(DesignFinishActivity designFinishActivity);

    void inject(DesignWeeklyActivity designWeeklyActivity);

    void inject(WeeklyVerifyActivity weeklyVerifyActivity);

    void inject(SearchProjectCgActivity searchProjectCgActivity);

    void inject(KeysSearchProjectCgActivity keysSearchProjectCgActivity);

    void inject(ProjectDetailActivity projectDetailActivity);

    void inject(ConstructPrepareActivity constructPrepareActivity);

    void inject(CompletionVerifyActivity completionVerifyActivity);

    void inject(ProjectDetailPicActivity projectDetailPicActivity);

    void inject(ProjectDetailVideoActivity projectDetailVideoActivity);

    void inject(UploadCompletionDataActivity uploadCompletionDataActivity);

    void inject(ProjectDetailCGFActivity projectDetailCGFActivity);

    void inject(VideoExchangeActivity videoExchangeActivity);

    void inject(SignFinishActivity signFinishActivity);

    /**
     * The live video exchange screen sits in another package but is injected through the same
     * graph and scope.
     */
    void inject(VideoExchangeLiveActivity videoExchangeLiveActivity);

    void inject(WXQRActivity wxqrActivity);

    void inject(GroundPicExampleActivity groundPicExampleActivity);

    void inject(GroundVideoExampleActivity groundVideoExampleActivity);
}
