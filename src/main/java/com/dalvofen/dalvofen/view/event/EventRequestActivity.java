/*
 * Collects an applicant's details for one event and sends them as JSON. onCreate reads the user id
 * and the event, fills the header and wires the buttons; onClick validates the form. A photo
 * picked through the chooser is uploaded first by sendPicture, and postEventRequest later includes
 * the url it returns. attach_url is the state shared between those two requests and is empty when
 * no photo is attached. Both requests use a Retrofit without converters, read the raw JSON and
 * check its has_error flag.
 */
package com.dalvofen.dalvofen.view.event;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.ActivityEventRequestBinding;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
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
 * Application to an event ("data"): name, phone, gender, age, an optional photo and the two
 * agreements. A sent application opens the success popup, which closes this screen through
 * eventRequestActivity.
 */
public class EventRequestActivity extends AppCompatActivity implements View.OnClickListener {

    /** The open request screen, which EventRequestSuccessPopActivity finishes. */
    public static EventRequestActivity eventRequestActivity;

    /**
     * Matched in onActivityResult to tell the photo picker's result from any other.
     */
    static final int READ_REQUEST_CODE = 30010;

    ActivityEventRequestBinding binding;

    /**
     * Taken from the intent, else from the saved login; -1 means neither had one.
     */
    int user_id;
    /**
     * The "data" extra; onCreate reads it without a null check, so the extra must be present.
     */
    Event event;
    /**
     * Agreement toggles, both false at start; the application is sent only when both are true.
     */
    boolean check1State, check2State;
    /**
     * Server url of the uploaded photo, or empty; it is sent as is, so an application without a
     * photo carries an empty string.
     */
    String attach_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set first so the success popup can finish this screen later.
        eventRequestActivity = this;

        Intent intent = getIntent();
        // A default of -1 marks a missing extra, so the saved user id is tried next.
        user_id = intent.getIntExtra("user_id", -1);
        event = (Event) intent.getSerializableExtra("data");
        if (user_id == -1) {
            user_id = SharedPreferenceHelper.getUserID(this);
        }
        if (user_id == -1) {
            MakeToast.makeToast(this, getString(R.string.login_error_guide));
            finish();
            // The return stops the header and listeners from being set up for a screen that is
            // closing.
            return;
        }

        Glide.with(this).load(event.getEvent_img()).into(binding.eventRequestImageview);
        binding.eventRequestTitleTextview.setText(event.getEvent_name());
        binding.eventRequestContentsTextview.setText(event.getEvent_content());
        binding.eventRequestHosNameTextview.setText(event.getHosp_name());
        // A missing location shows the info_empty text instead of leaving the field blank.
        binding.eventRequestLocationTextview.setText(event.getHosp_location() != null ? event.getHosp_location() : getString(R.string.info_empty));
        // The period is shown only when both ends exist, as "begin~end".
        if (event.getBegin_at() != null && event.getEnd_at() != null) {
            binding.eventRequestDateTextview.setText(event.getBegin_at() + "~" + event.getEnd_at());
        }

        // Position 0 is the prompt; 1 and 2 are sent as M and F.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.gender_array));
        binding.eventRequestGenderSpinner.setAdapter(adapter);

