/*
 * Lets the user write an additional note on an existing consult, optionally attach one picture,
 * and post both to the server. onCreate takes the user id from the intent or from shared
 * preferences, getUserData loads the user, and then getIpLocation fills ipLocation. A picked
 * picture goes through permission check, gallery chooser, onActivityResult, sendPicture and
 * upload, which stores the returned image url and name and shows a preview. The send button only
 * calls postNoteConsult when isIpLocation is true, isImageState is not 1, isPostConsult is false
 * and the text has at least three characters. On a successful post it opens AlertPopActivity and
 * finishes.
 */
package com.dalvofen.dalvofen.view.consult;

import android.Manifest;
import android.annotation.TargetApi;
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
import android.os.Environment;
import android.provider.MediaStore;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.PostImage;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.PreviewBitmap;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Registered as the click listener for the picture area, the cancel icon, the send text and the
 * back icon in initLayout, so every tap on them lands in onClick.
 */
public class AdditionalNoteConsultActivity extends AppCompatActivity implements  View.OnClickListener{
    /**
     * Request code given to the gallery chooser in selectGallery and checked again in
     * onActivityResult; the two must stay the same value or picked pictures are ignored.
     */
    private static final int READ_REQUEST_CODE = 30003;
    /**
     * Matched in onRequestPermissionsResult, while setPermissionGranted passes the literal 2; both
     * must stay equal for the permission result to reach the gallery.
     */
    private static final int MY_PERMISSION_STORAGE = 2;

    RelativeLayout add_consult_note_post_image_relativelayout;
    ImageView consult_request_attach1_imageview, consult_request_cancel1_imageview, back_imageview;
    TextView consult_request_request_textview;
    EditText consult_request_contents_edittext;

    /**
     * Null until an upload reply parses, set to "" by the cancel icon; postNoteConsult leaves both
     * fields out of the body when they are null or empty.
     */
    String noteImageUrl, noteImageName; //업로드 완료된 이미지 name, url 저장
    /**
     * Each is -1 when the starting intent lacks that extra; dr_id goes into the request body and
     * note_id is passed with the body to postAdditionalNote.
     */
    int note_id, dr_id, note_type;

    /**
     * Filled from the "resp" object of the user reply only when has_error is false; it stays null
     * after a network failure.
     */
    User user;
    int user_id;

    /**
     * Written only by the getIpLocation callbacks, either parsed from the reply or filled with
     * "NONE" texts and the default coordinates, and read by postNoteConsult for the send.
     */
    IpLocation ipLocation;

    /**
     * isPostConsult blocks a second send while one is running, isIpLocation turns true once
     * getIpLocation has set ipLocation; both are checked in the send branch of onClick.
     */
    boolean isPostConsult=false, isIpLocation=false, is_contry_point_info=false;
    double longitude=0.0, latitude=0.0;

    //이미지 등록관련 변수
    String UploadImgPath; //이미지 저장 경로

    /**
     * Sending is refused while this is 1. It becomes 1 as soon as a picture is picked and 2 only
     * when the upload response parses; a picture that can't be read or a failed upload sets it
     * back to 0.
     */
    int isImageState=0; //0:사진 없음, 1: 사진 업로드 실패 or 진행중, 2:업로드 성공

