package com.renrivia.brand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivia.AppTestCase;
import com.renrivia.brand.fragment.MyHomeTabFrgment_Brand;
import com.renrivia.brand.fragment.MyTaskTabFrgment_Brand;
import com.renrivia.chegongfang.R;

import com.renrivia.cgf_common.app.AppConfig;

import org.junit.Before;
import org.junit.Test;

public class BrandHomeTest extends AppTestCase {

    @Before
    public void addresses() {
        AppConfig.initServerType(AppConfig.SERVER_TYPE_RELEASE);
    }

    private static <T extends Fragment> T tab(MainFedActivity_Brand home, Class<T> type) {
        waitFor(() -> find(home, type) != null);
        return find(home, type);
    }

    private static <T extends Fragment> T find(MainFedActivity_Brand home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    @Test
    public void theFedHomeShowsItsTasksAndTheProjectList() {
        storeLogin("fed");
        MainFedActivity_Brand home = start(MainFedActivity_Brand.class, new Intent().putExtra("brandType", 2));
        ListView tasks = tab(home, MyTaskTabFrgment_Brand.class).getView().findViewById(R.id.listview);
        waitFor(() -> tasks.getAdapter().getCount() > 0);
        System.out.println("tasks " + tasks.getAdapter().getCount());
        home.findViewById(R.id.projectlist_btn).performClick();
        ListView projects = tab(home, MyHomeTabFrgment_Brand.class).getView().findViewById(R.id.listview);
        waitFor(() -> projects.getAdapter().getCount() > 0);
        System.out.println("projects " + projects.getAdapter().getCount());
    }

    @Test
    public void company() {
        storeLogin("company");
        MainCompanyActivity_Brand home = start(MainCompanyActivity_Brand.class, new Intent());
    }
}