        // The remove button stays hidden until an upload succeeds.
        binding.consultRequestCancel1Imageview.setVisibility(View.GONE);
        binding.backImageview.setOnClickListener(this);
        binding.eventRequestCheck1Imageview.setOnClickListener(this);
        binding.eventRequestCheck2Imageview.setOnClickListener(this);
        binding.consultRequestAttach1Relativelayout.setOnClickListener(this);
        binding.consultRequestCancel1Imageview.setOnClickListener(this);
        binding.eventRequestRequestTextview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_imageview:
                finish();
                break;
            case R.id.event_request_check_1_imageview:
                // Each tap flips the state and swaps the icon between the main and gray check.
                check1State = !check1State;
                setCheckView(binding.eventRequestCheck1Imageview, check1State);
                break;
            case R.id.event_request_check_2_imageview:
                check2State = !check2State;
                setCheckView(binding.eventRequestCheck2Imageview, check2State);
                break;
            case R.id.consult_request_attach1_relativelayout:
                // Opens a chooser for an image; the result comes back in onActivityResult under
                // READ_REQUEST_CODE.
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                photoPickerIntent.setType("image/*");
                startActivityForResult(Intent.createChooser(photoPickerIntent, getString(R.string.request_consult_image_attach_guide)), READ_REQUEST_CODE);
                break;
            case R.id.consult_request_cancel1_imageview:
                // Clearing attach_url drops the photo from the next application; the uploaded file
                // itself is not deleted here.
                attach_url = "";
                binding.consultRequestAttach1Imageview.setImageDrawable(null);
                binding.consultRequestCancel1Imageview.setVisibility(View.GONE);
                break;
            case R.id.event_request_request_textview:
                String name = binding.eventRequestNameEdittext.getText().toString().trim();
                String phone = binding.eventRequestPhoneEdittext.getText().toString().trim();
                String age = binding.eventRequestAgeEdittext.getText().toString().trim();
                int gender = binding.eventRequestGenderSpinner.getSelectedItemPosition();
                // Checks run in order and stop at the first failure, so only one toast shows; a
                // filled name with an empty phone, for example, reports the phone.
                if (name.isEmpty()) {
                    MakeToast.makeToast(this, getString(R.string.input_name));
                } else if (phone.isEmpty()) {
                    MakeToast.makeToast(this, getString(R.string.request_consult_phone_guide));
                } else if (gender < 1) {
                    MakeToast.makeToast(this, getString(R.string.didnt_select_sex_msg));
                } else if (age.isEmpty()) {
                    MakeToast.makeToast(this, getString(R.string.input_age));
                } else if (!check1State || !check2State) {
                    MakeToast.makeToast(this, getString(R.string.dialog_wan_agree_agree));
                } else {
                    // Position 1 becomes "M" and any higher position "F"; age is sent as the typed
                    // string, not as a number.
                    postEventRequest(name, phone, gender == 1 ? "M" : "F", age);
                }
                break;
        }
    }

    void setCheckView(ImageView imageView, boolean state) {
        imageView.setImageResource(state ? R.drawable.ic_check_main : R.drawable.ic_check_gray);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty results are ignored, leaving any earlier photo in place.
        if (resultCode == RESULT_OK && requestCode == READ_REQUEST_CODE && data != null && data.getData() != null) {
            try {
                sendPicture(data.getData());
            } catch (IOException e) {
                e.printStackTrace();
                // A photo that cannot be read shows the generic error and keeps attach_url
                // unchanged.
                MakeToast.makeToast(this, getString(R.string.toast_error_guide));
            }
        }
    }

    /** Uploads the picked photo; its url goes with the application. */
    void sendPicture(Uri uri) throws IOException {
        // The whole image is buffered in memory before upload, 8 KB at a time.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        // The resolver's MIME type is used when known; image/jpeg is the fallback.
        String type = getContentResolver().getType(uri);
        // The part is named imagefile, and the file name is the uri's last segment plus ".jpg",
        // whatever the real type.
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("imagefile", uri.getLastPathSegment() + ".jpg",
                RequestBody.create(MediaType.parse(type != null ? type : "image/jpeg"), bytes.toByteArray()));
        // No converter is added, so the call yields a raw ResponseBody that is parsed by hand.
        ApiService service = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        service.postImages(fileToUpload).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx response has a null body, and a missing has_error unboxes null;
                    // both throw NullPointerException, which is caught below as a generic error.
                    JsonObject jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    if (new Gson().fromJson(jsonObject.get("has_error"), Boolean.class)) {
                        MakeToast.makeToast(EventRequestActivity.this, getString(R.string.toast_error_guide));
                    } else {
                        // The url is stored before the preview shows, and the preview is the local
                        // uri, not the uploaded copy.
                        attach_url = jsonObject.getAsJsonObject("resp").get("img_url1").getAsString();
                        binding.consultRequestAttach1Imageview.setImageURI(uri);
                        binding.consultRequestCancel1Imageview.setVisibility(View.VISIBLE);
                    }
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                    MakeToast.makeToast(EventRequestActivity.this, getString(R.string.toast_error_guide));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only logs, so the user sees no toast and attach_url keeps its
                // old value.
                Log.v("에러", "onFailure");
            }
        });
    }

    public void postEventRequest(String name, String phone, String sex, String age) {
        // Keys are the server's field names; seq identifies the event, and attach_url is empty
        // without a photo.
        Map<String, Object> map = new ArrayMap<>();
        map.put("seq", event.getSeq());
        map.put("user_id", user_id);
        map.put("user_name", name);
        map.put("phone_no", phone);
        map.put("sex", sex);
        map.put("age", age);
        map.put("attach_url", attach_url);
        // new JSONObject(map) serialises the map, and the body is posted as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());

        ApiService service = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        service.postEventRequest(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonObject result_Json = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    if (gson.fromJson(result_Json.get("has_error"), Boolean.class)) {
                        // On has_error the server's msg is shown as is.
                        MakeToast.makeToast(EventRequestActivity.this, gson.fromJson(result_Json.get("msg"), String.class));
                    } else {
                        // Success opens the popup and passes user_id on; this screen stays open
                        // beneath it until the popup finishes it.
                        Intent intent = new Intent(EventRequestActivity.this, EventRequestSuccessPopActivity.class);
                        intent.putExtra("user_id", user_id);
                        startActivity(intent);
                    }
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                    MakeToast.makeToast(EventRequestActivity.this, getString(R.string.toast_error_guide));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }
}
