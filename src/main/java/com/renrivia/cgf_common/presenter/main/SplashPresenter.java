/*
 * Drives the splash screen: judgeStateAndCopyDB waits one second and then tells the view that
 * loading is complete. The class also has a helper that copies a bundled region database from the
 * app assets into a fixed databases directory, keeping a version number in the DataManager. A
 * second helper wraps that copy in a Flowable so the copy runs lazily.
 */
package com.renrivia.cgf_common.presenter.main;

import android.content.Context;
import android.util.Log;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.main.SplashContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {

    private DataManager dataManager;

    @Inject
    public SplashPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void judgeStateAndCopyDB(final Context context) {
        // Flowable.timer emits a single value after 1000 ms; the consumer ignores the value and
        // uses the emission only as the moment to call loadingCompleted.
        addSubscribe(Flowable.timer(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        mView.loadingCompleted();
                    }
                })
        );
    }

    /**
     * Returns the target database file, or null if an IOException occurs while opening the asset
     * or writing. It copies when the target is missing or zero-length and then sets the stored
     * version to 1. If the file exists but the stored version is below 1, it deletes the file and
     * rewrites it. Otherwise it returns the existing file untouched.
     */
    private File copyDbReturnFile(Context context) {
        File addressDbFile = null;  // 声明地址数据库返回类, 用来拿到文件信息
        try {
            String databasePath = "/data/data/com.renrivia.chegongfang";
            String dbDirPath = databasePath + "/databases";
            File dbDir = new File(dbDirPath);
            // mkdir creates only the last directory level, so this step depends on the fixed app
            // directory above it already existing.
            if(!dbDir.exists() || !dbDir.isDirectory()) {
                dbDir.mkdir();
            }
            Log.d("test =============  ","复制数据库步骤走了");
            addressDbFile = new File(dbDir, "sys_region.db");
            InputStream inputStream;
            inputStream = context.getAssets().open("sys_region.db");
            FileOutputStream fos = null;
            if(!addressDbFile.exists() || addressDbFile.length() <= 0) {
                fos = new FileOutputStream(addressDbFile);
                byte[] buffer = new byte[1024];
                int len;
                // Copies in 1024-byte chunks and writes only the len bytes actually read; for
                // example, a 2500-byte asset is written as 1024, 1024 and 452 bytes.
                while((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer,0,len);
                }
                inputStream.close();
                fos.close();
                dataManager.setDBVersion(1);
            }else if(dataManager.getDBVersion() < 1) {
                addressDbFile.delete();
                fos = new FileOutputStream(addressDbFile);
                byte[] buffer = new byte[1024];
                int len;
                while((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer,0,len);
                }
                inputStream.close();
                fos.close();
            }
            Log.d("test =============  ","数据库已处理结束");
        } catch (IOException e) {
            e.printStackTrace();
            addressDbFile = null;
        }
        return addressDbFile;
    }

    private Flowable<File> copyDBReturnFlowable(final Context context) {
        // defer postpones the copy until subscription, so the file work runs once for each
        // subscriber rather than when this method is called.
        return Flowable.defer(new Callable<Flowable<File>>() {
            @Override
            public Flowable<File> call() throws Exception {
                return Flowable.just(copyDbReturnFile(context));
            }
        });
    }
}
