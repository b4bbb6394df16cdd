package com.dalvofen.dalvofen.view.consult;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.PostImage;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.view.home.DoctorListActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Screen for composing a consultation request with up to three attached images, uploaded before
 * the request is sent.
 */
public class ConsultRequestActivity extends AppCompatActivity implements View.OnClickListener {

    PostImage postImage; // 첨부 이미지 객체
    Retrofit retrofit;
    ApiService apiService;
    /**
     * Local file paths of attached images, kept in the same order as requestImgPathArrayList so
     * slot N shows the file behind URL N.
     */
    ArrayList<String> filePathArrayList;
    /**
     * Server URLs of uploaded images; its size is the count of filled slots, which upload() keeps
     * at three or fewer.
     */
    ArrayList<String> requestImgPathArrayList;
    ArrayList<String> requestImgNameArrayList;
    /**
     * Set to 2 after a successful upload response has been parsed, even when every image was
     * refused for lack of room.
     */
    int isImageState;

    double longitude;
    double latitude;

    int user_id;
    IpLocation ipLocation;
    boolean isIpLocation;

    ImageView consult_request_attach1_imageview, consult_request_cancel1_imageview;
    ImageView consult_request_attach2_imageview, consult_request_cancel2_imageview;
    ImageView consult_request_attach3_imageview, consult_request_cancel3_imageview;
    TextView consult_request_request_textview;
    ProgressBar consult_request_progressbar;


