/*
 * Saves images into a fixed folder at the external storage root and asks the media scanner to
 * index them so they show up in the gallery. checkPermission requests read and write storage
 * access and, when it is granted, returns the url and type to the view, which can then start a
 * download. getImageFileAndCopy fetches the image file through Glide inside a deferred Flowable
 * and copies it into the folder under a timestamp name. screenShot writes a given Bitmap there as
 * a JPEG, synchronously on the calling thread.
 */
package com.renrivia.cgf_common.presenter.distributor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.WXQRContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.util.FileUtils;
import com.renrivia.cgf_common.util.LogUtils;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class WXQRPresenter extends RxPresenter<WXQRContract.View> implements WXQRContract.Presenter {

    private DataManager dataManager;

    @Inject
    public WXQRPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void checkPermission(RxPermissions rxPermissions, final String url, final int type) {
        // RxPermissions emits a single Boolean for this request, true only when both permissions
        // are granted.
        addSubscribe(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            mView.checkPermissionSuccess(url, type);
                        } else {
                            mView.showErrorMsg("下载二维码需要文件写入权限哦~");
                        }
                    }
                }));
    }

    @Override
    public void getImageFileAndCopy(final Context context, final String url) {

        addSubscribe(getGlideFileFlowable(context, url)
                .compose(RxUtil.<File>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<File>(mView) {
                    @Override
                    public void onNext(File file) {
                        if (file != null) {
                            // The folder is created on demand under the external storage root, and
                            // screenShot uses the same folder.
                            File cgf = new File(Environment.getExternalStorageDirectory(), "chegongfang");
                            if (!cgf.exists()) {
                                cgf.mkdir();
                            }

                            long time = System.currentTimeMillis();

                            // The file name is the current time in milliseconds plus .png.
                            String name = time + ".png";
                            File f = new File(cgf, name);
                            final String path = f.getAbsolutePath();
                            FileUtils.copyFile(file, f, new FileUtils.OnReplaceListener() {
                                @Override
                                public boolean onReplace() {
                                    return false;
                                }
                            });
                            // The scan broadcast makes the media scanner index the copied file so
                            // the gallery lists it.
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                            ToastUtil.shortShow("二维码下载成功，并保存在相册中");
                        }
                    }
                })
        );
    }

    /**
     * defer postpones Glide's blocking get() until subscription time, so the download runs on the
     * thread the scheduler transformer subscribes on instead of the caller's; SIZE_ORIGINAL
     * requests the full-size file.
     */
    private Flowable<File> getGlideFileFlowable(final Context context, final String path) {
        return Flowable.defer(new Callable<Flowable<File>>() {
            @Override
            public Flowable<File> call() throws Exception {
                return Flowable.just(Glide.with(context)
                        .load(path)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get());
            }
        });
    }

    /**
     * Runs entirely on the calling thread; quality 100 is the highest JPEG setting.
     */
    @Override
    public void screenShot(Context mContext, Bitmap bitmap) {
        File cgf = new File(Environment.getExternalStorageDirectory(), "chegongfang");
        if (!cgf.exists()) {
            cgf.mkdir();
        }
        long time = System.currentTimeMillis();

        String name = time + ".jpg";
        File f = new File(cgf, name);

        //生成文件
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.shortShow("路径不正确");
            return;
        } finally {
            // The finally block closes the stream on both the success and the error path.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        String path = f.getAbsolutePath();
        LogUtils.d(" path = " + path);

        //通知图库更新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        ToastUtil.shortShow(TextUtils.isEmpty(path) ? "截屏保存失败" : "截屏保存成功");
    }
}
