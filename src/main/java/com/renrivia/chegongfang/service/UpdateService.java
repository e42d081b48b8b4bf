/*
 * Downloads the update apk from a static address, shows the percentage in a notification, then
 * opens the installer on the saved file. The caller first stores the icon and address through the
 * three-argument constructor, then starts the service. The instance the system starts reads those
 * static fields. onStartCommand starts one download at a time. The download callbacks either post
 * a failure notice or cancel the notification and launch the install, and both paths stop the
 * service.
 */
package com.renrivia.chegongfang.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * Downloads the new apk with a progress notification, then offers to install it. The caller
 * first builds one with the notification icon and the apk address, then starts the service.
 */
public class UpdateService extends Service {

    private static final String CHANNEL_ID = "app_update";
    /**
     * One id for the progress, failure and cancel calls, so each replaces or removes the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 0x4511;

    /**
     * These are static because the service the system creates is a different instance from the one
     * the caller constructed.
     */
    private static int iconRes;
    private static String apkUrl;

    private NotificationManager notificationManager;
    /**
     * Starts at -1 so the first showProgress(0) is always posted.
     */
    private int shownPercent = -1;
    /**
     * Guards against a second start command during a download; a repeated start does nothing.
     */
    private boolean downloading;

    public UpdateService() {
    }

    /**
     * Only records the icon and address for later starts. The context argument is not used here.
     */
    public UpdateService(int iconRes, String apkUrl, Context context) {
        UpdateService.iconRes = iconRes;
        UpdateService.apkUrl = apkUrl;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With no address stored, the service stops without doing anything.
        if (apkUrl == null) {
            stopSelf();
        } else if (!downloading) {
            downloading = true;
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android O a notification needs a channel. Low importance keeps progress updates
            // silent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新",
                        NotificationManager.IMPORTANCE_LOW));
            }
            showProgress(0);
            download();
        }
        // Not sticky, so the system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    private void download() {
        // getExternalFilesDir can return null when external storage is not available. The app's
        // internal files folder then holds the download.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // The file name is the text after the last slash. For example, ".../files/app-2.apk" gives
        // "app-2.apk", while ".../get?id=7" does not end in .apk, so the file is saved as
        // "update.apk".
        String name = apkUrl.substring(apkUrl.lastIndexOf('/') + 1);
        if (!name.endsWith(".apk")) {
            name = "update.apk";
        }
        OkHttpUtils.get().url(apkUrl).build().execute(new FileCallBack(dir.getAbsolutePath(), name) {
            @Override
            public void inProgress(float progress, long total, int id) {
                // The fraction is scaled and truncated; for example, 0.375 becomes 37.
                // showProgress drops repeats of the same percent.
                showProgress((int) (progress * 100));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                notificationManager.notify(NOTIFICATION_ID, builder().setContentTitle("新版本下载失败")
                        .setAutoCancel(true).build());
                finishDownload();
            }

            @Override
            public void onResponse(File response, int id) {
                // The ongoing progress notification is removed before the installer is opened.
                notificationManager.cancel(NOTIFICATION_ID);
                install(response);
                finishDownload();
            }
        });
    }

    private void finishDownload() {
        downloading = false;
        stopSelf();
    }

    private Notification.Builder builder() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        // An icon of 0 means none was stored, so the system's download icon is used instead.
        return builder.setSmallIcon(iconRes != 0 ? iconRes : android.R.drawable.stat_sys_download);
    }

    private void showProgress(int percent) {
        if (percent == shownPercent) {
            return;
        }
        shownPercent = percent;
        notificationManager.notify(NOTIFICATION_ID, builder().setContentTitle("正在下载新版本")
                .setContentText(percent + "%").setProgress(100, percent, false).setOngoing(true).build());
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a file uri cannot be given to another app. The FileProvider authority
            // must be the package name plus ".provider", and the receiver gets read permission.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Starting an activity from a Service context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
