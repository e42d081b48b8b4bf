package com.renrivia.live.views.customviews;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.renrivia.cgf_common.app.App;

/**
 * Base of the live room screens: they are kept in the app's list of open activities like the
 * other screens.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addDisActivity(this);
    }

    @Override
    protected void onDestroy() {
        App.getInstance().pointRemoveActivity(this);
        super.onDestroy();
    }
}
