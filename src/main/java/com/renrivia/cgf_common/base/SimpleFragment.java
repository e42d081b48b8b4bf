/*
 * Caches the host activity and context in onAttach and inflates the subclass layout without
 * attaching it to the container. In onViewCreated it binds ButterKnife views and creates a fresh
 * CompositeDisposable before handing over to initEventAndData. onDestroyView unbinds and clears
 * that disposable, so baseCompositeDisposable is null before the first onViewCreated.
 */
package com.renrivia.cgf_common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base fragment: inflates getLayoutId, binds views and then runs initEventAndData. Subscriptions
 * added to baseCompositeDisposable end with the view.
 */
public abstract class SimpleFragment extends SupportFragment {
    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;
    public CompositeDisposable baseCompositeDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the context is an Activity; any other Context throws ClassCastException
        // here.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        baseCompositeDisposable = new CompositeDisposable();
        // Runs last, after the views are bound and the disposable exists.
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
        // clear disposes the added subscriptions but leaves the container usable for later adds.
        baseCompositeDisposable.clear();
    }

    /** Hides the hosting SimpleActivity's progress overlay. */
    public void dismissProgressbar() {
        // Does nothing when the host is not a SimpleActivity.
        if (mActivity instanceof SimpleActivity) {
            ((SimpleActivity) mActivity).dismissProgressbar();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
