/*
 * Shows two opening-document images, the repair document and the share-rights document, from a
 * JSON string. ButterKnife binds iv01 and iv02 in onCreateView, then the arguments are read and
 * initView runs. initView takes the "path" of the first element of the arrays
 * "opening_data_repair" and "opening_data_stock_right" and loads each image with Glide.
 */
package com.renrivia.chegongfang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmrntStartBusiness_WF extends Fragment {

    public DisplayImageOptions options1 = null;
    //UI控件
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.iv_02)
    ImageView iv02;

    private String data;


    public static Fragment newInstance(String data) {
        Fragment myFragment = new FragmrntStartBusiness_WF();
        Bundle args = new Bundle();
        args.putString("data", data);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_start_business_wf, container, false);
        // Must come before initView, because iv01 and iv02 stay null until bound.
        ButterKnife.bind(this, rootView);
        // Arguments are read here rather than in onCreate, so data is only available from view
        // creation onward.
        data = getArguments().getString("data");
        options1 = ImageOptionsUtil.getOption(0);
        initView();
        return rootView;
    }

    public void initView() {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Both paths are read before any image loads. If either array is missing or empty,
            // getJSONObject(0) or getString throws, and neither image is loaded.
            String opening_data_repair = jsonObject.getJSONArray("opening_data_repair").getJSONObject(0).getString("path");
            String opening_data_stock_right = jsonObject.getJSONArray("opening_data_stock_right").getJSONObject(0).getString("path");

            // An empty path skips loading, and the view keeps its layout image. Otherwise Glide
            // shows the default icon while loading and on error, with a tenth-size preview first.
            if (!opening_data_repair.isEmpty())
                Glide.with(getActivity()).load(opening_data_repair).placeholder(R.drawable.icon_default_img).error(R.drawable.icon_default_img).thumbnail(0.1f).into(iv01);

            if (!opening_data_stock_right.isEmpty())
                Glide.with(getActivity()).load(opening_data_stock_right).placeholder(R.drawable.icon_default_img).error(R.drawable.icon_default_img).thumbnail(0.1f).into(iv02);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
