/*
 * Declares the fragment-scoped graph, which depends on AppComponent for the DataManager and on
 * FragmentModule for the Activity, and lists every fragment type it can fill.
 * DaggerFragmentComponent implements it: callers build it once, then pass each fragment to the
 * matching inject overload.
 */
package com.renrivia.cgf_common.di.component;

import android.app.Activity;

import com.renrivia.cgf_common.di.module.FragmentModule;
import com.renrivia.cgf_common.di.scope.FragmentScope;
import com.renrivia.cgf_common.ui.distributor.fragment.CompletionDataVideoFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.Dealer2SFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerCGFFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerDataDownloadFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerHelpFragment;
import com.renrivia.cgf_common.ui.main.fragment.FillInfoFragment;
import com.renrivia.cgf_common.ui.main.fragment.SetAccountFragment;
import com.renrivia.cgf_common.ui.roles.fragment.MyTaskFragment;
import com.renrivia.cgf_common.ui.roles.fragment.RolesHomeFragment;
import com.renrivia.cgf_common.ui.roles.fragment.TaskTabBrandFragment;
import com.renrivia.cgf_common.ui.roles.fragment.TaskTabCGFFragment;
import com.renrivia.cgf_common.ui.roles.fragment.TaskTabFragment;

import dagger.Component;

/**
 * FragmentScope ties scoped bindings to one component instance, which is why the Activity is
 * cached per component. The AppComponent dependency is where the DataManager comes from.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    // Exposed to sub-graphs.
    Activity getActivity();


    /**
     * Each inject overload takes one concrete fragment type. A fragment held as a supertype would
     * not match, so callers need the exact static type.
     */
    void inject(FillInfoFragment FillInfoFragment);

    void inject(Dealer2SFragment dealer2SFragment);

    void inject(DealerCGFFragment dealerCGFFragment);

    void inject(RolesHomeFragment rolesHomeFragment);

    // roles distributor
    void inject(DealerHelpFragment dealerHelpFragment);

    void inject(DealerDataDownloadFragment dealerDataDownloadFragment);

    void inject(MyTaskFragment myTaskFragment);

    void inject(TaskTabFragment taskTabFragment);

    void inject(CompletionDataVideoFragment completionDataVideoFragment);

    void inject(SetAccountFragment setAccountFragment);

    void inject(TaskTabCGFFragment taskTabCGFFragment);

    void inject(TaskTabBrandFragment taskTabBrandFragment);
}
