/*
 * Pages through images, one ImageView per map, loading each from the map's "address". destroyItem
 * detaches a page's view and puts it in a cache, and instantiateItem takes views from that cache
 * before creating new ones. Addresses ending in a pdf extension get a fixed icon. All other
 * addresses are loaded by the Universal Image Loader singleton with the options built in
 * initImageLoader, so that loader must already be configured. Page taps go to
 * ImageCycleViewListener with the page position.
 */
package com.renrivia.brand.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renrivia.chegongfang.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImagePaygerAdapter extends PagerAdapter
{

    private Context context;
    private List<Map<String, Object>> listData;

    /**
     * Views detached in destroyItem, waiting to be reused by instantiateItem.
     */
    private ArrayList<ImageView> mImageViewCacheList;

    private ImageCycleViewListener mImageCycleViewListener;

    DisplayImageOptions options;

    public ImagePaygerAdapter(Context context, List<Map<String, Object>> listData)
    {
        this.context = context;
        this.listData = listData;

        mImageViewCacheList = new ArrayList<>();

        initImageLoader(context);
    }

    @Override
    public int getCount()
    {
        return listData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // Identity comparison works because instantiateItem returns the ImageView itself as the
        // page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position)
    {
        Map<String, Object> map = listData.get(position);

        String address = (String) map.get("address");

        ImageView imageView;
        // Only new views get WRAP_CONTENT layout params. A reused view keeps the params it already
        // has.
        if (mImageViewCacheList.isEmpty())
        {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else
        {
            imageView = mImageViewCacheList.remove(0);
        }

        // The click listener is replaced on every use, so a reused view reports its current
        // position. setOnImageClickListener must have been called before any tap.
        imageView.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                mImageCycleViewListener.onImageClick(position, v);
            }
        });
        imageView.setTag(address);
        container.addView(imageView);


        // Without a '.', lastChar is "" and the address goes to the loader. For example, "a/b.pdf"
        // gives ".pdf" and shows the PDF icon.
        int dot = address.lastIndexOf(".");
        String lastChar = dot < 0 ? "" : address.substring(dot, address.length());
        if(lastChar.contains("pdf") || lastChar.contains("PDF")){
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_pdf_default));
        }else {
            ImageLoader.getInstance().displayImage(address, imageView, options);
        }

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // The object is the ImageView returned by instantiateItem for this position.
        ImageView imageView = (ImageView) object;
        container.removeView(imageView);
        // The detached view goes back into the cache so the next instantiateItem can reuse it.
        mImageViewCacheList.add(imageView);
    }

    public interface ImageCycleViewListener
    {
        void onImageClick(int position, View imageView);
    }

    public void setOnImageClickListener(ImageCycleViewListener mImageCycleViewListener)
    {
        this.mImageCycleViewListener = mImageCycleViewListener;
    }

    public void initImageLoader(Context context){
        //使用DisplayImageOptions.Builder()创建DisplayImageOptions
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.default_image)          //设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.default_image)  //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.default_image)       //设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)                  //设置下载的图片是否缓存在SD卡中
                .build();                                   //开始构建
    }


}
