/*
 * Turns a start request into a DownloadManager job and reports how it ended. onCreate registers a
 * receiver for download-complete broadcasts. onStartCommand reads the URL and enqueues the job on
 * a worker thread, which stores the job id in mDownloadQueueId. The receiver ignores other ids,
 * queries the job's status and shows a toast, plus a notification on success, before stopping the
 * service. onDestroy unregisters the receiver, so registration stays paired with the service's
 * lifetime. Only the latest job id is kept, so a later start replaces the id the receiver waits
 * for.
 */
package com.dalvofen.dalvofen.view.ect;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.view.home.MainActivity;

import java.io.File;

/**
 * Started service that downloads the URL given in "download_url" through DownloadManager into the
 * public Downloads/dalvofen folder. It reports the result once and then stops itself.
 */
public class FileDownloadService extends Service {

    String downLoadUrl;
    DownloadManager downloadManager;
    /**
     * Id of the most recently enqueued job. The worker thread writes it and the receiver reads it
     * on the main thread; it is 0 until the first enqueue.
     */
    long mDownloadQueueId;
    public FileDownloadService() {
    }

    /* 다운로드를 처리하기위해 시스템으로부터 받아온 정보를 사용하기 위해서 Broadcastreceiver 생성 */
    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts for any job other than the latest one this service enqueued are ignored.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (mDownloadQueueId == downloadId) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId); // 다운로드 항목에 대한 COLUMN_LOCAL_URL 가져오기 위해 다운로드 ID로 필터 작업 가능
                Cursor cursor = downloadManager.query(query); // 다운로드 관리자에 쿼리해서 상태 및 결과 확인 가능

                // An empty cursor means the manager no longer has a row for this id. The cursor is
                // then closed and nothing is reported.
                if (cursor.moveToFirst()) {
                    int columnIndex_status = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS); // 상태 인덱스 가져오기
                    int columnIndex_reason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON); // 이유 인덱스 가져오기
                    String imageURI = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    int status = cursor.getInt(columnIndex_status); // 상태 정보 가져오기
                    int reason = cursor.getInt(columnIndex_reason); // 근거 정보 가져오기
                    // 가져온 상태에 대한 switch 문으로 분기
                    cursor.close();

                    // The values are read before the cursor is closed. Success, paused and failed
                    // each stop the service. Any other status, such as running or pending, matches
                    // no case and leaves the service running.
                    switch (status) {
                        case DownloadManager.STATUS_SUCCESSFUL :
                            Toast.makeText(FileDownloadService.this, getString(R.string.download_service_noti_title), Toast.LENGTH_SHORT).show();
                            sendNotification(getString(R.string.download_service_noti_title), getString(R.string.download_service_noti_contents));
                            stopSelf();
                            break;
                        case DownloadManager.STATUS_PAUSED :
                            Toast.makeText(FileDownloadService.this, "다운로드가 중단되었습니다.", Toast.LENGTH_SHORT).show();
                            stopSelf();
                            break;
                        case DownloadManager.STATUS_FAILED :
                            Toast.makeText(FileDownloadService.this, "다운로드가 취소되었습니다.", Toast.LENGTH_SHORT).show();
                            stopSelf();
                            break;
                    }
                } else {
                    cursor.close();
                }
            }
        }
    };


    @Override
    public void onCreate() {
        /* 다운로드 시스템으로 부터 받아오는 인텐트를 필터링 하기위해 IntentFilter 생성 후 Recevier 등록 */
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver is registered in onCreate, before any start command enqueues a job, so it
        // is already listening when this service's first job completes.
        this.registerReceiver(downloadCompleteReceiver, intentFilter);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default return value of Service.onStartCommand lets the system recreate a killed
        // service and call this with a null intent; that case starts nothing. A missing
        // "download_url" stops the service at once.
        if(intent != null) {
            downLoadUrl = intent.getStringExtra("download_url");
            if(downLoadUrl == null) {
                stopSelf();
            } else {
                // The enqueue runs off the main thread, and the worker thread ends as soon as the
                // job id is stored.
                new Thread(()-> URLDownloading(downLoadUrl)).start();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        /* 서비스가 죽을 때 리시버도 함께 해제 */
        this.unregisterReceiver(downloadCompleteReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported: a bind request reaches this method and throws, so the service
        // can only be started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private void URLDownloading(String URL) {
        // The file name is the last '/'-separated segment of the URL. For example,
        // ".../files/report.pdf" becomes Downloads/dalvofen/report.pdf. A query string stays in the
        // name.
        String file_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/dalvofen/" ) + "/" + URL.split("/")[URL.split("/").length - 1];
        Uri uri = Uri.parse(URL);

        // The manager is fetched once and kept, because the receiver also queries it. It is
        // assigned here before the enqueue, so it is set by the time this job's completion
        // arrives.
        if (downloadManager == null) {
            downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
        }


        File file_mainDir = new File(file_path);

        // 상위 디렉토리가 존재하지 않을 경우, 디렉토리 생성
        if(!file_mainDir.getParentFile().exists()){
            file_mainDir.getParentFile().mkdirs();
        }

        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("다운로드 항목");

        // A file URI destination makes DownloadManager write to the exact path built above.
        request.setDestinationUri(Uri.fromFile(file_mainDir));

        // Lets the job run on metered networks such as mobile data.
        request.setAllowedOverMetered(true);
        mDownloadQueueId = downloadManager.enqueue(request);

    }

    /**
     * Posts a notification that reopens MainActivity with CLEAR_TOP when tapped; FLAG_ONE_SHOT
     * lets its PendingIntent be used only once. On API 26 and above a channel must exist first, so
     * one is created on each call, which leaves an existing channel with the same id in place.
     */
    private void sendNotification(String title, String msg) {
        NotificationManager notificationManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //버전 26이상일 경우
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                PendingIntent pendingIntent;

                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

                String channelId = getString(R.string.default_notification_channel_id);
                String channelDescription = getString(R.string.app_name);
                NotificationChannel channel = new NotificationChannel(channelId, channelDescription, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.enableVibration(true);                      //진동여부 추가
                channel.setLightColor(Color.GREEN);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE); //lockscreen 표시 방법 추가
                notificationManager.createNotificationChannel(channel);

                Icon img = Icon.createWithResource(this,R.mipmap.ic_launcher);
                Notification notification  = new Notification.Builder(this, channelId).setSmallIcon(R.drawable.ic_stat_notify_msg)
                        .setLargeIcon(img)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)  /*선택한 알림 isCancle 처리*/
                        .build();
                // A fixed id means each new success notification replaces the previous one instead
                // of stacking. The pre-26 branch does the same with id 0.
                int notificationID = 110;
                notificationManager.notify(notificationID, notification);
            }
        } else { // 버전이 26 미만일 경우
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher); //아이콘
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Below API 26 the platform has no notification channels, so the "0" channel id plays
            // no part in delivery.
            NotificationCompat.Builder notificationBuilder= new NotificationCompat.Builder(this,"0")
                    .setSmallIcon(R.drawable.ic_stat_notify_msg)
                    .setLargeIcon(largeIcon)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setContentText(msg)
                    .setAutoCancel(true);          //제거 가능
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(0, notificationBuilder.build()); // 0 = ID of notification
            }
        }
    }

}
