/*
 * Shows a dialog-styled screen that asks for runtime permissions and reports the user's choice to
 * the calling screen as an activity result with a boolean "is_allow" extra. The accept button
 * calls setPermissionGranted, which requests an API-level-dependent permission list under request
 * code 10010. onRequestPermissionsResult then returns true only when every entry in the grant
 * array is granted. Below API 23 no request is made and true is returned at once. The back button
 * returns false and then ends the whole process.
 */
package com.dalvofen.dalvofen.view.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.dalvofen.dalvofen.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PermissionCheckPopActivity extends AppCompatActivity implements View.OnClickListener
{
    TextView permission_accept_textview;
    ImageView back_imageview;

    /**
     * Formatted once in onCreate as "yyyy-MM-dd HH:mm", so the success toast shows when the screen
     * was opened, not when the permissions were granted.
     */
    String currentTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_check_pop);
        // 디바이스 화면크기 구하기
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The window is 90% of the display width, truncated to int; for example, a 1080-pixel
        // display gives (int)(972.0) = 972.
        int width = (int)(display.getWidth() * 0.9);
        int height = (int)(display.getHeight());

        // The width is written straight into the window's current layout attributes after
        // setContentView has created the window.
        getWindow().getAttributes().width = width;

        permission_accept_textview = findViewById(R.id.permission_accept_textview);
        back_imageview = findViewById(R.id.back_imageview);

        permission_accept_textview.setOnClickListener(this);
        back_imageview.setOnClickListener(this);

        long now = System.currentTimeMillis();
        // 현재시간을 date 변수에 저장
        Date date = new Date(now);
        // 시간 포맷으로 만들기
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 현재 시간을 text문자열에 저장
        currentTime = sdfNow.format(date);

    }

    @Override
    public void onClick(View view)
    {
        // Only the two views registered in onCreate reach this switch, so any other id falls
        // through and does nothing.
        switch (view.getId())
        {
            case R.id.back_imageview:
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The false result is set before finish so the caller can receive it.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("is_allow", false);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                        // After finishing, runFinalization and exit(0) terminate the whole JVM
                        // process rather than only this screen.
                        System.runFinalization();
                        System.exit(0);
                    }
                });
                break;
            case R.id.permission_accept_textview:
                setPermissionGranted();
                break;
        }
    }

    public void setPermissionGranted()
    {
        // API 23 to 32 ask for four permissions. API 33 and later also ask for notifications and
        // media images and video, which exist only from 33 on. Below 23, permissions are granted
        // at install time, so the final else reports true without asking.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 카메라, 마이크, 전화권한, 위치
            // 사용자에게 권한 체크 요청
            ActivityCompat.requestPermissions( this, new String[] {
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
            }, 10010 );
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            // 카메라, 마이크, 전화권한, 위치 + push + 사진권한
            // 사용자에게 권한 체크 요청
            ActivityCompat.requestPermissions( this, new String[] {
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            }, 10010 );
        }
        else
        {
            // Reached only below API 23, where no runtime prompt exists.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("is_allow", true);
            setResult(RESULT_OK,returnIntent);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults )
    {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        // Results for any other request code are ignored and the screen stays open.
        if ( requestCode != 10010 )
            return;

        // Counts denied entries; for example, seven results with one denial give 1, which reports
        // false.
        int permissionChk = 0;
        // An empty grantResults, as delivered when the request is interrupted, counts as zero
        // denials but is reported as not allowed.
        for ( int grant : grantResults )
        {
            if ( grant != PackageManager.PERMISSION_GRANTED )
                permissionChk++;
        }

        // 승인된 상태라면
        if ( permissionChk == 0 && grantResults.length > 0 )
        {
            // 권한 체크 후 성공 Flag 설정
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // The toast shows the stored open time on the first line and the allow message
                    // on the second.
                    Toast.makeText(PermissionCheckPopActivity.this, currentTime + "\n" + getString(R.string.app_permission_allow), Toast.LENGTH_SHORT).show();

                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("is_allow", true);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            });
        }
        else // 승인이 거절되었다면
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // A refusal also uses RESULT_OK, so callers must read is_allow rather than the
                    // result code.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("is_allow", false);
                    setResult(RESULT_OK,returnIntent);
                    finish();
                }
            });
        }
    }
}
