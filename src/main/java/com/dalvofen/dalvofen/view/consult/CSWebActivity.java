/*
 * Shows customer-service web pages in a WebView, switching between notice, FAQ and per-user
 * general question tabs, and lets the user write and submit a question with an optional image. The
 * first tap on the write button builds the question form in popWriteView, and later taps only
 * toggle it through visibleWriteView, which clears every input when closing. Attaching an image
 * runs a permission check, then the gallery chooser, then onActivityResult, then sendPicture,
 * which downsamples, rotates by EXIF and saves a JPEG whose path lands in UploadImgPath while
 * isImageState moves from 0 to 1 to 2. Submitting validates the fields and calls
 * postCSQuestionRequest, which sends a multipart request with or without the file, and on success
 * reloads the list and resets the form.
 */
package com.dalvofen.dalvofen.view.consult;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The activity is the click listener for every button, including the upload and post buttons that
 * popWriteView registers later.
 */
public class CSWebActivity extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = CSWebActivity.class.getName();

    WebView cs_webview;
    TextView cs_faq_textview,cs_notice_textview,cs_general_textview,cs_post_textview,cs_question_success_contents_textview;
    TextView cs_upload_textview,cs_upload_name_textview;

    ImageView back_imageview,cs_write_imageview,cs_write_cancel_imageview,cs_pharm_call_imageview;

    /**
     * These form views and the ones on the line above stay null until popWriteView binds them, so
     * any code touching them must run after the form was first opened.
     */
    EditText cs_email_edittext, cs_contents_edittext, cs_title_edittext;
    LinearLayout cs_question_linearlayout,cs_question_success_linearlayout,cs_question_email_linearlayout;

    /**
     * Holds the address chosen for the WebView; each tab, the back button and the success
     * callbacks overwrite it before loading.
     */
    String url;
    /**
     * user_id is -1 when the launching intent has no "user_id" extra, which is treated as a guest
     * who must type an email. qTypePosition is the chosen question type, with 0 meaning none
     * chosen. isImageState is 0 for no image, 1 once a gallery image was picked, and 2 after it
     * was saved as a JPEG and may be uploaded.
     */
    int user_id, qTypePosition, isImageState;
    /**
     * Static, so the saved image path is shared by all instances of this activity and outlives any
     * one of them; it is reset to an empty string whenever the form closes or a post succeeds.
     */
    static String UploadImgPath;
    /**
     * popCSWriteState tracks whether the form is shown, firstPopCSWriteState is true while the
     * form still has to be built or rebound by popWriteView, and isSendPost blocks a second submit
     * until the pending request answers.
     */
    boolean popCSWriteState,firstPopCSWriteState,isSendPost;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cs_web);

        isImageState = 0;

        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);

        qTypePosition = 0;

        // The notice page is the default tab on start.
        url = ApiUrlHelper.cs_notice_url;

        cs_webview = findViewById(R.id.cs_webview);
        firstPopCSWriteState = true;

        WebSettings webSettings = cs_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        cs_webview.loadUrl(url);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        cs_webview.setWebViewClient(new WebViewClient());

        cs_faq_textview = findViewById(R.id.cs_faq_textview);
        cs_notice_textview = findViewById(R.id.cs_notice_textview);
        cs_general_textview = findViewById(R.id.cs_general_textview);

        back_imageview = findViewById(R.id.back_imageview);
        cs_write_imageview = findViewById(R.id.cs_write_imageview);
        cs_write_cancel_imageview = findViewById(R.id.cs_write_cancel_imageview);
        cs_pharm_call_imageview = findViewById(R.id.cs_pharm_call_imageview);

        cs_question_success_contents_textview = findViewById(R.id.cs_question_success_contents_textview);
        cs_question_success_linearlayout = findViewById(R.id.cs_question_success_linearlayout);


        // Only views that always exist get listeners here; the form buttons are wired in
        // popWriteView once the form exists.
        back_imageview.setOnClickListener(this);
        cs_faq_textview.setOnClickListener(this);
        cs_notice_textview.setOnClickListener(this);
        cs_general_textview.setOnClickListener(this);
        cs_write_imageview.setOnClickListener(this);
        cs_write_cancel_imageview.setOnClickListener(this);
        cs_pharm_call_imageview.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_imageview:
                // Back first steps out of a notice or FAQ detail page to its list page, judged by
                // the current URL; from any other page it closes the activity.
                if(cs_webview.getUrl().contains("app_notice_detail")){

                    url = ApiUrlHelper.cs_notice_url;
                    cs_webview.loadUrl(url);

                }else if(cs_webview.getUrl().contains("app_faq_detail")){

                    url = ApiUrlHelper.cs_qna_url;
                    cs_webview.loadUrl(url);

                }else {
                    finish();
                }
                break;
            case R.id.cs_faq_textview:
                // The form is closed only if it was ever built, since visibleWriteView touches
                // form views that are bound in popWriteView. Tabs other than general also hide the
                // write button.
                if(!firstPopCSWriteState)
                    visibleWriteView(false);

                cs_write_imageview.setVisibility(View.GONE);

                url = ApiUrlHelper.cs_qna_url;

                cs_faq_textview.setTextAppearance(this,R.style.ConsultHistoryTagOn);
                cs_notice_textview.setTextAppearance(this,R.style.ConsultHistoryTagOff);
                cs_general_textview.setTextAppearance(this,R.style.ConsultHistoryTagOff);

                cs_webview.loadUrl(url);
                break;
            case R.id.cs_notice_textview:
                if(!firstPopCSWriteState)
                    visibleWriteView(false);

                cs_write_imageview.setVisibility(View.GONE);

                url = ApiUrlHelper.cs_notice_url;

                cs_faq_textview.setTextAppearance(this,R.style.ConsultHistoryTagOff);
                cs_notice_textview.setTextAppearance(this,R.style.ConsultHistoryTagOn);
                cs_general_textview.setTextAppearance(this,R.style.ConsultHistoryTagOff);

                cs_webview.loadUrl(url);
                break;
            case R.id.cs_general_textview:

                // Only the general tab offers writing a question.
                cs_write_imageview.setVisibility(View.VISIBLE);

                if(user_id != -1){
                    // A signed-in user's list URL gets a derived number rather than the raw id,
                    // for example user_id 5 gives 5*12+12 = 72; a guest loads the bare list URL.
                    int maskedUserId = user_id*12 + 12;
                    url = ApiUrlHelper.cs_general_list_url + maskedUserId;
                }else {
                    url = ApiUrlHelper.cs_general_list_url;
                }

                cs_faq_textview.setTextAppearance(this,R.style.ConsultHistoryTagOff);
                cs_notice_textview.setTextAppearance(this,R.style.ConsultHistoryTagOff);
                cs_general_textview.setTextAppearance(this,R.style.ConsultHistoryTagOn);

                cs_webview.loadUrl(url);
                break;
            case R.id.cs_write_imageview:
                // The first tap builds the form; later taps open or close it depending on
                // popCSWriteState.
                if(firstPopCSWriteState){
                    popWriteView();
                }else {
                    visibleWriteView(!popCSWriteState);
                }
                break;
            case R.id.cs_write_cancel_imageview:
                visibleWriteView(false);
                break;
            case R.id.cs_pharm_call_imageview:
                Intent pharm = new Intent(Intent.ACTION_VIEW);
                // Hands an external page to whatever app handles ACTION_VIEW.
                pharm.setData(Uri.parse("https://forms.example/cs-inquiry"));
                startActivity(pharm);
                break;
            case R.id.cs_upload_textview:
                // The gallery opens either directly from setPermissionGranted or later from
                // onRequestPermissionsResult.
                setPermissionGranted();
                break;
            case R.id.cs_post_textview:

                // Checks run in order: question type, then email for guests only, then title, then
                // contents; the first failure shows its toast and nothing is sent.
                if(qTypePosition != 0){
                    String cs_email = cs_email_edittext.getText().toString();

                    if(user_id == -1 && cs_email.length() <= 0){

                        MakeToast.makeToast(this,getString(R.string.input_correct_email));

                        // Leaves the switch, so no further checks and no post happen for a guest
                        // without email.
                        break;
                    }

                    String cs_title = cs_title_edittext.getText().toString();

                    if(cs_title.length() > 0){
                        String cs_contents = cs_contents_edittext.getText().toString();

                        if(cs_contents.length() > 0){

                            // isSendPost is cleared in both onResponse and onFailure, so a double
                            // tap while a request is pending sends only once.
                            if(!isSendPost){
                                isSendPost = true;

                                // The static image path is passed along but only used when
                                // isImageState is 2.
                                postCSQuestionRequest(qTypePosition,user_id,cs_email,cs_title,cs_contents,UploadImgPath);
                            }

                        }else {
                            MakeToast.makeToast(this,getString(R.string.input_contents));
                        }
                    }else {
                        MakeToast.makeToast(this,getString(R.string.input_title));

                    }
                }else {

                    MakeToast.makeToast(this,getString(R.string.cs_type_spinner_select_msg));

                }

                break;
        }
    }

    /**
     * Requires popWriteView to have run first, since the form fields are bound there. Showing
     * swaps the write and cancel icons and opens the form; hiding also wipes all inputs, the image
     * path and isImageState, then tries to hide the keyboard.
     */
    public void visibleWriteView(boolean state){
        popCSWriteState = state;

        if(state){
            cs_write_cancel_imageview.setVisibility(View.VISIBLE);
            cs_write_imageview.setVisibility(View.GONE);

            cs_question_linearlayout.setVisibility(View.VISIBLE);

        }else {
            cs_write_cancel_imageview.setVisibility(View.GONE);
            cs_write_imageview.setVisibility(View.VISIBLE);

            cs_question_linearlayout.setVisibility(View.GONE);

            cs_email_edittext.setText("");
            cs_title_edittext.setText("");
            cs_contents_edittext.setText("");
            cs_upload_name_textview.setText("");
            UploadImgPath = "";
            isImageState = 0;

            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getCurrentFocus() returns null when no view has focus; the resulting
                // NullPointerException is caught and logged so closing still completes.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }catch (NullPointerException e){
                Log.v("e", e + " error");
            }
        }

    }

    /**
     * Binds, and the first time inflates, the question form inside cs_question_linearlayout, shows
     * it, clears firstPopCSWriteState and sets up the email row and type spinner. It runs again
     * after each successful post, because the success path sets firstPopCSWriteState back to true.
     */
    public void popWriteView(){
        cs_question_linearlayout = null;
        cs_question_linearlayout = findViewById(R.id.cs_question_linearlayout);

        cs_question_linearlayout.setVisibility(View.VISIBLE);
        firstPopCSWriteState = false;
        // visibleWriteView(true) only touches the icons and the container, which are already
        // bound, so it can run before the form fields are found below.
        visibleWriteView(true);

        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflation is skipped when the form is already inside the container, so rebuilding after
        // a post binds the existing views instead of adding a second copy.
        if (cs_question_linearlayout.findViewById(R.id.cs_post_textview) == null)
            inflater.inflate(R.layout.cs_question_view,cs_question_linearlayout,true);

        cs_upload_textview = cs_question_linearlayout.findViewById(R.id.cs_upload_textview);
        cs_upload_name_textview = cs_question_linearlayout.findViewById(R.id.cs_upload_name_textview);
        cs_post_textview = cs_question_linearlayout.findViewById(R.id.cs_post_textview);

        cs_question_email_linearlayout = cs_question_linearlayout.findViewById(R.id.cs_question_email_linearlayout);
        cs_email_edittext = cs_question_linearlayout.findViewById(R.id.cs_email_edittext);

        cs_title_edittext = cs_question_linearlayout.findViewById(R.id.cs_title_edittext);
        cs_contents_edittext = cs_question_linearlayout.findViewById(R.id.cs_contents_edittext);

        // Signed-in users are sent by id, so the email row is shown only to guests.
        if (user_id != -1)
            cs_question_email_linearlayout.setVisibility(View.GONE);
        else
            cs_question_email_linearlayout.setVisibility(View.VISIBLE);


        cs_upload_textview.setOnClickListener(this);
        cs_post_textview.setOnClickListener(this);

        // Entry 0 of the string array is the prompt, which matches the rule that qTypePosition 0
        // means no type.
        ArrayAdapter arrayAdapter = ArrayAdapter.createFromResource(this, R.array.question_type_array, R.layout.spinner_question_type_item);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner question_type_spinner = cs_question_linearlayout.findViewById(R.id.question_type_spinner);
        question_type_spinner.setAdapter(arrayAdapter);

        question_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // 첫 번째 항목(안내 문구)은 유형으로 저장하지 않음
                if(question_type_spinner.getSelectedItemPosition() > 0){
                    // The position index itself is later posted as board_type. Selecting the
                    // prompt again leaves the earlier type in place.
                    qTypePosition = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


    }

    /**
     * Reads the MediaStore DATA column of the first row for the given Uri. Returns null when the
     * query gives no cursor or no rows, which sendPicture turns into a FileNotFoundException.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }

        return path;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the request sent in setPermissionGranted.
        if(requestCode == 2) {
            if(grantResults.length > 0) {
                int grantCnt = 0;
                // Counts granted entries; the plain branch needs every requested permission
                // granted.
                for(int i = 0; i < grantResults.length; i++) {
                    if(grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        grantCnt++;
                    }
                }
                // The gallery opens in every outcome; a refusal or an empty result only adds a
                // toast asking the user to allow the permissions.
                if(grantCnt == grantResults.length) {
                    //권한이 허용된 경우
                    selectGallery();
                }else {
                    selectGallery();
                    MakeToast.makeToast(this,getString(R.string.app_permission_allow_guide));
                }
            }else {
                selectGallery();
                MakeToast.makeToast(this,getString(R.string.app_permission_allow_guide));
            }
        }
    }

    public void setPermissionGranted() {
        // 필요한 권한이 없으면 요청하고, 모두 있으면 갤러리를 띄움

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // version 6 이상
            // Only the missing permissions are requested. With none missing, or below API 23 where
            // runtime permission requests do not exist, the gallery opens at once.
            List<String> permissionList = new ArrayList<>();

            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if(permissionList.size() > 0){
                String[] arrPermissions = permissionList.toArray(new String[permissionList.size()]);
                // The answer arrives in onRequestPermissionsResult with request code 2.
                ActivityCompat.requestPermissions(this, arrPermissions, 2);

            }else {
                selectGallery();
            }

        }else {
            selectGallery();
        }
    }

    /**
     * Request code 30003 ties the chooser's result to the branch in onActivityResult.
     */
    private void selectGallery(){
        //갤러리에서 이미지 가져오는 인텐트 생성.
        Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //인텐트 타입은 이미지.
        intent.setType("image/*");
        //알림창으로 갤러리 / 파일 최근 이미지 선택 띄워줌.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.post_image_attach_guide)),30003);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here and leaves isImageState as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 30003) {//갤러리 호출.
            if(data != null){
                Uri contentUri = data.getData();
                data.getClipData();
                if (contentUri != null) {
                    // State 1 means picked but not yet saved; sendPicture raises it to 2 only
                    // after saving. If it throws, the trace is printed and the state stays 1, so a
                    // later post goes without the image.
                    isImageState = 1;
                    //갤러리에서 선택한 이미지가 1개 일때. 이미지 정보 가져옴.
                    try {
                        sendPicture(contentUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }else {
                // No result intent means no image: a toast is shown and the state is reset.
                MakeToast.makeToast(this,getString(R.string.toast_error_guide));
                isImageState = 0;
            }
        }
    }

    /**
     * Resolves the file path, decodes a downsampled bitmap, rotates it by its EXIF orientation,
     * saves it as a JPEG, shows the file name and sets state 2. Throws FileNotFoundException when
     * the path cannot be resolved and IOException when ExifInterface cannot read the file.
     */
    private void sendPicture(Uri imgUri) throws IOException {
        String imagePath = getRealPathFromURI(imgUri); // path 경로
        if (imagePath == null) throw new FileNotFoundException(String.valueOf(imgUri));
        Log.v(TAG, imagePath + "ㅇㅇ");

        File file = new File(imagePath);
        String fileName = file.getName();

        // 파일 크기에 따라 축소 비율을 정해 메모리 부족을 막음
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Example: a 3,000,000-byte file gets 4, decoding at a quarter of width and height;
        // 1,000,000 bytes gets 2; 400,000 bytes or exactly 2,000,000 bytes gets 1, since neither
        // strict comparison matches.
        if(file.length() > 2000000) options.inSampleSize = 4;
        else if ((file.length() < 2000000) && (file.length() > 500000)) options.inSampleSize = 2;
        else options.inSampleSize = 1;

        // decodeFile returns null when the file cannot be decoded; rotate passes a null bitmap
        // through unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

        int orientation;
        ExifInterface exif = new ExifInterface(imagePath);
        // A missing orientation tag defaults to normal, which gives 0 degrees and no rotation.
        orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degree = exifOrientationToDegrees(orientation);

        bitmap = rotate(bitmap, degree);

        // The name keeps its original extension and gets ".jpg" appended, so "IMG_1.png" is saved
        // as "IMG_1.png.jpg".
        saveBitmaptoJpeg(bitmap, "mdtalk", fileName);

        cs_upload_name_textview.setText(fileName);
        isImageState = 2;
    }

    /**
     * Only the three plain rotations map to degrees; mirrored orientations and any other value
     * give 0.
     */
    public int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * Returns src unchanged for 0 degrees or a null bitmap; otherwise it rotates about the centre.
     * When a new bitmap is made the input is recycled, so callers must use only the returned
     * bitmap. On OutOfMemoryError the original is returned unrotated.
     */
    public static Bitmap rotate(Bitmap src, int degree) {

        if (degree != 0 && src != null) {
            // Matrix 객체 생성
            Matrix matrix = new Matrix();
            // 회전 각도 셋팅
            matrix.setRotate(degree, (float) src.getWidth() / 2, (float) src.getHeight() / 2);
            // 이미지 회전시켜 새로운 비트맵 만듦
            try {
                Bitmap bmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                // createBitmap can return the same instance, and recycling it then would destroy
                // the result.
                if (bmp != src) {
                    src.recycle();
                    src = bmp;
                }
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
            }
        }
        return src;
    }

    // Bitmap을 Jpeg 파일로 저장
    public void saveBitmaptoJpeg(Bitmap bitmap, String folder, String name) {

        File sd = getExternalFilesDir(null);
        File dest = new File(sd.getAbsolutePath() + "/" + folder + "/", "test.jpg");

        String folder_name = "/" + folder + "/";
        String file_name = name + ".jpg";
        String string_path = sd.getAbsolutePath() + folder_name;

        // The path is stored before writing, as <app external files dir>/mdtalk/<name>.jpg, and is
        // read by the post button through UploadImgPath.
        UploadImgPath = sd.getAbsolutePath() + folder_name + file_name;

        Log.d(TAG, "saveBitmaptoJpeg: "+UploadImgPath);

        FileOutputStream out = null;
        try {

            if(!dest.isDirectory()) {
                // 상위 디렉토리가 존재하지 않을 경우 생성
                dest.mkdirs();
            }
            if(!dest.exists()) {

                dest.createNewFile();
            }

            out = new FileOutputStream(string_path + file_name);
            // Writes JPEG at quality 90 to the same path stored in UploadImgPath.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

            out.close();

        }  catch (FileNotFoundException exception) {
            Log.e("FileNotFoundException", Objects.requireNonNull(exception.getMessage()));
        } catch (IOException exception) {
            Log.e("IOException", Objects.requireNonNull(exception.getMessage()));
        }
    }

    /**
     * Retrofit is built without a converter, so both calls return a raw ResponseBody. Both
     * branches send the same text parts; the image branch adds a file part. Success reloads the
     * list and resets the form, while failure only re-enables submitting.
     */
    public void postCSQuestionRequest(int bType, int uId, String email, String title, String contents,String uploadImgPath){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build();

        ApiServicePython cs_question_post_api = retrofit.create(ApiServicePython.class);

        long now = System.currentTimeMillis();
        Date date = new Date(now);

        // Both formats use the device's default time zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd");

        int month = Integer.parseInt(simpleDateFormat.format(date));
        int day = Integer.parseInt(simpleDateFormat2.format(date));
        // The key comes from the date, for example on the 14th of March (3+14)*12 = 204.
        int key = (month+day)*12;

        // Only a saved image (state 2) is attached; state 1 falls through to the text-only branch.
        if(isImageState == 2){
            File file = new File(uploadImgPath);
            String imgExtension = uploadImgPath.split("\\.")[1]; // 확장자 명
            //create RequestBody instance from file
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/"),file);
            // The file travels as the "upfile" form field under the saved file's name.
            MultipartBody.Part imgFile = MultipartBody.Part.createFormData("upfile",file.getName(),requestFile);

            Map<String, RequestBody> map = new HashMap<>();
            // Every text value is its own request part, collected in a map of part name to body.
            RequestBody boardTypeRB = RequestBody.create(MediaType.parse("application/json"), String.valueOf(bType));
            map.put("board_type",boardTypeRB);
            // Exactly one identity part is sent: "user" for a signed-in id, "email" for a guest.
            if(uId != -1){
                RequestBody userIdRB = RequestBody.create(MediaType.parse("application/json"), String.valueOf(uId));
                map.put("user",userIdRB);

            }else {
                RequestBody email_RB = RequestBody.create(MediaType.parse("application/json"), email);
                map.put("email",email_RB);

            }

            RequestBody title_RB = RequestBody.create(MediaType.parse("application/json"), title);
            map.put("title",title_RB);

            RequestBody contents_RB = RequestBody.create(MediaType.parse("application/json"), contents);
            map.put("contents",contents_RB);

            // The data_key string resource and the date key go along with the parts.
            Call<ResponseBody> postCSQuestionRequestCall = cs_question_post_api.postCSQuestionRequestWithImage(this.getString(R.string.data_key), key, map, imgFile);
            postCSQuestionRequestCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Cleared before the status check, so a non-200 answer also allows a retry;
                    // such an answer changes nothing else on screen.
                    isSendPost = false;
                    if(response.code() == 200){

                        cs_question_success_linearlayout.setVisibility(View.VISIBLE);
                        // The extra success text is shown only to guests.
                        if(uId == -1) cs_question_success_contents_textview.setVisibility(View.VISIBLE);
                        else cs_question_success_contents_textview.setVisibility(View.GONE);

                        //키보드 창 내리기
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }catch (NullPointerException e){
                            Log.v("e", e + " error");
                        }

                        // Same derivation as the general tab: uId 5 gives 72; for a guest the
                        // result is 0 and goes unused.
                        int maskedUserId = uId*12 + 12;
                        if(uId != -1){
                            url = ApiUrlHelper.cs_general_list_url + maskedUserId;
                        }else {
                            url = ApiUrlHelper.cs_general_list_url;
                        }
                        cs_webview.loadUrl(url);
                        // Setting this back to true makes the next write tap go through
                        // popWriteView again.
                        firstPopCSWriteState = true;

                        cs_email_edittext.setText("");
                        cs_title_edittext.setText("");
                        cs_contents_edittext.setText("");
                        cs_upload_name_textview.setText("");

                        isSendPost = false;
                        UploadImgPath = "";
                        isImageState = 0;

                        // Also swaps the icons back and hides the form, on top of the clearing
                        // done just above.
                        visibleWriteView(false);

                        // The success banner is hidden on the main thread 2000 ms later.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 이곳에 딜레이가 끝난 후 작업할 코드들
                                cs_question_success_linearlayout.setVisibility(View.GONE);
                            }
                        }, 2000);

                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Log.v("로그인 이상", String.valueOf(t));
                    // Failure only re-enables submitting; the typed inputs stay in place.
                    isSendPost = false;

                }
            });

        }else {
            // Text-only branch: the same parts as the image branch but with no "upfile" part.
            Map<String, RequestBody> map = new HashMap<>();
            RequestBody boardTypeRB = RequestBody.create(MediaType.parse("application/json"), String.valueOf(bType));
            map.put("board_type",boardTypeRB);
            if(uId != -1){
                RequestBody userIdRB = RequestBody.create(MediaType.parse("application/json"), String.valueOf(uId));
                map.put("user",userIdRB);

            }else {
                RequestBody email_RB = RequestBody.create(MediaType.parse("application/json"), email);
                map.put("email",email_RB);

            }

            RequestBody title_RB = RequestBody.create(MediaType.parse("application/json"), title);
            map.put("title",title_RB);

            RequestBody contents_RB = RequestBody.create(MediaType.parse("application/json"), contents);
            map.put("contents",contents_RB);

            // Uses the API method that takes no file part.
            Call<ResponseBody> postCSQuestionRequestCall = cs_question_post_api.postCSQuestionRequest(this.getString(R.string.data_key),key,map);
            postCSQuestionRequestCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Log.v("리스폰스", response.code() + " dd");
                    isSendPost = false;

                    if(response.code() == 200){

                        cs_question_success_linearlayout.setVisibility(View.VISIBLE);
                        if(uId == -1) cs_question_success_contents_textview.setVisibility(View.VISIBLE);
                        else cs_question_success_contents_textview.setVisibility(View.GONE);

                        //키보드 창 내리기
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }catch (NullPointerException e){
                            Log.v("e", e + " error");
                        }

                        // As in the image branch, a guest's value here is 0 and unused.
                        int maskedUserId = uId*12 + 12;
                        if(uId != -1){
                            url = ApiUrlHelper.cs_general_list_url + maskedUserId;
                        }else {
                            url = ApiUrlHelper.cs_general_list_url;
                        }
                        cs_webview.loadUrl(url);
                        firstPopCSWriteState = true;

                        cs_email_edittext.setText("");
                        cs_title_edittext.setText("");
                        cs_contents_edittext.setText("");
                        cs_upload_name_textview.setText("");

                        isSendPost = false;
                        UploadImgPath = "";
                        isImageState = 0;
                        // Hides the form and swaps the icons back to the write button.
                        visibleWriteView(false);

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 이곳에 딜레이가 끝난 후 작업할 코드들
                                cs_question_success_linearlayout.setVisibility(View.GONE);
                            }
                        }, 2000);

                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Log.v("로그인 이상", String.valueOf(t));
                    // As in the image branch, the inputs are kept so the user can submit again.
                    isSendPost = false;


                }
            });
        }
    }
}
