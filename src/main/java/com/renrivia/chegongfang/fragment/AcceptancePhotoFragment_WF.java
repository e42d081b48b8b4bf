/*
 * Shows acceptance photos and videos from three JSON strings passed as arguments: five image grids
 * and four video frames. newInstance stores the strings in the arguments bundle; onCreateView
 * binds the views, reads the strings back and calls initView, which parses them into image lists
 * and video lists matched by index to the grids and frames. Grid taps open ShowImageActivity at
 * the tapped image, frame taps play the first video of that slot, and long presses offer it for
 * download. Listeners are attached only to slots whose list is non-empty.
 */
package com.renrivia.chegongfang.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ShowImageActivity;
import com.renrivia.chegongfang.activity.VideoPlayerActity;
import com.renrivia.chegongfang.adapter.AcceptancePhotoAdapter;
import com.renrivia.chegongfang.utils.FileUtil;
import com.renrivia.chegongfang.widget.DialogDownload;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcceptancePhotoFragment_WF extends Fragment implements View.OnClickListener, View.OnLongClickListener {

    /**
     * The keys "data", "drewolist" and "videolist" must match the ones read in onCreateView; the
     * strings are parsed only when the view is created.
     */
    public static Fragment newInstance(String data, String drewolist, String videoList) {
        Fragment myFragment = new AcceptancePhotoFragment_WF();
        Bundle args = new Bundle();
        args.putString("data", data);
        args.putString("drewolist", drewolist);
        args.putString("videolist", videoList);
        myFragment.setArguments(args);
        return myFragment;
    }

    private Context mContext;
    private JSONArray arrayData, arrayDrewolist, arrayVideolist;
    private String data, drewolist, videolist;
    /**
     * Index-aligned lists: img_gvs[i] shows listArray[i], and frame_imgs[j] together with
     * play_imgs[j] show videoListArray[j].
     */
    private List<GridView> img_gvs;
    private List<JSONArray> listArray, videoListArray;
    private String[] title_array;
    private List<ImageView> play_imgs, frame_imgs;
    private FileUtil fileUtil;
    private View rootView;

    @BindView(R.id.gv01)
    GridView gv01;
    @BindView(R.id.gv02)
    GridView gv02;
    @BindView(R.id.gv03)
    GridView gv03;
    @BindView(R.id.gv04)
    GridView gv04;
    @BindView(R.id.gv05)
    GridView gv05;
    @BindView(R.id.iv_play01)
    ImageView iv_play01;
    @BindView(R.id.iv_play02)
    ImageView iv_play02;
    @BindView(R.id.iv_play03)
    ImageView iv_play03;
    @BindView(R.id.iv_play04)
    ImageView iv_play04;
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.iv_02)
    ImageView iv_02;
    @BindView(R.id.iv_03)
    ImageView iv_03;
    @BindView(R.id.iv_04)
    ImageView iv_04;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_photo_acceptance_wf, container, false);
        // Binding has to run before initView, because initView puts the bound views into its
        // lists.
        ButterKnife.bind(this, rootView);

        fileUtil = new FileUtil(getActivity());
        mContext = getContext();

        data = getArguments().getString("data");
        drewolist = getArguments().getString("drewolist");
        videolist = getArguments().getString("videolist");
        // These titles are indexed by video slot 0 to 3 when a video is played.
        title_array = getResources().getStringArray(R.array.pop_isnull);

        initView();
        return rootView;
    }

    public void initView() {
        try {
            // A parse failure, or a missing index or key below, throws JSONException and ends
            // initView, leaving every later slot without adapters or listeners.
            arrayData = new JSONArray(data);
            arrayDrewolist = new JSONArray(drewolist);
            arrayVideolist = new JSONArray(videolist);

            img_gvs = new ArrayList<>();
            img_gvs.add(gv01);
            img_gvs.add(gv02);
            img_gvs.add(gv03);
            img_gvs.add(gv04);
            img_gvs.add(gv05);

            listArray = new ArrayList<>();
            videoListArray = new ArrayList<>();

            // Each slot reads a fixed object index with its own key: data objects 0 to 3 hold
            // file_list1 to file_list4, drewolist object 0 holds file_list0 for the fifth grid,
            // and videolist objects 0 to 3 hold file_list5 to file_list8.
            listArray.add(arrayData.getJSONObject(0).getJSONArray("file_list1"));
            listArray.add(arrayData.getJSONObject(1).getJSONArray("file_list2"));
            listArray.add(arrayData.getJSONObject(2).getJSONArray("file_list3"));
            listArray.add(arrayData.getJSONObject(3).getJSONArray("file_list4"));
            listArray.add(arrayDrewolist.getJSONObject(0).getJSONArray("file_list0"));

            videoListArray.add(arrayVideolist.getJSONObject(0).getJSONArray("file_list5"));
            videoListArray.add(arrayVideolist.getJSONObject(1).getJSONArray("file_list6"));
            videoListArray.add(arrayVideolist.getJSONObject(2).getJSONArray("file_list7"));
            videoListArray.add(arrayVideolist.getJSONObject(3).getJSONArray("file_list8"));
            frame_imgs = new ArrayList<>();
            play_imgs = new ArrayList<>();
            play_imgs.add(iv_play01);
            play_imgs.add(iv_play02);
            play_imgs.add(iv_play03);
            play_imgs.add(iv_play04);
            frame_imgs.add(iv_01);
            frame_imgs.add(iv_02);
            frame_imgs.add(iv_03);
            frame_imgs.add(iv_04);

            // An empty list leaves its grid with no adapter and no click listener.
            for (int i = 0; i < img_gvs.size(); i++) {
                if (listArray.get(i).length() > 0) {
                    img_gvs.get(i).setAdapter(new AcceptancePhotoAdapter(listArray.get(i), img_gvs.get(i), mContext));
                    setClick(img_gvs.get(i), i);
                }
            }
            // frame_imgs and videoListArray both hold four entries; a frame without a video gets
            // no thumbnail from setFramImg and no listeners.
            for (int j = 0; j < frame_imgs.size(); j++) {
                if (videoListArray.get(j).length() > 0) {
                    setFramImg(j);
                    frame_imgs.get(j).setOnClickListener(this);
                    frame_imgs.get(j).setOnLongClickListener(this);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Compares view ids to find the tapped frame's slot, then plays the path of the first
        // entry in that slot under the slot's title.
        for (int i = 0; i < 4; i++) {
            try {
                if (view.getId() == frame_imgs.get(i).getId()) {
                    if (videoListArray.get(i).length() > 0) {
                        String videoPath = videoListArray.get(i).getJSONObject(0).getString("path");
                        VideoPlayerActity.startActivity(getActivity(), videoPath, VideoPlayerActity.class, title_array[i]);
                    } else {
                        Toast.makeText(getActivity(), "该视频不存在", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                // A JSON error in any slot stops the scan.
                e.printStackTrace();
                break;
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        for (int i = 0; i < 4; i++) {
            try {
                if (view.getId() == frame_imgs.get(i).getId()) {
                    if (videoListArray.get(i).length() > 0) {
                        String videoPath = videoListArray.get(i).getJSONObject(0).getString("path");
                        // The first video of the pressed slot is offered for download in a
                        // DialogDownload popup.
                        DialogDownload selectBrand = new DialogDownload(getActivity(), videoPath, "下载视频", 2);
                        selectBrand.showPopupWindow();
                    } else {
                        Toast.makeText(getActivity(), "该视频不存在", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }
        // Returning true consumes the long press, so lifting the finger does not trigger onClick.
        return true;
    }

    public void setClick(GridView gv, final int index_arr) {

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent showImg = new Intent(mContext, ShowImageActivity.class);
                // listArray is read at tap time by slot index, so the viewer gets the whole slot
                // list as a JSON string plus the tapped position.
                showImg.putExtra("array", listArray.get(index_arr).toString());
                showImg.putExtra("index", position);
                mContext.startActivity(showImg);
            }
        });
    }

    public void setFramImg(int position) {
        try {
            play_imgs.get(position).setVisibility(View.VISIBLE);

            JSONObject jsonObject = videoListArray.get(position).getJSONObject(0);
            // optString returns an empty string for a missing key, so a missing path skips the
            // thumbnail, and a missing thumbnailAddress falls back to FileUtil.setThumbnail with
            // the video path.
            String video_path = jsonObject.optString("path");
            String thumbnailAddress = jsonObject.optString("thumbnailAddress");
            if (video_path.length() > 0) {
                play_imgs.get(position).setVisibility(View.VISIBLE);
                // An alpha of 255 draws the frame fully opaque.
                frame_imgs.get(position).setImageAlpha(255);

                if (!thumbnailAddress.isEmpty()) {
                    Glide.with(getActivity()).load(thumbnailAddress).placeholder(R.drawable.icon_default_img).error(R.drawable.icon_default_img)
                            .thumbnail(0.1f).into(frame_imgs.get(position));
                } else {
                    fileUtil.setThumbnail(frame_imgs.get(position), video_path);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
