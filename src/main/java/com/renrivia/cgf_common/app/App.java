package com.renrivia.cgf_common.app;

import android.app.Activity;
import android.app.Application;

import com.bumptech.glide.request.target.ViewTarget;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrivia.cgf_common.di.component.AppComponent;
import com.renrivia.cgf_common.di.component.DaggerAppComponent;
import com.renrivia.cgf_common.di.module.AppModule;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.MemberInfo;
import com.renrivia.chegongfang.utils.AppManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.Map;

/**
 * The Application: holds the app component, the logged-in member and registers every open
 * activity with AppManager.
 */
public class App extends Application {

    static {
        // The sketch and video screens tag the views Glide loads into, so Glide keeps its request under its own id
        // (once per process: Glide refuses a second setting).
        ViewTarget.setTagId(R.id.glide_tag);
    }

    private static App instance;
    private static AppComponent appComponent;
    private MemberInfo memberInfo;

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // universal-image-loader needs its configuration once, before ImagePaygerAdapter shows images.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public boolean isLogin() {
        return appComponent.preferencesHelper().getLoginState();
    }

    public MemberInfo getMemberInfo() {
        if (memberInfo == null && isLogin()) {
            initMemberInfo();
        }
        return memberInfo;
    }

    /**
     * Builds the member from the stored login: the member record, the token and the fields of
     * project_info (project_id, contacts_name, contacts_iphone) under their own names.
     */
    public void initMemberInfo() {
        LoginBean loginBean = appComponent.getDataManager().getLoginInfo();
        if (loginBean == null || loginBean.getMember_info() == null) {
            memberInfo = null;
            return;
        }
        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        if (loginBean.getProject_info() != null) {
            for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(loginBean.getProject_info()).getAsJsonObject().entrySet()) {
                json.add(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(loginBean.getMember_info()).getAsJsonObject().entrySet()) {
            json.add(entry.getKey(), entry.getValue());
        }
        json.addProperty("token", loginBean.getToken());
        memberInfo = gson.fromJson(json, MemberInfo.class);
    }

    public void addDisActivity(Activity activity) {
        AppManager.getAppManager().addActivity(activity);
    }

    public void pointRemoveActivity(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }
}
