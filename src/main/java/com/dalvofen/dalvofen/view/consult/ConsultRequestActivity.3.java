package com.dalvofen.dalvofen.view.consult;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.HealthInfo;
import com.dalvofen.dalvofen.object.PostImage;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Screen for filling in a consult request, including attaching up to three pictures that are
 * resized, rotated upright, re-saved as JPEG and uploaded one file per request.
 */
public class ConsultRequestActivity extends AppCompatActivity implements View.OnClickListener  {


    RadioButton consult_request_allergy_y_n_2_radiobutton;

    CheckBox consult_request_allergy_factor_1_checkbox;
    CheckBox consult_request_allergy_factor_2_checkbox;
    CheckBox consult_request_allergy_factor_3_checkbox;
    CheckBox consult_request_allergy_factor_4_checkbox;


    EditText consult_request_allergy_factor_edittext;
    EditText consult_request_family_medical_history_edittext;
    EditText consult_request_take_ing_edittext;

    ArrayList<String> uploadImgPathArrayList;
    ArrayList<String> requestImgPathArrayList;
    ArrayList<String> requestImgNameArrayList;

    ArrayList<String> filePathArrayList;

    boolean is_location_allow_state;
    String noteImageUrl;
    String noteImageName;

    ImageView consult_request_attach1_imageview;
    ImageView consult_request_cancel1_imageview;


//    업로드할 사진
    static String UploadImgPath;

    int imgSize;

    ApiService apiService;
    Retrofit retrofit;
    PostImage postImage;
    HealthInfo healthInfo;