    /**
     * Reads the four id extras, binds the views, then settles the user id: a missing extra falls
     * back to the saved id, and when neither exists a toast is shown and the screen finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_note_consult);

        Intent intent=getIntent();
        user_id=intent.getIntExtra("user_id", -1);
        note_id=intent.getIntExtra("note_id", -1);
        note_type=intent.getIntExtra("note_type", -1);
        dr_id=intent.getIntExtra("dr_id", -1);


        initLayout();

        if (user_id == -1) {
            if ( SharedPreferenceHelper.getUserID(AdditionalNoteConsultActivity.this) == -1){
                MakeToast.makeToast(AdditionalNoteConsultActivity.this, getString(R.string.toast_error_guide));
                finish();
            } else{
                user_id =  SharedPreferenceHelper.getUserID(AdditionalNoteConsultActivity.this);
                // run() executes the lambda on the calling thread, so getUserData is called
                // directly here; the network work itself is queued by Retrofit's enqueue.
                new Thread(() -> {
                    getUserData(user_id);
                }).run();
            }
        } else {
            new Thread(() -> {
                getUserData(user_id);
            }).run();
        }
    }

    /**
     * Binds the views and sets listeners; the whole picture area, not the attach image view,
     * starts the picture flow.
     */
    private void initLayout(){
        add_consult_note_post_image_relativelayout = findViewById(R.id.add_consult_note_post_image_relativelayout);
        consult_request_attach1_imageview = findViewById(R.id.consult_request_attach1_imageview);
        consult_request_cancel1_imageview = findViewById(R.id.consult_request_cancel1_imageview);
        consult_request_request_textview = findViewById(R.id.consult_request_request_textview);
        consult_request_contents_edittext = findViewById(R.id.consult_request_contents_edittext);
        back_imageview = findViewById(R.id.back_imageview);

        add_consult_note_post_image_relativelayout.setOnClickListener(this);
        consult_request_cancel1_imageview.setOnClickListener(this);
        consult_request_request_textview.setOnClickListener(this);
        back_imageview.setOnClickListener(this);
    }

