/*
 * Handles Firebase Cloud Messaging events: a new push token is posted to the API server with the
 * stored user number and an advertising-ID-based device ID, and each incoming message becomes a
 * popup activity, a system notification or a server lookup. onMessageReceived reads the
 * notification part first and, when it is absent, parses the data payload into ConsultPushData,
 * whose action and category choose the handler. Consult-entry pushes run two chained Retrofit
 * calls, token data then consult data, which share this instance's retrofit, apiService and result
 * fields. Several handlers open an activity directly when the app is in the foreground and
 * otherwise post a notification.
 */
package com.dalvofen.dalvofen.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.ConsultData;
import com.dalvofen.dalvofen.object.ConsultPushData;
import com.dalvofen.dalvofen.object.ConsultTokenData;
import com.dalvofen.dalvofen.view.consult.AlertPhonePopActivity;
import com.dalvofen.dalvofen.view.home.IntroActivity;
import com.dalvofen.dalvofen.view.openTok.PushConsultActivity;
import com.dalvofen.dalvofen.view.openTok.PushPopActivity;
import com.dalvofen.dalvofen.view.openTok.VideoChatCallActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final String TAG = MyFirebaseMessagingService.class.getName();

    /**
     * Runs when Firebase issues or rotates the token. sendRegistrationToServer first resolves the
     * device ID through getUuid, which can block this call while the advertising ID is looked up.
     */
    @Override
    public void onNewToken(String deviceToken) {
        super.onNewToken(deviceToken);

        //Gcm + FCM 최신 인스턴스아이디(deviceToken)를 서버로 전송
        sendRegistrationToServer(deviceToken, getUserID());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        int mode_new = 0; //1: 재진예약 2: 초진예약 3: 초진통증 0: 없음
        String title = null;
        String contents = null;

        try {
            //클라이언트 클릭 시 노티로만 넘어오는 곳.
            title = remoteMessage.getNotification().getTitle();
            contents = remoteMessage.getNotification().getBody();

            // The data map's text form is parsed as JSON into ConsultPushData, the same way the
            // catch branch parses it.
            ConsultPushData pushData = new Gson().fromJson(new JsonParser().parse(remoteMessage.getData().toString()).getAsJsonObject(),
                    ConsultPushData.class);
            // A notification message with a title opens the phone-cancel popup (mode 1) for the
            // consult id, whatever the data's action or category.
            if (title != null) {

                Intent intent = new Intent(getApplicationContext(), AlertPhonePopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("title", title);
                intent.putExtra("contents", contents);
                intent.putExtra("is_cancel", true);
                intent.putExtra("user_id", getUserID());
                intent.putExtra("mode", 1); //default : 0 ,  1:전화취소
                intent.putExtra("note_id", pushData.getAcme().getConsult_id());

                startActivity(intent);
            }


        } catch (NullPointerException e) {
            // Data-only messages are dispatched on action first: 99 covers balance payment and
            // video-call requests, 77 covers ads, and any other action goes to the category checks
            // below.
            if (remoteMessage.getData().size() > 0) {

                /**
                 * "title" 예약 진료 취소 안내
                 * "action_id" 17  - 환자가 예약 시간에 응답하지 않았습니다.
                 * "category" 1 - 환자, 현재는 push_category 가 사용자구분 입니다.
                 */

                ConsultPushData pushData = new Gson().fromJson(new JsonParser().parse(remoteMessage.getData().toString()).getAsJsonObject(),
                        ConsultPushData.class);
                if (pushData.getAction() == 99){

                    if (pushData.getCategory() == 1){
                        // 전화상담 잔금 결제 시....
                        sendNotificationEtc(pushData);
                    } else if(pushData.getCategory() == 2){
                        // 영상상담 시....
                        String token = ApiUrlHelper.VIDEO_CHAT_URL
                                + "?room=" + pushData.getVideo_info().getDr_id()
                                +"-" + getUserID() + "-" + pushData.getVideo_info().getRoom();

                        // Request code 1000 also serves as the notification id, so a newer call
                        // request replaces an older one still shown.
                        sendNotificationVideoCall(pushData.getVideo_info().getDr_name(),
                                "영상 상담 요청이 왔습니다.", 1000, token, pushData);
                    }

                } else if (pushData.getAction() == 77) {

                    // Ads show only when category is 9; other categories with action 77 are
                    // dropped.
                    if (pushData.getCategory() == 9) {
                        //광고
                        sendNotificationAd(pushData);

                    }

                } else {

                    // Category 1 shows a popup. Categories 2 and 7 both fetch consult details
                    // through getConsultData with the consult id and video room, which ends in
                    // PushConsultActivity. Category 6 is only logged.
                    if (pushData.getCategory() == 1) {
                        // Action ranges pick the popup mode: action 25 gives 2, 35 gives 3, 12
                        // gives 1, and 5 or 45 gives 0. Actions 77 and 99 never reach here.
                        if (pushData.getAction() >= 30 && pushData.getAction() < 40) {//통증
                            mode_new = 3;
                        } else if (pushData.getAction() >= 20 && pushData.getAction() < 30) {   //초진
                            mode_new = 2;
                        } else if (pushData.getAction() >= 10 && pushData.getAction() < 20) {   //재진
                            mode_new = 1;
                        } else {
                            mode_new = 0;
                        }

                        // The popup is started straight from the service, without checking whether
                        // the app is in the foreground.
                        Intent intent = new Intent(getApplicationContext(), PushPopActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("user_id", getUserID());
                        intent.putExtra("mode_new", mode_new); //1: 재진예약 2: 초진예약 3: 초진통증 0: 없음
                        intent.putExtra("title", pushData.getMsgs().getTitle());
                        intent.putExtra("contents", pushData.getMsgs().getBody());
                        intent.putExtra("consult_id", pushData.getAcme().getConsult_id());

                        startActivity(intent);

                    } else if (pushData.getCategory() == 2) {
                        //입장확인 예약시간에 확정 받아서 가안내 푸시

                        getConsultData(pushData.getAcme().getConsult_id(), pushData.getVideo_info().getRoom());
                        Log.v("상담 입장", "입장");
                    }
                    else if (pushData.getCategory() == 7) {
                        //전화상담
                        getConsultData(pushData.getAcme().getConsult_id(), pushData.getVideo_info().getRoom());
                        Log.v("상담 입장", "입장");
                    } else if (pushData.getCategory() == 6) {
                        //상담 시작 -> 8 => 9 => 0(끝)
                        Log.v("상담 시작", "시작");
                    }


                }
            }
        }

    }

    /**
     * Downloads the ad image on the calling thread, then posts a big-picture notification whose
     * tap opens the ad URL with ACTION_VIEW. If the download throws IOException or any step hits a
     * null, the catch posts a text-only notification with the same title, body and id but no tap
     * action. The id 1004 is fixed, so each new ad replaces the previous one.
     */
    private void sendNotificationAd(ConsultPushData pushData) {
        try {
            URL localURL = new URL(pushData.getContents().getImage());
            URLConnection conn = localURL.openConnection();
            InputStream is = conn.getInputStream();

            // decodeStream returns null for data it cannot decode, and the notification is then
            // built without a picture.
            Bitmap img = BitmapFactory.decodeStream(is);

            String channelId = "1004";
            int requestCode = 1004;

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pushData.getContents().getUrl()));

            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(img)
                            .setContentTitle(pushData.getContents().getTitle())
                            .setContentText(pushData.getContents().getBody())
                            .setContentIntent(pendingIntent)
                            .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(img))
                            .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                            .setAutoCancel(true);


            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(requestCode, notificationBuilder.build());
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();


            String channelId = "1004";
            int requestCode = 1004;

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(pushData.getContents().getTitle())
                            .setContentText(pushData.getContents().getBody())
                            .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                            .setAutoCancel(true);


            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(requestCode, notificationBuilder.build());
        }
    }

    /**
     * In the foreground, the phone-cancel popup opens at once with the msgs title and body.
     * Otherwise a notification on channel "1003" with the fixed id 1003 is posted; tapping it
     * opens IntroActivity, and that intent carries no push extras.
     */
    private void sendNotificationEtc(ConsultPushData pushData) {

        if (applicationInForeground()) {
            Intent intent = new Intent(getApplicationContext(), AlertPhonePopActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("title", pushData.getMsgs().getTitle());
            intent.putExtra("contents", pushData.getMsgs().getBody());
            intent.putExtra("is_cancel", true);
            intent.putExtra("user_id", getUserID());
            intent.putExtra("mode", 1); //default : 0 ,  1:전화취소
            intent.putExtra("note_id", pushData.getAcme().getConsult_id());

            startActivity(intent);
        } else {

            Intent intent = new Intent(getApplicationContext(), IntroActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "1003")
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(pushData.getMsgs().getTitle())
                            .setContentText(pushData.getMsgs().getBody())
                            .setContentIntent(pendingIntent)
                            .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                            .setAutoCancel(true);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(1003, notificationBuilder.build());
        }

    }

    /**
     * In the foreground, VideoChatCallActivity opens directly with the call url and the whole push
     * data as a Serializable. In the background, the screen is woken and channel "1001" is created
     * on Android 8.0 and later. A custom-layout notification with id requestCode is then posted,
     * and it opens the same activity with the same extras when tapped.
     */
    private void sendNotificationVideoCall(String title, String message, int requestCode, String tokenID, ConsultPushData pushData) {

        if (applicationInForeground()) {

            Intent intentN = new Intent(this, VideoChatCallActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", tokenID);
            bundle.putSerializable("push_data", pushData);

            intentN.putExtras(bundle);
            intentN.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentN);
        } else {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock (PowerManager.SCREEN_DIM_WAKE_LOCK
                    |PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
            // The 3000 ms timeout releases the wake lock by itself; nothing else here releases it.
            wakeLock.acquire(3000);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String CHANNEL_ID = "1001";        // The id of the channel.
                CharSequence name = getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Creating a channel whose id already exists does not add a second channel, so
                // this can run on every call.
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                notificationManager.createNotificationChannel(mChannel);
            }

            Intent intentN = new Intent(getApplicationContext(), VideoChatCallActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", tokenID);
            bundle.putSerializable("push_data", pushData);

            intentN.putExtras(bundle);

            intentN.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT means that an earlier pending intent for
            // this activity gets its extras replaced by this call's url and push data.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intentN,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            //custom layout 사용 버젼
            RemoteViews mContentView = new RemoteViews(getPackageName(), R.layout.item_push_call);
            // The custom view shows "[title] message", for example the doctor name in brackets
            // followed by the fixed request text.
            mContentView.setTextViewText(R.id.push_call_title_textview, "[" + title + "] " + message);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "1001")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(mContentView);

            notificationManager.notify(requestCode, notificationBuilder.build());
        }

    }

    /**
     * Packs the day of month and the time into an int. On the 5th at 14:03:09 the text "05140309"
     * parses to 5140309, and the largest value, 31235959, still fits in an int.
     */
    public int createID() {
        Date now = new Date();
        return Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.KOREA).format(now));
    }

    //================================ 접속한 폰의 기본 아이디 정보를 얻음====================================================================

    public String getUuid() {
        // Uses the cached advertising ID when it is longer than two characters. Otherwise it runs
        // GoogleAdIdTask and waits on get(), which blocks the caller until the lookup ends. A
        // lookup that yields null becomes the text "null" through String.valueOf, and a failed or
        // interrupted wait gives an empty string.
        String uuid;
        try {
            String ad_id = SharedPreferenceHelper.getADID(this);
            if (ad_id != null) {
                if (ad_id.length() > 2) {
                    uuid = ad_id;
                } else {
                    uuid = String.valueOf(new GoogleAdIdTask(this).execute().get());
                }
            } else {
                uuid = String.valueOf(new GoogleAdIdTask(this).execute().get());
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
            uuid = "";
        } catch (InterruptedException e) {
            e.printStackTrace();
            uuid = "";
        }

        return uuid;
    }
    /**
     * Looks up the advertising ID off the calling thread and caches it with
     * SharedPreferenceHelper.putADID, so later getUuid calls skip the lookup. Any exception leaves
     * the result null and caches nothing.
     */
    public class GoogleAdIdTask extends AsyncTask<Void, Void, String> {

        Context context;

        public GoogleAdIdTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(Void... params) {
            String advertisingId = null;
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                advertisingId = adInfo.getId();
                SharedPreferenceHelper.putADID(context, advertisingId);
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return advertisingId;
        }

        @Override
        protected void onPostExecute(String advertisingId) {
            super.onPostExecute(advertisingId);
        }
    }

    /**
     * Posts the token as a form with os_type fixed at 1, the user number and the device ID.
     * getUuid runs before the request is built, so the device ID lookup happens on the caller's
     * thread. The request itself is asynchronous, and a failure is only logged, with no retry.
     */
    private void sendRegistrationToServer(String pushToken, int user_id) {
        String uuid = getUuid();
        // No converter factory is added, so the service methods must return ResponseBody, which
        // Retrofit supports without one.
        ApiService api = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build().create(ApiService.class);

        api.postRefreshPushToken(new FormBody.Builder()
                        .add("os_type", String.valueOf(1))
                        .add("push_token", pushToken)
                        .add("uid", String.valueOf(user_id))
                        .add("uuid", uuid)
                        .build())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            Gson gson = new Gson();
                            JsonParser parser = new JsonParser();
                            // A null body, as on an error response, throws a NullPointerException
                            // here, which the catch absorbs.
                            JsonObject rootobj = parser.parse(response.body().string()).getAsJsonObject();
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.v("에러", "onFailure");
                    }
                });
    }

    /**
     * Shared by the two consult callbacks below. Each call overwrites them, so they hold only the
     * latest fetch.
     */
    ConsultTokenData consultTokenData;
    ConsultData consultData;

    boolean isConsultDataOn;

    ApiService apiService;
    Retrofit retrofit;
    /**
     * First of two chained requests: fetches the consult's token data by id, takes its "resp"
     * object and passes it, with the same consult id and room, to getConsultDrData. A failed
     * request or an unreadable body is only logged, so the chain stops and no activity opens.
     */
    public void getConsultData(int consult_id, String room) {


        isConsultDataOn = false;
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        apiService = retrofit.create(ApiService.class);

        apiService.getConsultTokenData(consult_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // A null body throws a NullPointerException, which is caught below along with
                    // IOException.
                    JsonObject rootobj = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = rootobj.get("resp");
                    consultTokenData = gson.fromJson(resp, ConsultTokenData.class);
                    getConsultDrData(getUserID(), consultTokenData, consult_id, room);

                } catch (IOException | NullPointerException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });

    }

    /**
     * Second step: fetches the consult record by id. When the record names a doctor, it opens
     * PushConsultActivity with a message built from three string resources around the doctor and
     * specialty names, plus the user number, consult id, room and both fetched objects. A missing
     * "resp" makes resp.toString() throw, and the catch logs it.
     */
    public void getConsultDrData(int user_id, ConsultTokenData consultTokenData, int consult_id, String room) {


        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        apiService = retrofit.create(ApiService.class);

        apiService.getConsultData(consult_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject rootobj = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = rootobj.get("resp");

                    Log.v("온 정보22", resp.toString());
                    consultData = gson.fromJson(resp, ConsultData.class);

                    // Without a doctor name nothing is shown, and the push ends silently.
                    if (consultData.getDr_name() != null) {

                        String dr_name = getString(R.string.consult_room_pop_msg_1) +
                                consultData.getDr_name() + getString(R.string.consult_room_pop_msg_2) +
                                consultData.getSpecialty_name() + getString(R.string.consult_room_pop_msg_3);
                        Log.v("실행", dr_name);
                        Intent intent = new Intent(getApplicationContext(), PushConsultActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("pushmsg", dr_name);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("consult_id", consult_id);
                        intent.putExtra("dr_data", consultData);
                        intent.putExtra("dr_name", consultData.getDr_name());
                        intent.putExtra("consultdata", consultTokenData);
                        intent.putExtra("room", room);
                        startActivity(intent);

                    }


                } catch (IOException | NullPointerException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });

    }

    //=================================================== 사용자 번호 획득 ==================================================================
    public int getUserID() {
        // Reads the user number stored under "user_id". The token upload and the popups all use
        // it.
        return SharedPreferenceHelper.getIntSharedPreference(this, "user_id");
    }

    /**
     * Checks only the first entry of the running-process list: returns true when that process has
     * this package's name and foreground importance, and false otherwise.
     */
    private boolean applicationInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> services = activityManager.getRunningAppProcesses();
        boolean isActivityFound = services.get(0).processName.equalsIgnoreCase(getPackageName()) && services.get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

        if (isActivityFound) {

            return true;
        } else {

            return false;
        }
    }
}
