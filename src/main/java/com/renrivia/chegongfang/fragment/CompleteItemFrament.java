/*
 * Shows one of four completion-stage items from a JSON string: an image grid and a video
 * thumbnail. The pos argument, 0 to 3, chooses image list file_list1 to file_list4 and video
 * object file_list5 to file_list8. Tapping a grid cell opens ShowImageActivity with the whole
 * array and the tapped index. Tapping the thumbnail plays the video and a long press offers a
 * download dialog, both only for http or https addresses. The thumbnail loads from the server's
 * thumbnail address through Glide, or FileUtil builds it from the video address when that is
 * empty.
 */
package com.renrivia.chegongfang.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ShowImageActivity;
import com.renrivia.chegongfang.activity.VideoPlayerActity;
import com.renrivia.chegongfang.adapter.CompletedFragmentItemAdapter_WF;
import com.renrivia.chegongfang.utils.FileUtil;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.renrivia.chegongfang.widget.DialogDownload;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompleteItemFrament extends Fragment implements View.OnClickListener,View.OnLongClickListener {

    private static final String TAG = "CompleteItemFrament";

    private View rootView;
    private GridView gv;
    private ImageView iv;
    private ImageView iv_play;
    /**
     * Created in onCreate with the host activity; setFramImg uses it to build thumbnails locally.
     */
    private FileUtil fileUtil;

    public String data;//item数据
    /**
     * Set by initView and read later by the click and long-press handlers; stays null before that
     * or when parsing fails.
     */
    private JSONArray imgArray;
    /**
     * Stays null when pos is outside 0 to 3 or when getJSONObject throws, and the click handlers
     * then do nothing.
     */
    private JSONObject videoData;
    /**
     * Selects which pair of file lists initView reads; only 0 to 3 match a case.
     */
    public int pos;//第几个ITEM
    public DisplayImageOptions options1 = null;

    /**
     * Both values go into the arguments so they return when the fragment is recreated.
     */
    public static Fragment newInstance(String data,int position) {
        Fragment myFragment = new CompleteItemFrament();
        Bundle args = new Bundle();
        args.putString("data", data);
        args.putInt("pos", position);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileUtil = new FileUtil(getActivity());
        data = getArguments().getString("data");
        pos = getArguments().getInt("pos");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_complete_item, container, false);

        initView();
        return rootView;
    }

    public void initView() {
        options1 = ImageOptionsUtil.getOption(0);
        gv = (GridView) rootView.findViewById(R.id.gridView);
        iv = (ImageView) rootView.findViewById(R.id.imageView);
        iv.setOnClickListener(this);
        iv.setOnLongClickListener(this);
        iv_play = (ImageView) rootView.findViewById(R.id.iv_play);
        try {
            final JSONObject json_data = new JSONObject(data);
            // Example: pos 2 reads file_list3 and file_list7. Any pos outside 0 to 3 matches no
            // case, so both fields stay null and nothing is shown.
            switch(pos){
                case 0:
                    // optJSONArray returns null when the image key is missing or has another type,
                    // so the video is still read. getJSONObject throws for a bad video key.
                    imgArray = json_data.optJSONArray("file_list1");
                    videoData = json_data.getJSONObject("file_list5");
                    break;
                case 1:
                    imgArray = json_data.optJSONArray("file_list2");
                    videoData = json_data.getJSONObject("file_list6");
                    break;
                case 2:
                    imgArray = json_data.optJSONArray("file_list3");
                    videoData = json_data.getJSONObject("file_list7");
                    break;
                case 3:
                    imgArray = json_data.optJSONArray("file_list4");
                    videoData = json_data.getJSONObject("file_list8");
                    break;
            }

            // The adapter and item clicks are set only for a non-empty array, so with no images
            // the grid has no adapter.
            if(imgArray!=null&&imgArray.length()>0) {
                gv.setAdapter(new CompletedFragmentItemAdapter_WF(imgArray, gv, getContext()));
                //点击查看大图事件
                setClick(gv);
            }
            if (videoData != null) {
                String video_adress = videoData.getString("address");
                String img_adress = videoData.getString("img_address");
                // An empty address leaves the play icon and thumbnail as the layout defines them.
                if (!video_adress.isEmpty())
                    setFramImg(video_adress,img_adress);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description: 显示录像缩略图
     */
    public void setFramImg(String video_path,String thumbnail){
        try {
            // Repeats the caller's check, so the method also holds up when called directly with an
            // empty path.
            if(video_path.length()>0){
                iv_play.setVisibility(View.VISIBLE);
                // Alpha 255 makes the thumbnail fully opaque.
                iv.setImageAlpha(255);
                //显示缩略图优先使用服务器返回的缩略图地址加载图片，没有缩略图就本地根据视频地址生成
                if(!thumbnail.isEmpty()){
                    // Glide shows the default icon while loading and on failure; thumbnail(0.1f)
                    // first shows a tenth-size version.
                    Glide.with(getActivity()).load(thumbnail).placeholder(R.drawable.icon_default_img).error(R.drawable.icon_default_img).thumbnail(0.1f).into(iv);
                }else {
                    fileUtil.setThumbnail(iv, video_path);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView:
                if (videoData == null)
                    break;
                try {
                    String path = videoData.getString("address");
                    // Only addresses containing "http:" or "https:" open the player.
                    if(!path.isEmpty()&&(path.contains("http:")||path.contains("https:"))) {
                        // Hands the address and a fixed label to VideoPlayerActity's static
                        // starter.
                        VideoPlayerActity.startActivity(getContext(), path, VideoPlayerActity.class, "竣工审核");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.imageView:
                if (videoData == null)
                    break;
                try {
                    String path = videoData.getString("address");
                    if(!path.isEmpty()&&(path.contains("http:")||path.contains("https:"))) {
                        // Opens the download popup for the same address the tap would play.
                        DialogDownload selectBrand = new DialogDownload(getActivity(),path,"下载视频", 2);
                        selectBrand.showPopupWindow();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
        // Returning true consumes the long press, so the click handler does not also run
        // when the finger lifts.
        return true;
    }




    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 200:
                    Bitmap bm = (Bitmap) msg.obj;
                    iv.setImageBitmap(bm);
                    break;

            }
        }
    };


    Bitmap bitmap = null;



    /**
     * The listener reads imgArray when a cell is tapped, and sends its JSON text together with the
     * tapped cell's position as the starting index.
     */
    public void setClick(GridView gv) {
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent showImg = new Intent(getContext(), ShowImageActivity.class);
                showImg.putExtra("array",imgArray.toString());
                showImg.putExtra("index",position);
                startActivity(showImg);
            }
        });
    }
}