    /**
     * Asks the location service for the device's location, passing the data_key string and a
     * number computed from the current month and day; every handled outcome leaves ipLocation set
     * and isIpLocation true.
     */
    public void getIpLocation() {
        long now = System.currentTimeMillis();
        Date date = new Date(now);

        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
        SimpleDateFormat sdfDay = new SimpleDateFormat("dd");

        int p_month = Integer.parseInt(sdfMonth.format(date));
        int p_day = Integer.parseInt(sdfDay.format(date));

        // For example, on the 14th of March: (3 + 14) * 12 = 204.
        int secret = (p_month + p_day) * 12;

        // Built without a converter factory, so the reply comes back as a raw ResponseBody and is
        // parsed by hand with Gson below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build();

        ApiServicePython apiServicePython = retrofit.create(ApiServicePython.class);

        apiServicePython.getLocation(getString(R.string.data_key), secret).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                /**
                 * code
                 * 200: 정상
                 */

                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser parser=new JsonParser();
                        // The body string is read once here; the "resp" member holds the fields
                        // mapped onto IpLocation.
                        JsonObject obj = parser.parse(response.body().string()).getAsJsonObject();
                        JsonElement jResp = obj.get("resp");

                        ipLocation = gson.fromJson(jResp, IpLocation.class);
                        isIpLocation = true;

                    } catch (IOException e) {
                        e.printStackTrace();

                        // A body that can't be read still gives a usable location: "NONE" texts
                        // and the default coordinates from string resources, so sending is not
                        // blocked.
                        ipLocation = new IpLocation();
                        ipLocation.setCountry("NONE");
                        ipLocation.setCode("NONE");
                        ipLocation.setR1("NONE");
                        ipLocation.setR2("NONE");
                        ipLocation.setR3("NONE");
                        ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                        isIpLocation = true;
                    }
                } else {
                    // Any status other than 200 takes the same fallback as a read error.
                    ipLocation = new IpLocation();
                    ipLocation.setCountry("NONE");
                    ipLocation.setCode("NONE");
                    ipLocation.setR1("NONE");
                    ipLocation.setR2("NONE");
                    ipLocation.setR3("NONE");
                    ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                    isIpLocation = true;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");

                // On a network failure the same fallback is used, so a lost connection does not
                // keep the send button in its loading state.
                ipLocation = new IpLocation();
                ipLocation.setCountry("NONE");
                ipLocation.setCode("NONE");
                ipLocation.setR1("NONE");
                ipLocation.setR2("NONE");
                ipLocation.setR3("NONE");
                ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                isIpLocation = true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Picks the action by the id of the tapped view; ids not listed here do nothing.
        switch (view.getId()){
            case R.id.add_consult_note_post_image_relativelayout:{
                setPermissionGranted();
                break;
            }

            case R.id.back_imageview:{
                finish();
                break;
            }

            case R.id.consult_request_cancel1_imageview:{
                // Clears the uploaded name and url so the next send carries no attachment, hides
                // the cancel icon and puts the placeholder picture back.
                noteImageName = "";
                noteImageUrl = "";
                consult_request_cancel1_imageview.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach1_imageview);
                break;
            }

            case R.id.consult_request_request_textview: {
                // An upload in progress (state 1) gets its own message; the other blocked cases
                // below all share the data-loading toast.
                if (isImageState == 1) {
                    Toast.makeText(this, getString(R.string.request_consult_image_stand_by), Toast.LENGTH_SHORT).show();
                } else {
                    if (isIpLocation) {
                        if (isImageState != 1) {
                            if (!isPostConsult) {
                                // The text is sent as typed; for example "ok" has length 2 and
                                // only shows the input hint, while "yes" has 3 and is posted.
                                String contents = consult_request_contents_edittext.getText().toString();

                                if (contents.length() >= 3) {
                                    // Set before the request so repeated taps cannot post twice;
                                    // it is cleared again when the post fails.
                                    isPostConsult = true;

                                    postNoteConsult(ipLocation, user_id, dr_id, note_id, contents, noteImageUrl, noteImageName);
                                } else {
                                    Toast.makeText(this, getString(R.string.request_consult_contents_input_msg), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                MakeToast.makeToast(this, getString(R.string.data_loading_guide));
                            }

                        } else {
                            MakeToast.makeToast(this, getString(R.string.data_loading_guide));
                        }
                    } else {
                        MakeToast.makeToast(this, getString(R.string.data_loading_guide));
                    }
                }

                break;
            }
        }
    }

    /**
     * Opens a chooser over an ACTION_PICK of the external image store; the pick comes back to
     * onActivityResult with READ_REQUEST_CODE.
     */
    private void selectGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent, getString(R.string.request_consult_image_attach_guide)), READ_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            if (requestCode == READ_REQUEST_CODE) {
                if (data != null) {
                    Uri uri = data.getData();

                    data.getClipData();
                    if (uri != null) {

                        // Set before sendPicture so the send button is blocked for the whole
                        // asynchronous upload; upload later sets it to 2 or back to 0.
                        isImageState=1;

                        try {
                            sendPicture(uri); //사진 업로드 로직 시작
                        } catch (IOException e) {
                            e.printStackTrace();
                            isImageState=0;
                            MakeToast.makeToast(this, getString(R.string.request_consult_image_error));
                        }
                    }
                } else {
                    MakeToast.makeToast(this, getString(R.string.toast_error_guide));
                }

            }

        }

    }

    /**
     * Turns a content uri into a file path by querying its DATA column and returning the value
     * from the first row.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        // A null cursor or one without rows gives null.
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        return cursor.getString(columnIndex);
    }

    /**
     * Maps the EXIF orientation tag to a clockwise rotation; any other value, including normal,
     * undefined or mirrored, gives 0.
     */
    public int exifOrientationToDegrees(int exifOrientation){

        if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_90){

            return 90;

        }else if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_180){

            return 180;

        }else if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_270){

            return 270;

        }

        return 0;

    }

    /**
     * Rotates the bitmap about its centre by degree; for 90 or 270 the width and height swap, e.g.
     * 4000x3000 becomes 3000x4000. A degree of 0 or a null bitmap returns src as it is.
     */
    public static Bitmap rotate(Bitmap src, int degree) {

        if (degree != 0 && src != null) {
            // Matrix 객체 생성
            Matrix matrix = new Matrix();
            // 회전 각도 셋팅
            matrix.setRotate(degree, (float) src.getWidth() / 2, (float) src.getHeight() / 2);
            // 이미지와 Matrix 를 셋팅해서 Bitmap 객체 생성
            try{
                // createBitmap may return src itself; only when it returns a new bitmap is src
                // recycled, so callers must use the returned bitmap and not the one they passed
                // in.
                Bitmap converted = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                if(src != converted){
                    src.recycle();
                    src = converted;
                }
            }catch(OutOfMemoryError ex){

                // When memory runs out, the unrotated src is returned.
                ex.printStackTrace();

            }
        }
        return src;

    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to <external storage>/<folder>/<name>.jpg,
     * creating the folder when needed; for example folder "mdtalk" and name "photo" give
     * .../mdtalk/photo.jpg. Write errors are only logged.
     */
    public void saveBitmaptoJpeg(Bitmap bitmap, String folder, String name) { // folder=>저장할 폴더 이름, name=>확장자 없는 파일 이름
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Get Absolute Path in External Sdcard
        String folder_name = "/" + folder + "/"; // 이름
        String file_name = name + ".jpg"; // .jpg
        String string_path = ex_storage + folder_name; // 외부 저장소 절대경로/folder/

        // The full target path is stored before the write is tried, so it is set even when the
        // write fails.
        UploadImgPath = string_path+file_name;

        FileOutputStream fileOutputStream = null;
        File file_path;
        try {
            file_path = new File(string_path);
            if (!file_path.isDirectory()) {
                file_path.mkdirs(); // 디렉토리 만들어줌
            }
            fileOutputStream = new FileOutputStream(string_path + file_name);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.close();
        } catch (FileNotFoundException exception) {
            Log.e("FileNotFoundException", exception.getMessage());
        } catch (IOException exception) {
            Log.e("IOException", exception.getMessage());
        }
    }

    /**
     * Sends the file at path as a multipart part named "imagefile" with its file name; the reply
     * updates the image state, the attachment fields and the preview.
     */
    public void upload(String path) {
        File file = new File(path);
        String[] temp = path.split("\\.");

        String file_name = file.getName();
        // The part after the first dot names the media subtype, so the path needs at least one
        // dot; for example "/sdcard/DCIM/a.jpg" gives "jpg" and the type "multipart/jpg".
        String file_type = temp[1];

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService uploadApis = retrofit.create(ApiService.class);

        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("imagefile", file_name, RequestBody.create(MediaType.parse("multipart/" + file_type), file));  //multipart로 변환

        Call<ResponseBody> call = uploadApis.postImages(fileToUpload);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //로그캣으로 확인하기 위한 코드입니다
                Log.d("kkk", "response: " + response.isSuccessful());
                // A failed status or an empty body counts as a failed upload: the state goes back
                // to 0 so the user can send without the picture or pick again.
                if (!response.isSuccessful() || response.body() == null) {
                    isImageState=0;
                    MakeToast.makeToast(AdditionalNoteConsultActivity.this, getString(R.string.request_consult_image_error));
                    return;
                }

                try {
                    Gson gson=new Gson();
                    JsonParser parser=new JsonParser();
                    // The server reply is read from its "resp" object; any read error shows the
                    // image error toast and sets isImageState back to 0.
                    JsonObject obj = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement jResp = obj.get("resp");

                    Log.v("파싱파싱", jResp.toString());

                    PostImage transmittedImage=gson.fromJson(jResp, PostImage.class);

                    // Marked successful before the url and name are copied, so the send button
                    // opens as soon as the reply has been read.
                    isImageState=2;

                    noteImageUrl = transmittedImage.getImg_url1();
                    noteImageName = transmittedImage.getImg_name1();

                    consult_request_cancel1_imageview.setVisibility(View.VISIBLE);

                    // The preview is decoded again from the uploaded path, sampled down to the preview size, and rotated
                    // by its EXIF orientation, separately from the downsampled copy made in
                    // sendPicture.
                    if ((new File(path)).exists()) {
                        try {
                            ExifInterface exif = new ExifInterface(path);

                            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            int exifDegree = exifOrientationToDegrees(exifOrientation);
                            Bitmap bitmap = PreviewBitmap.decodeFile(path, consult_request_attach1_imageview);
                            bitmap = rotate(bitmap, exifDegree);

                            consult_request_attach1_imageview.setImageBitmap(bitmap);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    isImageState=0;
                    MakeToast.makeToast(AdditionalNoteConsultActivity.this, getString(R.string.request_consult_image_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure also resets the state to 0, with the same error message as a
                // failed status.
                isImageState=0;
                Toast.makeText(AdditionalNoteConsultActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
                return ;
            }
        });
    }

    //권한 확인 메소드
    @TargetApi(Build.VERSION_CODES.M)
    public void setPermissionGranted(){
        // From Android M on, the three permissions not yet held are collected; if any are missing
        // they are requested with code 2 and onRequestPermissionsResult opens the gallery,
        // otherwise the gallery opens at once. Older versions open it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // 거부된(혹은 未허용) 권한(퍼미션)이 있다면 권한 요청.
            if( permissions.size() > 0 ) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 2);
            }else {
                selectGallery();
            }
        }else {
            selectGallery();
        }
    }

    /**
     * Resolves the picked uri to a file path, makes a downsampled, EXIF-rotated copy under the
     * "mdtalk" folder, then uploads. Throwing IOException lets onActivityResult reset the state
     * and show the error toast.
     */
    private void sendPicture(Uri imgUri) throws IOException {

        String imagePath = getRealPathFromURI(imgUri); // path 경로
        if (imagePath == null) {
            throw new IOException("Image path not found");
        }
        // The text after the last slash, e.g. "IMG_1.jpg" for "/sdcard/DCIM/IMG_1.jpg"; it becomes
        // the copy's file name.
        String imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1);

        Log.v("이미지 패스", imagePath+"ㅇㅇ");

        // 이미지 압축
        File file=new File(imagePath);
        long fileSize=file.length();
        BitmapFactory.Options options = new BitmapFactory.Options();

        // The sample size shrinks the decoded bitmap by file size: 3,000,000 bytes gives 4 (a
        // quarter of the width and height), 1,000,000 gives 2, 300,000 gives 1. Exactly 2,000,000
        // fails both tests and also gives 1.
        if (fileSize>2000000){
            options.inSampleSize=4;
        }else if (fileSize<2000000 && fileSize>500000){
            options.inSampleSize=2;
        }else{
            options.inSampleSize=1;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        ExifInterface exif = new ExifInterface(imagePath);
        int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int exifDegree = exifOrientationToDegrees(exifOrientation);

        bitmap = rotate(bitmap, exifDegree);

        // upload below is given the original imagePath, so the server receives the file as stored,
        // while this downsampled and rotated copy is written to the mdtalk folder.
        saveBitmaptoJpeg(bitmap, "mdtalk", imageName);

        // 파일경로명으로 업로드 생성하여 ApiService에 동작 요청
        upload(imagePath);

    }

    /**
     * Posts the note as a JSON body holding uid, dr_id, question, note_type 1, os_type 1 and, when
     * present, the attachment url and name; note_id is passed to postAdditionalNote with the body.
     */
    public void postNoteConsult(IpLocation ipLocation, int userId, int dr_id, int note_id, String question, String q_attach_url, String q_attach_name) {
        double lat=  ipLocation.getLat();
        double lng=  ipLocation.getLng();

        String country= ipLocation.getCountry();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService apiService = retrofit.create(ApiService.class);

        String dr_id_str=String.valueOf(dr_id);

        Log.v("여기", dr_id_str);

        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String strNow=sdfNow.format(date);

        // The map is turned into JSON text by org.json's JSONObject and sent with the utf-8 JSON
        // media type.
        Map<String, Object> jsonParams = new ArrayMap<>();
        jsonParams.put("uid", userId);
        jsonParams.put("dr_id", dr_id);
        jsonParams.put("question", question);
        jsonParams.put("note_type", 1);

        if (q_attach_url!=null && q_attach_url.length()>0){
            jsonParams.put("q_attach_url", q_attach_url);
        }

        if (q_attach_name!=null && q_attach_name.length()>0){
            jsonParams.put("q_attach_name", q_attach_name);
        }

        jsonParams.put("os_type", 1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(jsonParams)).toString());

        apiService.postAdditionalNote(body, note_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A failed status or an empty body clears isPostConsult so the user can tap send
                // again.
                if (!response.isSuccessful() || response.body() == null) {
                    isPostConsult = false;
                    MakeToast.makeToast(AdditionalNoteConsultActivity.this, getString(R.string.toast_error_guide));
                    return;
                }
                Gson gson=new Gson();
                JsonParser parser=new JsonParser();
                try {
                    JsonObject obj = parser.parse(response.body().string()).getAsJsonObject();
                    Log.v("파싱파싱", obj.toString());

                } catch (IOException e) {
                    e.printStackTrace();
                }

                // A successful HTTP reply shows the success popup; error statuses and onFailure
                // show an error toast and clear isPostConsult.
                Intent popIntent = new Intent(AdditionalNoteConsultActivity.this, AlertPopActivity.class);
                popIntent.putExtra("mode", 0);
                popIntent.putExtra("type", 0);
                popIntent.putExtra("title", getString(R.string.consult_request_success));
                popIntent.putExtra("go_home", 1);
                popIntent.putExtra("contents", getString(R.string.consult_request_reserve_success));
                popIntent.putExtra("is_cancel", false);
                popIntent.putExtra("user_id", userId);
                startActivity(popIntent);

                finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isPostConsult = false;
                MakeToast.makeToast(AdditionalNoteConsultActivity.this, getString(R.string.toast_error_guide));
            }

        });

    }

    /**
     * Loads the user record; a false has_error stores it and starts the location lookup, a true
     * has_error shows a toast and finishes. An empty body or a read error returns without starting
     * the lookup, so sending stays blocked.
     */
    public void getUserData(int user_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService apiService = retrofit.create(ApiService.class);

        apiService.getUser(String.valueOf(user_id)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson=new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject obj = parser.parse(response.body().string()).getAsJsonObject();

                    // has_error가 true면 프로그램 종료하고, false면 데이터를 삽입한다.
                    boolean has_error=gson.fromJson(obj.get("has_error"), Boolean.class);

                    if (!has_error){

                        user=gson.fromJson(obj.get("resp"), User.class);

                        // The IP location lookup starts once the user record loads (or the user
                        // call fails on the network, in onFailure), so isIpLocation stays false,
                        // and the send button shows the loading toast, until both have finished.
                        getIpLocation();
                    }else {
                        MakeToast.makeToast(AdditionalNoteConsultActivity.this, getString(R.string.toast_error_guide));
                        finish();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    Log.v("로그인 이상", "IOException");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure leaves user null but still starts the location lookup, so the
                // note can be sent anyway.
                Log.v("로그인 이상", "onFailure");
                getIpLocation();
            }
        });
    }

    //권한 확인 callback 메소드
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSION_STORAGE: {
                // An empty result array, which comes back when the request was interrupted, asks
                // for the permissions again and shows the guidance toast.
                if( grantResults.length > 0 ) {
                    int count=0;
                    for(int i=0; i<grantResults.length; i++){
                        if (grantResults[i]==PackageManager.PERMISSION_GRANTED){
                            count++;
                        }
                    }
                    // After a denial the gallery still opens, since picking an image needs no
                    // permission, and a guidance toast is shown.
                    if (count==grantResults.length){
                        selectGallery();
                    }else{
                        selectGallery();
                        MakeToast.makeToast(this, getString(R.string.app_permission_allow_guide));
                    }
                }else {
                    setPermissionGranted();
                    MakeToast.makeToast(this, getString(R.string.app_permission_allow_guide));
                }
            }break;
        }
    }

}