    // 첨부 이미지와 삭제 버튼 세팅 메소드
    public void setRequestImageView(final ArrayList<String> img, ArrayList<String> filePathArrayList) {

        // Each branch sets all three slots, so a slot left over from a larger earlier list goes
        // back to the placeholder image.
        if (img.size() == 0) {
            consult_request_cancel1_imageview.setVisibility(View.GONE);
            consult_request_cancel2_imageview.setVisibility(View.GONE);
            consult_request_cancel3_imageview.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach1_imageview);
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach2_imageview);
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach3_imageview);
        } else if (img.size() == 1) {
            consult_request_cancel1_imageview.setVisibility(View.VISIBLE);
            consult_request_cancel2_imageview.setVisibility(View.GONE);
            consult_request_cancel3_imageview.setVisibility(View.GONE);

            // A missing local file leaves that slot's view unchanged rather than showing the
            // placeholder.
            if (new File(filePathArrayList.get(0)).exists()) {
                try {
                    // Camera photos can be stored sideways with only an EXIF orientation tag, so
                    // the decoded bitmap is turned by that angle before it is shown.
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(0));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    // The full-size file is decoded with no sampling, so each slot holds a
                    // full-resolution bitmap.
                    Bitmap bitmap = BitmapFactory.decodeFile(filePathArrayList.get(0));//경로를 통해 비트맵으로 전환

                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach1_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach2_imageview);
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach3_imageview);


        } else if (img.size() == 2) {
            consult_request_cancel1_imageview.setVisibility(View.VISIBLE);
            consult_request_cancel2_imageview.setVisibility(View.VISIBLE);
            consult_request_cancel3_imageview.setVisibility(View.GONE);

            if (new File(filePathArrayList.get(0)).exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(0));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    Bitmap bitmap = BitmapFactory.decodeFile(filePathArrayList.get(0));//경로를 통해 비트맵으로 전환

                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach1_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (new File(filePathArrayList.get(1)).exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(1));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    Bitmap bitmap = BitmapFactory.decodeFile(filePathArrayList.get(1));//경로를 통해 비트맵으로 전환

                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach2_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach3_imageview);

        } else if (img.size() == 3) {
            consult_request_cancel1_imageview.setVisibility(View.VISIBLE);
            consult_request_cancel2_imageview.setVisibility(View.VISIBLE);
            consult_request_cancel3_imageview.setVisibility(View.VISIBLE);
            if (new File(filePathArrayList.get(0)).exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(0));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    Bitmap bitmap = BitmapFactory.decodeFile(filePathArrayList.get(0));//경로를 통해 비트맵으로 전환

                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach1_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            if (new File(filePathArrayList.get(1)).exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(1));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    Bitmap bitmap = BitmapFactory.decodeFile(filePathArrayList.get(1));//경로를 통해 비트맵으로 전환

                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach2_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            if (new File(filePathArrayList.get(2)).exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(2));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    Bitmap bitmap = BitmapFactory.decodeFile(filePathArrayList.get(2));//경로를 통해 비트맵으로 전환

                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach3_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    // 서버에 이미지 업로드하는 메소드, 다중 이미지 작업시
    public void upload(String[] uri) {

        // Only sizes 1, 2 and 3 are handled in the response; any other length uploads but attaches
        // nothing.
        final int size = uri.length;
        ArrayList<File> file = new ArrayList<>();
        ArrayList<String> extension = new ArrayList<>();
        ArrayList<String> filenameArrayList = new ArrayList<>();

        RequestBody[] fileBody = new RequestBody[size];
        MultipartBody.Part[] body = new MultipartBody.Part[size];


        for (String s : uri) {
            file.add(new File(s));
            // Splitting on every dot takes the part after the first dot, so for "photo.jpg" the
            // extension is "jpg", but for "a.b.jpg" it is "b", and a path with no dot throws
            // ArrayIndexOutOfBoundsException.
            String[] split = s.split("\\.");
            extension.add(split[1]);

        }

        for (File value : file) {
            filenameArrayList.add(value.getName());
        }


        // These bodies are never used; the parts below are built from fileList instead.
        for (int i = 0; i < size; i++) {
            // The media type sent is "multipart/<extension>", e.g. "multipart/jpg", rather than an
            // image type.
            fileBody[i] = RequestBody.create(MediaType.parse("multipart/" + extension.get(i)), file.get(i));
        }

        // A new Retrofit client and service are built on every upload and stored in fields.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        apiService = retrofit.create(ApiService.class);

        List<RequestBody> fileList = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/" + extension.get(i)), file.get(i));
            fileList.add(requestBody);
        }
        for (int i = 0; i < size; i++) {
            // Every part uses the field name "imagefile", so the server gets them as one repeated
            // field in list order.
            body[i] = MultipartBody.Part.createFormData("imagefile", filenameArrayList.get(i), fileList.get(i));
        }

        Call<ResponseBody> requestPostImage = apiService.postImages(body);

        requestPostImage.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("kkk", "response: " + String.valueOf(response.isSuccessful()));
                // 실패 응답에는 본문이 없음
                if (response.body() == null) {
                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    Gson gson = new Gson();


                    JsonParser parser = new JsonParser();
                    // The reply is expected to be a JSON object whose "resp" field maps onto
                    // PostImage; a non-object reply throws an unchecked exception that the
                    // IOException catch does not handle.
                    JsonObject o = parser.parse(response.body().string()).getAsJsonObject();

                    JsonElement jsonElement = o.get("resp");
                    postImage = gson.fromJson(jsonElement, PostImage.class);
                    Log.v("파셜파셜", jsonElement.toString());


                    // The upload always sends all files first; the slot limit is applied only
                    // here, after the server has stored them. Extra uploaded images are dropped
                    // from the first index onward, e.g. three sent with two slots filled keeps
                    // only image 1.
                    if (size == 1) {
                        if (requestImgPathArrayList.size() < 3) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            filePathArrayList.add(uri[0]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                        } else {
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        }
                    } else if (size == 2) {
                        // With no free slot, a response whose images cannot be stored is ignored
                        // apart from the toast.
                        if (requestImgPathArrayList.size() < 2) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            requestImgPathArrayList.add(postImage.getImg_url2());
                            requestImgNameArrayList.add(postImage.getImg_name2());
                            filePathArrayList.add(uri[0]);
                            filePathArrayList.add(uri[1]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                        } else if (requestImgPathArrayList.size() == 2) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            filePathArrayList.add(uri[0]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                            // The limit toast is shown even when some images were added, to tell
                            // the user that the rest were dropped.
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        }
                    } else if (size == 3) {
                        // Fewer than one means the list is empty, the only state with room for all
                        // three.
                        if (requestImgPathArrayList.size() < 1) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            requestImgPathArrayList.add(postImage.getImg_url2());
                            requestImgNameArrayList.add(postImage.getImg_name2());
                            requestImgPathArrayList.add(postImage.getImg_url3());
                            requestImgNameArrayList.add(postImage.getImg_name3());
                            filePathArrayList.add(uri[0]);
                            filePathArrayList.add(uri[1]);
                            filePathArrayList.add(uri[2]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                        } else if (requestImgPathArrayList.size() == 1) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            requestImgPathArrayList.add(postImage.getImg_url2());
                            requestImgNameArrayList.add(postImage.getImg_name2());
                            filePathArrayList.add(uri[0]);
                            filePathArrayList.add(uri[1]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        } else if (requestImgPathArrayList.size() == 2) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            filePathArrayList.add(uri[0]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs only when parsing succeeds, whether or not any image was added.
                    isImageState = 2;


                } catch (IOException e) {
                    Log.v("imageUrl 이상", "IOException");
                    e.printStackTrace();
                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failure leaves the lists and slots unchanged.
                Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * true re-enables the request button and hides the progress bar; false disables the button and
     * shows the bar while a request is in flight.
     */
    public void setRequest(boolean bool) {
        if (bool) {
            consult_request_progressbar.setVisibility(View.GONE);
        } else {
            consult_request_progressbar.setVisibility(View.VISIBLE);
        }
        // Clickable state tracks the flag so the request can't be sent twice while one is pending.
        consult_request_request_textview.setClickable(bool);
    }

    //location 퍼미션 체크
    public int checkLocationStatus() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // Only the GPS provider is checked; a device with network location alone still returns
            // 0.
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }

    /**
     * Opens the doctor list in mode 19 with the stored coordinates once the IP location lookup has
     * finished and yielded a country.
     */
    public void startCovidActivity() {

        // While isIpLocation is true, the lookup is treated as pending and the user is asked to
        // wait instead of being sent on.
        if (isIpLocation) {
            // Toasts are posted to the UI thread so this method can be called from a background
            // callback.
            runOnUiThread(() -> {
                Toast.makeText(this, getString(R.string.data_loading_guide), Toast.LENGTH_SHORT).show();
            });
        } else {
            // An absent or empty country means the location is unknown, so no navigation happens.
            if (ipLocation != null && ipLocation.getCountry() != null && ipLocation.getCountry().length() > 0) {
                Intent intent = new Intent(this, DoctorListActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("mode", 19);
                // The longitude and latitude fields are sent as they are; they may still be 0.0 if
                // no position was ever set.
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                startActivity(intent);
            } else {
                runOnUiThread(() -> {
                    Toast.makeText(this, getString(R.string.covid_gps_location_text), Toast.LENGTH_SHORT).show();
                });
            }
        }
    }
}
