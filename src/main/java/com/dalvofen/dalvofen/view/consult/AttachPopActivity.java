/*
 * Shows a popup where the user attaches an ID card image, a prescription image or both to a
 * consultation note, then sends the uploaded image URLs to the server. Tapping a slot records the
 * slot in imageTypeState, checks runtime permissions and opens the gallery. onActivityResult
 * resolves the picked image to a file path, and sendPicture writes a rotated JPEG copy and then
 * calls upload with the original path. The upload callback stores the returned URL and name for
 * its slot and shows a rotated preview. Apply sends note_id and the current URLs through
 * postImageEdit, which closes the popup when the reply parses. isImageState blocks apply while an
 * upload is running, the size flags reject empty submissions, and the already-attached flags built
 * in onCreate stop re-picking a slot the server already has.
 */
package com.dalvofen.dalvofen.view.consult;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.PhoneConsultDetail;
import com.dalvofen.dalvofen.object.PostImage;
import com.dalvofen.dalvofen.util.PreviewBitmap;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Handles its own clicks through one switch in onClick; the two preview images get separate
 * anonymous listeners in onCreate instead.
 */
public class AttachPopActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Request code that selectGallery passes to startActivityForResult and that onActivityResult
     * matches; both places must agree.
     */
    private static final int IMAGE_RESULT = 3232;

    /**
     * Section containers, made visible in onCreate only when the matching is_id_card or
     * is_prescription extra equals 1.
     */
    LinearLayout attach_id_card_attach_linearlayout;
    LinearLayout attach_prescription_attach_linearlayout;

    /**
     * Tap targets that start the pick flow for their slot.
     */
    RelativeLayout attach_id_card_attach_relativelayout;
    RelativeLayout attach_prescription_attach_relativelayout;

    ImageView attach_id_card_imageview;
    /**
     * Cancel icons are made visible only by a successful upload response for their slot, and
     * delImage hides them again.
     */
    ImageView attach_id_card_cancel_imageview;
    ImageView attach_prescription_imageview;
    ImageView attach_prescription_cancel_imageview;

    TextView attach_pop_cancel_textview;
    TextView attach_pop_apply_textview;
    View attach_pop_bottom_line_view;

    /**
     * Written by saveBitmaptoJpeg with the path of the rotated JPEG copy, chosen by imageTypeState
     * at the time of the write.
     */
    String uploadIdCardImgPath;
    String uploadPreImgPath;
    /**
     * Server-side file names taken from the upload reply.
     */
    String idCardImageName;
    String preImageName;

    /**
     * URLs returned by the upload endpoint. postImageEdit sends these, not local paths, and
     * delImage resets them to the empty string.
     */
    String idCardImageUrl;
    String preImageUrl;

    /**
     * Set to 1 once a picked image is read and its upload started, and reset to 0 by delImage.
     * Apply refuses to send when both size flags are 0.
     */
    int idCardImgSize;
    int preImgSize;

    /**
     * Slot flags read from intent extras, defaulting to 0; a slot is shown only for 1, and their
     * sum picks the button layout.
     */
    int is_id_card;
    int is_prescription;

    /**
     * True when the consultation detail already holds a URL longer than 5 characters for that
     * slot; picking is then refused with a toast.
     */
    boolean idCardAlreadyAttachState;
    boolean preAlreadyAttachState;

    /**
     * Note id read from the consultation detail; 0 closes the popup in onCreate.
     */
    int note_id;
    /**
     * Read from the "data" extra. onCreate calls getNote_id on it straight away, so the launching
     * intent must carry this extra.
     */
    PhoneConsultDetail phoneConsultDetail;

    //이미지 업로드 중(1), 이미지 업로드 완료(2)
    int isImageState;
    /**
     * Which slot the current pick belongs to: 1 = ID card, 2 = prescription. It is set before the
     * permission or gallery flow; an upload keeps the slot it started for.
     */
    int imageTypeState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach_pop);

        // Sizes the popup window to 80% of the default display width; for example, a 1080-pixel
        // display gives (int)(1080 × 0.8) = 864.
        WindowManager manager = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);

        //popup 메뉴 디자인 비율
        int width = manager.getDefaultDisplay().getWidth();
        double val = 0.8;
        int resizeWidth = (int) (width * val);
        getWindow().getAttributes().width = resizeWidth;


        Intent getIntent = getIntent();
        phoneConsultDetail = (PhoneConsultDetail) getIntent.getSerializableExtra("data");
        is_id_card = getIntent.getIntExtra("is_id_card",0);
        is_prescription = getIntent.getIntExtra("is_prescription",0);
        note_id = phoneConsultDetail.getNote_id();

        attach_id_card_attach_linearlayout = findViewById(R.id.attach_id_card_attach_linearlayout);
        attach_prescription_attach_linearlayout = findViewById(R.id.attach_prescription_attach_linearlayout);

        attach_id_card_attach_relativelayout = findViewById(R.id.attach_id_card_attach_relativelayout);
        attach_prescription_attach_relativelayout = findViewById(R.id.attach_prescription_attach_relativelayout);

        attach_id_card_imageview = findViewById(R.id.attach_id_card_imageview);
        attach_id_card_cancel_imageview = findViewById(R.id.attach_id_card_cancel_imageview);
        attach_prescription_imageview = findViewById(R.id.attach_prescription_imageview);
        attach_prescription_cancel_imageview = findViewById(R.id.attach_prescription_cancel_imageview);

        attach_prescription_attach_linearlayout = findViewById(R.id.attach_prescription_attach_linearlayout);

        attach_pop_cancel_textview = findViewById(R.id.attach_pop_cancel_textview);
        attach_pop_apply_textview = findViewById(R.id.attach_pop_apply_textview);
        attach_pop_bottom_line_view = findViewById(R.id.attach_pop_bottom_line_view);


        attach_id_card_attach_relativelayout.setOnClickListener(this);
        attach_prescription_attach_relativelayout.setOnClickListener(this);
        attach_id_card_cancel_imageview.setOnClickListener(this);
        attach_prescription_cancel_imageview.setOnClickListener(this);
        attach_pop_cancel_textview.setOnClickListener(this);
        attach_pop_apply_textview.setOnClickListener(this);

        // Counts the shown slots: both extras at 1 give 2, one gives 1, and any other sum is
        // treated as an error that closes the popup.
        int state = is_id_card + is_prescription;
        if(is_id_card == 1){

            attach_id_card_attach_linearlayout.setVisibility(View.VISIBLE);

            // A null URL, or one of 5 characters or fewer, counts as not attached, so the slot
            // stays pickable.
            if(phoneConsultDetail.getId_img_url_full() != null && phoneConsultDetail.getId_img_url_full().length() > 5){

                idCardAlreadyAttachState = true;

                // Loads the image already on the server into the slot's preview.
                Glide.with(getApplicationContext())
                        .load(phoneConsultDetail.getId_img_url_full())
                        .into(attach_id_card_imageview);

                // This tap-to-enlarge listener is set only here, so only previews of server-side
                // images open ImageDetailPopActivity.
                attach_id_card_imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(AttachPopActivity.this,ImageDetailPopActivity.class);
                        intent.putExtra("img_url",phoneConsultDetail.getId_img_url_full());
                        startActivity(intent);

                    }
                });
            }


        }

        if(is_prescription == 1){

            attach_prescription_attach_linearlayout.setVisibility(View.VISIBLE);



            // Same rule as the ID card slot: a URL longer than 5 characters marks the prescription
            // as already attached.
            if(phoneConsultDetail.getReattach_img_url_full() != null && phoneConsultDetail.getReattach_img_url_full().length() > 5){

                preAlreadyAttachState = true;

                Glide.with(getApplicationContext())
                        .load(phoneConsultDetail.getReattach_img_url_full())
                        .into(attach_prescription_imageview);

                attach_prescription_imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(AttachPopActivity.this,ImageDetailPopActivity.class);
                        intent.putExtra("img_url",phoneConsultDetail.getReattach_img_url_full());
                        startActivity(intent);

                    }
                });
            }

        }


        //state = 2 : 첨부 항목이 둘다 있을때
        //state = 1 : 첨부 항목이 한개만 있을때
        if(state == 2){
            // With two slots, apply is hidden only when both are already attached. If one is still
            // open, the user can still submit it.
            if(idCardAlreadyAttachState && preAlreadyAttachState){
                //둘다 이미 첨부되어 있을 때
                attach_pop_cancel_textview.setText(R.string.shut);
                attach_pop_apply_textview.setVisibility(View.GONE);
                attach_pop_bottom_line_view.setVisibility(View.GONE);
            }

        }else if(state == 1){
            // The flag of a hidden slot is never set in the blocks above, so with one slot this OR
            // effectively tests only the shown slot.
            if(idCardAlreadyAttachState || preAlreadyAttachState){

                attach_pop_cancel_textview.setText(R.string.shut);
                attach_pop_apply_textview.setVisibility(View.GONE);
                attach_pop_bottom_line_view.setVisibility(View.GONE);
            }

        }else{
            //이 상황은 일어나지 않아야함
            MakeToast.makeToast(this,getString(R.string.toast_error_guide));
            finish();
        }

        // Runs after the layout setup, so a missing note id closes the popup even when the slot
        // extras are valid.
        if(note_id == 0){
            //note_id가 없으면 닫음
            MakeToast.makeToast(this,getString(R.string.toast_error_guide));
            finish();
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.attach_id_card_attach_relativelayout:
                // imageTypeState must be set before the permission and gallery flow, because
                // onActivityResult, saveBitmaptoJpeg and upload all read it to pick the slot.
                if(!idCardAlreadyAttachState){
                    imageTypeState = 1;
                    setPermissionGranted();
                }else{
                    MakeToast.makeToast(this,getString(R.string.submit_document_disable));
                }
                break;

            case R.id.attach_prescription_attach_relativelayout:

                if(!preAlreadyAttachState){
                    imageTypeState = 2;
                    setPermissionGranted();
                }else{
                    MakeToast.makeToast(this,getString(R.string.submit_document_disable));
                }
                break;

            // Cancel icons clear only local state through delImage; no request is sent to the
            // server.
            case R.id.attach_id_card_cancel_imageview:
                //imageType 0 : 신분증 첨부
                delImage(0);
                break;

            case R.id.attach_prescription_cancel_imageview:
                //imageType 1 : 처방전첨부
                delImage(1);
                break;

            case R.id.attach_pop_cancel_textview:
                finish();
                break;

            case R.id.attach_pop_apply_textview:

                // isImageState 1 means an upload has started and no reply has been parsed yet.
                if(isImageState == 1){
                    //이미지업로드 중
                    MakeToast.makeToast(this,getString(R.string.data_loading_guide));
                }else{
                    // The size flags are checked rather than the URLs, so a pick whose upload has
                    // started counts even before its URL arrives.
                    if(idCardImgSize == 0 && preImgSize == 0){
                        MakeToast.makeToast(this,getString(R.string.submit_document_fail));
                    }else{
                        // Null or empty URLs are dropped inside postImageEdit, so only uploaded
                        // slots are sent along with the note id.
                        postImageEdit(note_id, idCardImageUrl, preImageUrl);

                    }
                }



                break;

        }

    }

    /**
     * i == 0 clears the ID card slot and any other value clears the prescription. The URL is set
     * to "" so postImageEdit's length check drops it, and the size flag goes back to 0 so apply
     * rejects a fully cleared form.
     */
    public void delImage(int i){
        if(i == 0){
            //신분증
            idCardImageUrl = "";
            idCardImageName = "";
            attach_id_card_cancel_imageview.setVisibility(View.GONE);
            attach_id_card_imageview.setImageResource(0);
            idCardImgSize = 0;
        }else{
            //처방전
            preImageUrl = "";
            preImageName = "";
            attach_prescription_cancel_imageview.setVisibility(View.GONE);
            attach_prescription_imageview.setImageResource(0);
            preImgSize = 0;
        }
    }




    /**
     * From API 23 on, collects only the permissions not yet granted and requests them, resuming in
     * onRequestPermissionsResult; if nothing is missing, or on older versions where permissions
     * are granted at install, the gallery opens at once.
     */
    public void setPermissionGranted(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissionList = new ArrayList<>();
            //파일 입출력(사진)
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            //카메라
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissionList.size() > 0) {
                String[] permissionArr = new String[permissionList.size()];
                permissionArr = permissionList.toArray(permissionArr);
                // Request code 2 is the only one onRequestPermissionsResult handles.
                ActivityCompat.requestPermissions(this, permissionArr, 2);
            } else {
                selectGallery();
            }
        } else{
            selectGallery();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored.
        switch (requestCode) {
            case 2: {
                // An empty result array means the request was interrupted, which is handled like a
                // denial.
                if (grantResults.length > 0) {
                    int cnt = 0;
                    // Counts grants. For example, with three permissions requested and two
                    // granted, cnt is 2, which differs from 3, so the denial branch runs.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            cnt++;
                        }
                    }
                    // After a denial the gallery still opens, since picking an image needs no
                    // permission, and a guidance toast is shown.
                    if (cnt == grantResults.length) {
                        selectGallery();
                    } else {
                        //퍼미션 실패
                        selectGallery();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MakeToast.makeToast(AttachPopActivity.this,getString(R.string.service_func_guide));

                            }
                        });
                    }
                } else {
                    selectGallery();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MakeToast.makeToast(AttachPopActivity.this,getString(R.string.service_func_guide));

                        }
                    });
                }
                return;
            }
        }

    }

    /**
     * Opens the system image picker on external image media, wrapped in a chooser titled with the
     * attach guide; the result comes back under IMAGE_RESULT.
     */
    private void selectGallery() {

        Intent intent;
        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.request_consult_image_attach_guide)), IMAGE_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case IMAGE_RESULT:
                // A cancelled pick, or any other request code, does nothing and leaves all state
                // unchanged.
                if(resultCode == RESULT_OK){
                    if (null != data) {
                        // getData holds a single pick; when the picker also returns ClipData, the
                        // clip branch below takes priority.
                        Uri selectedImage = data.getData();

                        ClipData clipData = data.getClipData();
                        if(clipData != null){
                            //여러 장 선택 시 첫번째 이미지만 사용
                            isImageState = 1;

                            Uri uri = null;
                            try {
                                // Only the first item is used. A picture that can't be read sets
                                // no size flag and puts isImageState back to 0.
                                uri = clipData.getItemAt(0).getUri();
                                // sendPicture throws IOException when no file path can be
                                // resolved, so the size flag below is set only for a readable file
                                // whose upload has been enqueued.
                                sendPicture(uri);
                                if(imageTypeState == 1){
                                    idCardImgSize = 1;
                                }else{
                                    preImgSize = 1;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                isImageState = 0;
                                MakeToast.makeToast(this,getString(R.string.request_consult_image_error));
                            }

                        }else if(selectedImage != null){
                            //싱글이미지
                            isImageState = 1;
                            try {
                                // Same handling as the clip branch, for a single image URI.
                                sendPicture(selectedImage);
                                if(imageTypeState == 1){
                                    idCardImgSize = 1;
                                }else{
                                    preImgSize = 1;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                isImageState = 0;
                                MakeToast.makeToast(this,getString(R.string.request_consult_image_error));
                            }

                        }
                    }else{
                        //data null error
                        MakeToast.makeToast(this,getString(R.string.toast_error_guide));
                    }
                }
                break;
        }

    }



    /**
     * Turns a picked URI into a file path, decodes a downsampled bitmap, rotates it by its EXIF
     * orientation and writes it as a JPEG copy, then uploads the original file at imagePath. Any
     * IOException goes back to onActivityResult, which resets isImageState.
     */
    private void sendPicture(Uri imgUri) throws IOException {

        String imagePath = getRealPathFromURI(imgUri); // path 경로
        if (imagePath == null) {
            throw new IOException("No file path for picked image");
        }
        Log.v("이미지 패스", imagePath+"ㅇㅇ");

        File file  = new File(imagePath);
        String imageName = file.getName();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Downsampling by file size: above 2,000,000 bytes each side is divided by 4; between
        // 500,000 and 2,000,000 bytes it is divided by 2; smaller files decode at full size. A 3
        // MB photo of 4000×3000 decodes at 1000×750.
        if(file.length() > 2000000){
            options.inSampleSize = 4;
        }else if(file.length() < 2000000 && file.length() > 500000){
            options.inSampleSize = 2;
        }else{
            options.inSampleSize = 1;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath,options); //경로를 통해 비트맵으로 전환
        // EXIF is read from the original file, because the decoded bitmap carries no orientation.
        ExifInterface exif = new ExifInterface(imagePath);
        int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int exifDegree = exifOrientationToDegrees(exifOrientation);
        // The copy keeps the original file name and gains ".jpg", so a.png becomes
        // mdtalk/a.png.jpg.
        saveBitmaptoJpeg(rotate(bitmap, exifDegree), "mdtalk",imageName);

        // The upload uses the original path, not the copy just written.
        upload(imagePath);

    }

    /**
     * 실제 파일 경로를 얻어오는 메서드.
     */
    private String getRealPathFromURI(Uri contentUri) {
        int column_index=0;
        String[] proj = { MediaStore.Images.Media.DATA };
        // Asks the content provider for the DATA column, which holds the file system path of the
        // media row, and reads it from the first row.
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        // A null cursor or one without rows gives null.
        String path = null;
        if(cursor != null && cursor.moveToFirst()){
            column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        return path;
    }


    /**
     * 비트맵을 회전시키는 메서드.
     */
    public static Bitmap rotate(Bitmap source, int angle) {
        // A zero angle or a null bitmap returns the input unchanged, so callers can pass decode
        // results straight through.
        if(angle == 0 || source == null){ return source; }
        Matrix matrix = new Matrix();
        // Rotates about the centre. createBitmap sizes the result to the rotated bounds, so
        // 400×300 turned 90 degrees gives 300×400.
        matrix.setRotate(angle,
                (float) source.getWidth() / 2,
                (float) source.getHeight() / 2
        );
        try {
            Bitmap newBitMap = null;
            newBitMap = Bitmap.createBitmap(source,
                    0,
                    0,
                    source.getWidth(),
                    source.getHeight(),
                    matrix, true
            );
            // The source is recycled once a new bitmap exists, so callers must use only the
            // returned bitmap. On OutOfMemoryError the unrotated source is returned.
            if (source != newBitMap) {
                source.recycle();
                source = newBitMap;
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return source;
    }


    /**
     * 회전된 비트맵을 저장하는 메서드.
     */
    public void saveBitmaptoJpeg(Bitmap bitmap, String folder, String name){
        // The target path is the external storage root, then /folder/, then name + ".jpg".
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Get Absolute Path in External Sdcard
        String foler_name = "/"+folder+"/";
        String file_name = name+".jpg";
        String string_path = ex_storage+foler_name;

        // The slot's path is recorded before writing, so it is set even if the write below fails.
        if(imageTypeState == 1){
            uploadIdCardImgPath = string_path+file_name;
        }else{
            uploadPreImgPath = string_path+file_name;
        }

        FileOutputStream out = null;
        try{
            File file_path;
            file_path = new File(string_path);
            // Creates the folder on first use; mkdirs also creates any missing parents.
            if(!file_path.isDirectory()){
                file_path.mkdirs();
            }
            out = new FileOutputStream(string_path+file_name);
            // Compresses at JPEG quality 90 into the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG,90,out);
            out.close();

        }catch(FileNotFoundException exception1){
            Log.e("FileNotFoundException", exception1.getMessage());
        }catch(IOException exception2){
            Log.e("IOException", exception2.getMessage());
        }
    }


    public void upload(String imagePath) {
        String imageName; //파일명
        final int imageType = imageTypeState; // the slot this upload is for

        final File file = new File(imagePath);
        // Takes the text after the first dot in the whole path; for example, /sdcard/DCIM/a.jpg
        // gives "jpg" and the media type "multipart/jpg".
        final String extension = imagePath.split("\\.")[1];
        imageName = file.getName();
        Log.v("파일 크기", ": " + file.length());

        // No converter is added, so the callbacks receive the raw ResponseBody, which is parsed by
        // hand with Gson.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();

        ApiService service = retrofit.create(ApiService.class);

        // Sends the file as multipart form field "imagefile", using the local file name.
        service.postImages(MultipartBody.Part.createFormData("imagefile", imageName, RequestBody.create(
                MediaType.parse("multipart/" + extension), file))).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                // The success flag is only logged. A non-2xx response has a null body(), so
                // the image error toast is shown and the reply is not read.
                Boolean isSuccess = response.isSuccessful();
                Log.d("kkk", "response: " + isSuccess);
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        MakeToast.makeToast(AttachPopActivity.this,getString(R.string.request_consult_image_error));
                        return;
                    }
                    // The reply must be a JSON object whose "resp" member maps onto PostImage;
                    // img_url1 and img_name1 are read from it.
                    JsonObject rootObj = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = rootObj.get("resp");
                    Log.v("파셜파셜", resp.toString());

                    PostImage postRegisterType = gson.fromJson(resp, PostImage.class);

                    // Marks the upload as done, which lifts the block on apply.
                    isImageState = 2;

                    // The result goes to the slot the upload started for, even if another pick
                    // has begun since.
                    if(imageType == 1){
                        idCardImageUrl = postRegisterType.getImg_url1();
                        idCardImageName = postRegisterType.getImg_name1();
                        attach_id_card_cancel_imageview.setVisibility(View.VISIBLE);
                    }else{
                        preImageUrl = postRegisterType.getImg_url1();
                        preImageName = postRegisterType.getImg_name1();
                        attach_prescription_cancel_imageview.setVisibility(View.VISIBLE);
                    }

                    //회전보정
                    if (new File(imagePath).exists()) {

                        final ExifInterface exif;
                        int orientation;
                        int exifDegree;
                        Bitmap bitmap;

                        try {
                            exif = new ExifInterface(imagePath);
                            // 회전횟수 정보 읽고, 회전각도 얻음
                            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            exifDegree = exifOrientationToDegrees(orientation);
                            // Decodes the original for the preview, sampled down to the
                            // preview size.
                            ImageView previewImageView = imageType == 1 ? attach_id_card_imageview : attach_prescription_imageview;
                            bitmap = PreviewBitmap.decodeFile(imagePath, previewImageView);        // path = 파일 경로
                            // 비트맵 회전
                            bitmap = rotate(bitmap, exifDegree);

                            if(imageType == 1){
                                attach_id_card_imageview.setImageBitmap(bitmap);
                            }else{
                                attach_prescription_imageview.setImageBitmap(bitmap);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }


                } catch (IOException e) {
                    // Reading the body can throw IOException; this toast is then the only sign of
                    // failure.
                    Log.v("imageUrl 이상","IOException");
                    e.printStackTrace();
                    MakeToast.makeToast(AttachPopActivity.this,getString(R.string.request_consult_image_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failure leaves this slot's URL unset.
                MakeToast.makeToast(AttachPopActivity.this,getString(R.string.request_consult_image_error));
            }
        });
    }



    /**
     * 이미지 EXIF 을 각도(degree)로 변환한다.
     */
    public int exifOrientationToDegrees(int attribute) {

        // Maps the EXIF rotate tags 90, 180 and 270 to degrees; normal, undefined and flipped
        // orientations all give 0, so rotate leaves them alone.
        int degrees = 0;

        if (attribute == ExifInterface.ORIENTATION_ROTATE_90) {
            degrees = 90;
        } else if (attribute == ExifInterface.ORIENTATION_ROTATE_180) {
            degrees = 180;
        } else if (attribute == ExifInterface.ORIENTATION_ROTATE_270) {
            degrees = 270;
        }

        return degrees;
    }

    /**
     * Builds a JSON body with note_id and each URL longer than 4 characters. For example, note 12
     * with only the ID card uploaded sends {"note_id":12,"id_img_url":"…"}, while the "" set by
     * delImage is left out.
     */
    public void postImageEdit(int note_id,String id_img_url,String reattach_img_url) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService service = retrofit.create(ApiService.class);
        // A raw map is used so note_id can stay an int and come out as a JSON number in
        // JSONObject.
        Map map = new ArrayMap();
        map.put("note_id",note_id);

        if(id_img_url != null && id_img_url.length() > 4){
            map.put("id_img_url",id_img_url);
        }

        if(reattach_img_url != null && reattach_img_url.length() > 4){
            map.put("reattach_img_url",reattach_img_url);
        }

        // On a parseable reply, shows the success toast and closes the popup.
        service.postAttachImageEdit(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),  (new JSONObject(map)).toString())
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // The parsed root is not inspected. Any readable JSON object counts as
                    // success; a null body on an error response returns without doing anything.
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObj = parser.parse(response.body().string()).getAsJsonObject();

                    MakeToast.makeToast(AttachPopActivity.this,getString(R.string.submit_document_success));
                    finish();

                } catch (IOException e) {
                    Log.v("로그인 이상","IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //실패
                Log.v("로그인 이상","onFailure");
            }
        });
    }


}
