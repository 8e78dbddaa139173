/*
 * Enqueues an APK download with the system download manager when started with ACTION_DOWNLOAD and
 * the URL in the "apkurl" extra. It then records the returned download id in the "download"
 * preferences so CompleteReceiver can recognise the matching completion broadcast. As an
 * IntentService it handles each request on a worker thread and stops once its queue is empty.
 */
package com.selsatec.canon;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import com.orhanobut.logger.Logger;

public class FileDownLoadService extends IntentService {
    public static final String ACTION_DOWNLOAD="action_download";
    private DownloadManager downloadManager;
    public FileDownLoadService() {
        super("file download");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d("on create");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (ACTION_DOWNLOAD.equals(intent.getAction())){
            String apkurl=intent.getStringExtra("apkurl");
            downloadManager=(DownloadManager)getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request=new DownloadManager.Request(Uri.parse(apkurl));

            // The file name is the current time in milliseconds plus ".apk", which gives each
            // download a distinct name in the public Downloads folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,System.currentTimeMillis()+".apk");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType("application/vnd.android.package-archive");
            long downloadid= downloadManager.enqueue(request);
            SharedPreferences sp=getSharedPreferences("download",MODE_PRIVATE);
            sp.edit().putLong("downloadid",downloadid).apply();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("destroy");
    }


}
