/*
 * Downloads a PDF from the intent's URL on a background task, shows it in a PDFView, and asks for
 * a password whenever loading fails. The typed password is kept in a field that onPostExecute
 * reads on the next attempt, which runs on a fresh task instance. After a 200 response, the save
 * icon is wired to pass the URL to FileDownloadService. If storage permission is not granted, it
 * instead shows a dialog that leads to the permission request.
 */
package com.dalvofen.dalvofen.view.ect;

import android.Manifest;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.dalvofen.dalvofen.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PDFViewerActivity extends AppCompatActivity {
    private final String TAG = PDFViewerActivity.class.getName();

    // 액션바
    ImageView back_imageview;

    PDFView pdf_viewer_pdfviewer;
    ProgressBar pdf_viwer_progressbar;
    ImageView pdf_viewer_save_imageview;

    // URL
    String pdfUrl;

    /**
     * Starts empty and is set only from the password dialog. Whether it is empty decides which
     * message the next failed load shows.
     */
    String password;
    String pdf_password;

    /**
     * An AsyncTask can execute only once, so a new instance replaces this one before each retry.
     * onDestroy cancels whichever instance is held here.
     */
    RetrivePDFfromUrl retrivePDFfromUrl;

    // 처방전 다운로드 -> 스토리지 저장
    DownloadManager mDownloadManager;
    Long mDownloadQueueId;
    Uri uri;
    String outputFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);

        // intent 전달값 받기 / Default Settings
        Intent intent = getIntent();
        pdfUrl = intent.getStringExtra("pdf_url");
        pdf_password = intent.getStringExtra("pdf_password");

        Log.d(TAG, "처방전 - " + pdfUrl);

        password = "";

        pdf_viewer_pdfviewer = findViewById(R.id.pdf_viewer_pdfviewer);
        pdf_viwer_progressbar = findViewById(R.id.pdf_viwer_progressbar);
        pdf_viewer_save_imageview = findViewById(R.id.pdf_viewer_save_imageview);

        // actionbar
        back_imageview = findViewById(R.id.back_imageview);

        // 액션바 - 뒤로 가기
        back_imageview.setOnClickListener((view) -> {
            finish();
        });

        // A VM policy built with no options enables no checks, and setVmPolicy replaces the
        // earlier policy for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        retrivePDFfromUrl = new RetrivePDFfromUrl();
        // doInBackground reads only the first argument, the URL. A null or malformed URL ends in
        // the IOException path and returns a null stream.
        retrivePDFfromUrl.execute(pdfUrl, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling with true interrupts the worker thread if it is still running. A cancelled
        // task does not call onPostExecute, so the viewer is not loaded after destruction.
        retrivePDFfromUrl.cancel(true);
        super.onDestroy();
    }

    /**
     * Asks for external storage write access only when it is not yet granted. The request code
     * identifies this request in the permission result callback.
     */
    public void setPermissionGranted() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // You can use the API that requires the permission.
            Log.d(TAG, "스토리지 권한 o");
        } else {
            Log.d(TAG, "스토리지 권한 x");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100011);
        }
    }

    class RetrivePDFfromUrl extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {
            // we are using inputstream
            // to get the PDF and populate
            // in the buffered stream
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                // below is the step where we are
                // creating our connection.
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Any status other than 200 returns a null stream, and the save icon then gets no
                // click listener.
                if (urlConnection.getResponseCode() != 200) {
                    return inputStream;
                }
                inputStream = new BufferedInputStream(urlConnection.getInputStream());

                // Views may be touched only on the UI thread, so the listener is set there. It
                // captures the same URL string, so the service downloads the file being shown.
                runOnUiThread(() -> {
                    pdf_viewer_save_imageview.setOnClickListener((v) -> {
                        if (ContextCompat.checkSelfPermission(PDFViewerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            Log.d(TAG, "스토리지 권한 o");
                            // The file to download is passed to FileDownloadService in the
                            // "download_url" extra.
                            Intent fileDownloadServiceIntent = new Intent(PDFViewerActivity.this, FileDownloadService.class);
                            fileDownloadServiceIntent.putExtra("download_url", strings[0]);
                            startService(fileDownloadServiceIntent);
                        } else {
                            Log.d(TAG, "스토리지 권한 x");
                            // 포그라운드 상태의 사용자 화면에 다이얼로그
                            AlertDialog.Builder builder = new AlertDialog.Builder(PDFViewerActivity.this);
                            builder.setTitle(getString(R.string.dialog_title)).setMessage(getString(R.string.dialog_warn_msg_treatment_down));
                            builder.setPositiveButton(getString(R.string.apply), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Tapping Apply in the explanation dialog starts the system
                                    // permission request. The user then has to tap save again.
                                    setPermissionGranted();
                                }
                            });
                            builder.create().show();
                        }
                    });
                });

            } catch (IOException e) {
                return inputStream;
            }

            // then we are returning our input stream.
            return inputStream;
        }

        // this is our on post execute
        // in which we are setting our
        // pdf viewer from input stream.
        @Override
        protected void onPostExecute(InputStream inputStream) {
            // The password decides only the message of the retry dialog shown on any load error.
            // An empty password means no password has been typed yet, so the prompt asks for a
            // birth date as YYMMDD. A non-empty one means the typed password was rejected.
            if (password != null && password.length() != 0) {
                pdf_viewer_pdfviewer.fromStream(inputStream).password(password).onError((t) -> {
                    makePDFPasswordAlert(getString(R.string.prescription_wrong_password_msg));
                }).load();
            } else {
                pdf_viewer_pdfviewer.fromStream(inputStream).password(password).onError((t) -> {
                    makePDFPasswordAlert("생년월일(YYMMDD)");
                }).load();
            }
        }
    }

    /**
     * Shows a non-cancelable password prompt with an optional message. Apply stores the text in
     * password and downloads again, while Cancel closes the activity.
     */
    public void makePDFPasswordAlert(String label) {
        runOnUiThread(() -> {
            // 포그라운드 상태의 사용자 화면에 다이얼로그
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.prescription_password_msg));

            // 메시지
            if (label != null && label.length() > 0) {
                builder.setMessage(label);
            }
            // Created before the dialog appears, because the previous task has already run and
            // cannot be executed again.
            retrivePDFfromUrl = new RetrivePDFfromUrl();

            builder.setCancelable(false);
            EditText editText = new EditText(this);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            FrameLayout container = new FrameLayout(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Converts 20 dp to pixels for the side margins. For example, a density of 3.0 gives
            // 60 px on each side.
            params.rightMargin = params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, this.getResources().getDisplayMetrics());

            editText.setLayoutParams(params);
            container.addView(editText);
            builder.setView(container);

            // 처리 메소드
            builder.setPositiveButton(getString(R.string.apply), (dialog, id) -> {
                // 비밀번호 텍스트에 넣기
                password = editText.getText().toString();
                if (pdfUrl != null && pdfUrl.length() > 0) {
                    // The whole file is fetched again, and the new task's onPostExecute applies
                    // the stored password. An empty URL leaves the prompt closed with nothing
                    // reloaded.
                    retrivePDFfromUrl.execute(pdfUrl, password);
                }
            });

            builder.setNegativeButton(getString(R.string.cancel), (DialogInterface dialog, int id) -> {
                dialog.cancel();
                finish();
            });

            builder.show();
        });
    }
}
