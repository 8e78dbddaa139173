/*
 * Reacts to a download-completed broadcast by checking whether the finished download is the one
 * whose id FileDownLoadService stored under "downloadid" in the "download" preferences. If it is
 * and it succeeded, the saved file is opened with an ACTION_VIEW intent using the MIME type the
 * download manager reports. The stored id links the two classes, so only the most recently
 * enqueued download leads to this launch.
 */
package com.selsatec.canon;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

public class CompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadManager mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        long downId=intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1);

        // -1 is the default for both a missing extra and a missing preference, so a broadcast
        // without an id is ignored before the preference lookup.
        if(downId!=-1){
            SharedPreferences sp=context.getSharedPreferences("download",Context.MODE_PRIVATE);

            long downloadId=sp.getLong("downloadid",-1);
            if(downId==downloadId){
                DownloadManager.Query query=new DownloadManager.Query();
                query.setFilterById(downId);
                Cursor cursor=null;
                try{
                    cursor=mDownloadManager.query(query);

                    if(cursor.moveToFirst()){

                        int columnIndex=cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        if(DownloadManager.STATUS_SUCCESSFUL==cursor.getInt(columnIndex)){
                            String uriString=cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                            Uri uri=Uri.parse("file://"+uriString);
                            String type=mDownloadManager.getMimeTypeForDownloadedFile(downId);
                            Intent install=new Intent(Intent.ACTION_VIEW);
                            // NEW_TASK is required because a receiver's context is not an
                            // activity.
                            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            install.setDataAndType(uri,type);
                            context.startActivity(install);

                        }
                    }
                }finally {
                    if (cursor!=null){
                        cursor.close();
                    }
                }
            }
        }

    }
}