    int mode;
    int isImageState;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focusView = getCurrentFocus();
        if (focusView != null) {
            Rect rect = new Rect();
            focusView.getGlobalVisibleRect(rect);
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            if (!rect.contains(x, y)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                focusView.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    private void selectGallery() {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Mode 2 allows a single picture, while other modes let the gallery return several through
        // ClipData. Both use request code 1111, which onActivityResult handles.
        if(mode == 2) {
            startActivityForResult(Intent.createChooser(intent, getString(R.string.request_consult_image_attach_guide)), 1111);
        }else{

            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.request_consult_image_attach_guide_2)), 1111);

        }

    }

    public void saveBitmaptoJpeg(Bitmap bitmap, String folder, String name) {
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();

        // Get Absolute Path in External Sdcard

        String folder_name = "/" + folder + "/";

        String file_name = name + ".jpg";

        String string_path = ex_storage + folder_name;

        // This overwrites the static path on every call, so it always names the most recently
        // saved single image.
        UploadImgPath = string_path + file_name;

        try {

            File file_path;

            file_path = new File(string_path);

            if (!file_path.isDirectory()) {

                file_path.mkdirs();

            }

            FileOutputStream out = new FileOutputStream(string_path + file_name);

            // JPEG 품질 90으로 압축

            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

            out.close();

        }

        catch (FileNotFoundException exception) {

            Log.e("FileNotFoundException", exception.getMessage());

        }

        catch (IOException exception) {

            Log.e("IOException", exception.getMessage());

        }

    }



    /**
     * The bitmap and name lists must have matching order and size, because entry i of one is
     * written under entry i of the other. The path list is rebuilt on every call, so only the
     * latest batch is kept.
     */
    public void saveBitmaptoJpeg(ArrayList<Bitmap> bitmap, String folder, ArrayList<String> name) {
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();

        // Get Absolute Path in External Sdcard
        uploadImgPathArrayList = new ArrayList<>();
        String folder_name = "/" + folder + "/";

        String string_path = ex_storage + folder_name;

        for (String uploadName : name) {
            String file_name = uploadName + ".jpg";

            uploadImgPathArrayList.add(string_path + file_name);

        }
        // A failure writing one file is logged and the loop carries on with the rest.
        for(int i = 0; i < uploadImgPathArrayList.size(); i++) {
            try {

                File file_path;

                file_path = new File(string_path);

                if (!file_path.isDirectory()) {

                    file_path.mkdirs();

                }

                FileOutputStream out = new FileOutputStream(uploadImgPathArrayList.get(i));

                bitmap.get(i).compress(Bitmap.CompressFormat.JPEG, 90, out);

                out.close();

            }

            catch (FileNotFoundException exception) {

                Log.e("FileNotFoundException", exception.getMessage());

            }

            catch (IOException exception) {

                Log.e("IOException", exception.getMessage());

            }
        }

    }



    /**
     * This returns an upright copy and recycles src whenever a new bitmap was made, so callers
     * must use only the returned bitmap afterwards. With degree 0, a null src, or an
     * OutOfMemoryError, src comes back unchanged and unrotated.
     */
    public static Bitmap rotate(Bitmap src, int degree) {

        if(degree != 0 && src != null){

//         Matrix 객체 생성
//         이미지를 회전시키기 위해 행렬이 필요함

            Matrix matrix = new Matrix();

// 회전 각도 셋팅

            matrix.setRotate(degree, (float) src.getWidth() / 2, (float) src.getHeight() / 2);

// 이미지와 Matrix를 셋팅해서 Bitmap 객체 생성

            try {
                Bitmap converted = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                // createBitmap may hand back the same instance, and recycling that instance would
                // destroy the result.
                if (src != converted) {
                    src.recycle();
                    src = converted;
                }
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
            }
        }
        return src;

    }

    /**
     * Each picked Uri becomes an absolute path, then a file, then a file name, and the lists stay
     * index-aligned, so position i in every list refers to the same picture.
     */
    private void sendPicture(Uri[] imgUri) throws IOException {
        //업로드되었던 이미지의 사이즈에 따라서 사진의 크기가 달라서 메모리 초과가 난다.
        //이미지 사이즈가 2,000,000 바이트를 넘으면 inSampleSize를 4로 설정
        //500,000 바이트를 넘으면 inSampleSize를 2로, 그 외에는 1로 설정해서 비트맵 이미지로 만든다.

        ArrayList<String> imgPath = new ArrayList<>(); //Uri -> Url 절대경로로 바꾸어서 저장할 문자형 배열 변수


        ArrayList<File> modf = new ArrayList<>(); //오리지날 파일

        ArrayList<String> img_Name = new ArrayList<>();

        ArrayList<Bitmap> bitmap = new ArrayList<>();


        //Uri -> Url 절대경로로 바꾸어서 스트링 리스트에 저장
        for (Uri uri : imgUri) {
            imgPath.add(getRealPathFromURI(uri));
        }

        //저장한 절대경로를 통해서 파일을 저장 -> 절대 경로로 파일을 읽어서 저장.
        for (String path : imgPath) {
            modf.add(new File(path));
        }

        // 이미지의 이름을 읽어서 문자열 배열에 저장
        for (File file : modf) {
            img_Name.add(file.getName());
        }


        BitmapFactory.Options options = new BitmapFactory.Options();

        for (int i = 0; i < modf.size(); i++) {

            // A file of exactly 2,000,000 bytes fails both the first and second tests and is
            // decoded at full size. inSampleSize 4 divides each side by 4, so a 4000x3000 photo
            // decodes as 1000x750, which is 1/16 of the pixels.
            if (modf.get(i).length() > 2000000L) {
                options.inSampleSize = 4;
            } else if (modf.get(i).length() < 2000000L && modf.get(i).length() > 500000L) {
                options.inSampleSize = 2;
            } else {
                options.inSampleSize = 1;
            }

            // The EXIF orientation is read from the original file, because a decoded Bitmap no
            // longer carries it.
            ExifInterface exif = new ExifInterface(imgPath.get(i));

            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int exifDegree = exifOrientationToDegrees(orientation);

            Bitmap original = BitmapFactory.decodeFile(imgPath.get(i), options);

            bitmap.add(rotate(original, exifDegree));
        }

        // The names come from the original files, so re-encoded copies in the "mdtalk" folder keep
        // the picked file names with ".jpg" appended. Picking the same name twice overwrites the
        // earlier copy.
        saveBitmaptoJpeg(bitmap, "mdtalk", img_Name);


        Log.v("확인","1");

        upload(imgPath.toArray(new String[imgPath.size()]));

    }


    private void getUserHealthInfo(int userIdx) {
        //유저 헬스정보를 조회해서 입력란에 표시
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.getUserHealthInfo(userIdx);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    Gson gson = new Gson();
                    JsonObject jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    Log.v("파셜파셜",jsonObject.toString());
                    boolean hasErr = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    healthInfo = gson.fromJson(jsonObject.get("resp"), HealthInfo.class);
                    Log.v("파셜파셜",String.valueOf(hasErr));

                    if(healthInfo != null) {

                        // Empty values from the server leave whatever the user has already typed
                        // in place.
                        if(!TextUtils.isEmpty(healthInfo.getFhx())) {
                            consult_request_family_medical_history_edittext.setText(healthInfo.getFhx());
                        }

                        if(!TextUtils.isEmpty(healthInfo.getMedication())) {
                            consult_request_take_ing_edittext.setText(healthInfo.getMedication());
                        }


                        // An is_allergy value of 1 selects the second radio button, and only then
                        // are the allergy details filled in.
                        if(healthInfo.getIs_allergy() == 1) {
                            consult_request_allergy_y_n_2_radiobutton.setChecked(true);

                            if(!TextUtils.isEmpty(healthInfo.getAllergy_contents())) {
                                consult_request_allergy_factor_edittext.setText(healthInfo.getAllergy_contents());
                            }


                            // The reaction field is matched by the characters it contains: "1",
                            // "2" and "3" tick the first three boxes and "9" ticks the fourth.
                            // Several codes can be set at once.
                            if(!TextUtils.isEmpty(healthInfo.getAllergy_reaction())) {
                                if(healthInfo.getAllergy_reaction().contains("1")) {
                                    consult_request_allergy_factor_1_checkbox.setChecked(true);
                                }
                                if(healthInfo.getAllergy_reaction().contains("2")) {
                                    consult_request_allergy_factor_2_checkbox.setChecked(true);
                                }
                                if(healthInfo.getAllergy_reaction().contains("3")) {
                                    consult_request_allergy_factor_3_checkbox.setChecked(true);
                                }
                                if(healthInfo.getAllergy_reaction().contains("9")) {
                                    consult_request_allergy_factor_4_checkbox.setChecked(true);
                                }
                            }

                        }

                    }

                } catch (IOException e) {
                    Log.v("에러","IOException");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러","onFailure");
            }
        });
    }

    /**
     * This is the single-image path: the same sample-size thresholds, EXIF rotation and JPEG
     * re-save, followed by an upload from the original path.
     */
    private void sendPicture(Uri imgUri) throws IOException {
        String imagePath = getRealPathFromURI(imgUri); // path 경로
        Log.v("이미지 패스",imagePath + "ㅇㅇ");
        File file = new File(imagePath);
        String fileName = file.getName();


        BitmapFactory.Options options = new BitmapFactory.Options();

        if(file.length() > 2000000L){
            options.inSampleSize = 4;
        }else if(file.length() < 2000000L && file.length() > 500000L){
            options.inSampleSize = 2;
        }else{
            options.inSampleSize = 1;
        }

        ExifInterface exif = new ExifInterface(imagePath);

        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int exifDegree = exifOrientationToDegrees(orientation);

        Bitmap original = BitmapFactory.decodeFile(imagePath, options);
        Bitmap bitmap = rotate(original, exifDegree);

        saveBitmaptoJpeg(bitmap,"mdtalk",fileName);
        upload(imagePath);

    }



    //실제주소 가져오는 메서드
    private String getRealPathFromURI(Uri contentUri) {
        // Only the DATA column is requested, so index 0 is that column even when the cursor is
        // empty and the lookup is skipped.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = 0;
        if(cursor.moveToFirst()){
            column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        }

        return cursor.getString(column_index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {


            switch (requestCode) {
                case 1111:
                    if (data != null) {
                        Uri imgUri = data.getData();

                        ClipData clipData = data.getClipData();

                        if(clipData != null) {

                            ArrayList<Uri> uriArrayList = new ArrayList<>();

                            // The total across all picks is capped at 3. For example, with imgSize
                            // 1 and five items picked, the loop takes only 3 - 1 = 2 of them.
                            if(imgSize >= 3){

                                Toast.makeText(this,getString(R.string.request_consult_image_maximum_guide),Toast.LENGTH_LONG).show();
                                imgSize=3;

                            }else {
                                // 1 means a pick is in progress. The upload callback sets 2 once
                                // the server returns the image data.
                                isImageState = 1;
                                int addImgSize = 0;
                                for (int i = 0; i < 3 - imgSize; i++) {

                                    if (i < clipData.getItemCount()) {
                                        uriArrayList.add(clipData.getItemAt(i).getUri());
                                        addImgSize += 1;
                                    }
                                }

                                // When more than three items are picked, the count added is forced
                                // to 3 instead of the number actually taken.
                                if(clipData.getItemCount() > 3){
                                    Toast.makeText(this,getString(R.string.request_consult_image_maximum_guide),Toast.LENGTH_LONG).show();
                                    addImgSize = 3;
                                }

                                try {
                                    // In mode 2 only one picture is kept: the first picked item is
                                    // sent and the count is reset to 1.
                                    if(mode == 2) {
                                        imgSize = 1;
                                        sendPicture(uriArrayList.get(0));
                                    }else{
                                        imgSize += addImgSize;
                                        sendPicture(uriArrayList.toArray(new Uri[uriArrayList.size()]));
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }

                        }else if(imgUri != null){
                            // A single pick adds one image under the same three-image limit.
                            if(imgSize >= 3){
                                Toast.makeText(this,getString(R.string.request_consult_image_maximum_guide),Toast.LENGTH_LONG).show();
                                imgSize = 3;
                            }else {
                                isImageState = 1;
                                try {
                                    imgSize += 1;
                                    sendPicture(imgUri);

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                    } else {
                        MakeToast.makeToast(this, getString(R.string.toast_error_guide));

                    }
                    break;

                // The location services status is checked again after returning from the request
                // with code 2001. The flag is set only when it is on.
                case 2001:
                    if (checkLocationServicesStatus()) {
                        if (checkLocationServicesStatus()) {

                            is_location_allow_state = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.location_active_msg), Toast.LENGTH_SHORT).show();
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.location_deactive_msg), Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ConsultRequestActivity.this, getString(R.string.location_deactive_msg), Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                    break;
            }
        }

    }



    public void upload(final String imagePath) {

        String movePath = imagePath;

        // 파일을 서버로 전송
        File file = new File(movePath);
        // This takes the text between the first and second dots of the whole path. For
        // "/storage/a.jpg" the result is "jpg", and the part's media type becomes "multipart/jpg".
        String fileExtendName = imagePath.split("\\.")[1];
        String fileName = file.getName();
        Log.v("파일 크기",": " + file.length());

        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);

        //확장자
        MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("imagefile", fileName,
                RequestBody.create(MediaType.parse("multipart/" + fileExtendName), file));


        Call<ResponseBody> req = apiService.postImages(bodyPart);
        req.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit on Android runs this callback on the main thread, so views can be
                // changed here directly.
                Log.d("kkk", "response: " + response.isSuccessful());
                try {
                    Gson gson = new Gson();
                    JsonElement element = new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp");
                    Log.v("파셜파셜",element.toString());
                    postImage = gson.fromJson(element, PostImage.class);
                    isImageState = 2;
                    // The server URL and name lists grow together and stay aligned with the local
                    // paths added below.
                    requestImgPathArrayList.add(postImage.getImg_url1());
                    requestImgNameArrayList.add(postImage.getImg_name1());
                    // Mode 2 shows its single image in the first attach view. The preview decodes
                    // the file at full size and applies the EXIF rotation again, because this file
                    // may not be upright yet.
                    if(mode == 2) {
                        noteImageUrl = postImage.getImg_url1();
                        noteImageName = postImage.getImg_name1();
                        consult_request_cancel1_imageview.setVisibility(View.VISIBLE);
                        filePathArrayList.add(movePath);
                        File imgFile = new File(movePath);

                        if (imgFile.exists()) {

                            try {
                                ExifInterface exif = new ExifInterface(movePath);
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL);
                                int exifDegree = exifOrientationToDegrees(orientation);

                                Bitmap bitmap = rotate(BitmapFactory.decodeFile(movePath),exifDegree);
                                consult_request_attach1_imageview.setImageBitmap(bitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }else {
                        // In the other modes the whole set of server URLs and local paths is
                        // passed on to refresh the attached-image views.
                        filePathArrayList.add(movePath);
                        setRequestImageView(requestImgPathArrayList, filePathArrayList);
                    }
                } catch (IOException e) {
                    Log.v("imageUrl 이상","IOException");
                    e.printStackTrace();
                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //통신에 실패했을 때 실행된다.
                Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
