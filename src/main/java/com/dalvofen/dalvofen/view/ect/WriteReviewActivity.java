/*
 * Lets the user rate a consultation with one to five stars, write a review and post it to a
 * server. onCreate reads the consultation, user, doctor and mode values from the launching Intent,
 * binds the views and loads the header image. Star taps go through setStarRate, which stores
 * starRate and redraws the five star images through setStarView. Tapping register checks the
 * rating and text, then calls postNoteReview when mode is 0 and postReview otherwise. Both build a
 * JSON body, enqueue a Retrofit call and finish the activity when the response parses, while
 * clickCount blocks repeat submits until a failure lowers it again.
 */
package com.dalvofen.dalvofen.view.ect;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Review screen whose only result is RESULT_OK with a "result" extra of true, set after the server
 * reports no error.
 */
public class WriteReviewActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView review_pop_cancel_imageview;
    TextView review_pop_doctor_textview;
    TextView review_pop_register_textview;
    EditText review_pop_review_edittext;
    ImageView review_pop_star1_imageview;
    ImageView review_pop_star2_imageview;
    ImageView review_pop_star3_imageview;
    ImageView review_pop_star4_imageview;
    ImageView review_pop_star5_imageview;
    TextView review_pop_type_textview;
    /**
     * The ids and mode use -1 as "not supplied"; starRate 0 means no star picked yet; clickCount
     * is the submit guard, 0 when a submit may start and 1 while one is pending.
     */
    int consult_id,user_id,dr_id,note_type,starRate,mode,clickCount;

    ImageView doctor_list_item_main_imageview;

    String drName,drType,dr_img;
    /**
     * is_note sets note_yn in postReview; isWhole picks a fixed drawable instead of dr_img for the
     * header image.
     */
    boolean is_note,isWhole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_review);

        // Missing int extras fall back to -1, except note_type, which falls back to 1; note_type
        // is only sent by postNoteReview.
        Intent intent=getIntent();
        consult_id=intent.getIntExtra("consult_id",-1);
        dr_id=intent.getIntExtra("dr_id",-1);
        note_type=intent.getIntExtra("note_type",1);
        user_id=intent.getIntExtra("user_id",-1);
        drName=intent.getStringExtra("dr_name");
        drType=intent.getStringExtra("dr_type");
        is_note=intent.getBooleanExtra("is_note",false);
        isWhole=intent.getBooleanExtra("is_whole",false);
        dr_img=intent.getStringExtra("dr_img");
        mode=intent.getIntExtra("mode",-1);
        clickCount=0;

        Log.v("리뷰 팝업 실행","여기: "+consult_id);
        // consult_id, user_id and mode are each checked against -1; any one missing shows the
        // error toast and closes the screen.
        if(consult_id==-1){
            Toast.makeText(WriteReviewActivity.this,getString(R.string.toast_error_guide),Toast.LENGTH_SHORT).show();
            finish();
        }

        if(user_id==-1){
            Toast.makeText(WriteReviewActivity.this,getString(R.string.toast_error_guide),Toast.LENGTH_SHORT).show();
            finish();
        }

        if(mode==-1){
            Toast.makeText(WriteReviewActivity.this,getString(R.string.toast_error_guide),Toast.LENGTH_SHORT).show();
            finish();
        }

        // Zero means no rating has been chosen, so register is refused until a star is tapped.
        starRate=0;

        doctor_list_item_main_imageview=findViewById(R.id.doctor_list_item_main_imageview);
        review_pop_cancel_imageview=findViewById(R.id.review_pop_cancel_imageview);
        review_pop_star1_imageview=findViewById(R.id.review_pop_star1_imageview);
        review_pop_star2_imageview=findViewById(R.id.review_pop_star2_imageview);
        review_pop_star3_imageview=findViewById(R.id.review_pop_star3_imageview);
        review_pop_star4_imageview=findViewById(R.id.review_pop_star4_imageview);
        review_pop_star5_imageview=findViewById(R.id.review_pop_star5_imageview);
        review_pop_doctor_textview=findViewById(R.id.review_pop_doctor_textview);
        review_pop_register_textview=findViewById(R.id.review_pop_register_textview);
        review_pop_review_edittext=findViewById(R.id.review_pop_review_edittext);
        review_pop_type_textview=findViewById(R.id.review_pop_type_textview);

        // Clips the image to its background's outline, so the doctor photo takes the shape of that
        // background.
        doctor_list_item_main_imageview.setClipToOutline(true);
        review_pop_cancel_imageview.setOnClickListener(this);
        review_pop_star1_imageview.setOnClickListener(this);
        review_pop_star2_imageview.setOnClickListener(this);
        review_pop_star3_imageview.setOnClickListener(this);
        review_pop_star4_imageview.setOnClickListener(this);
        review_pop_star5_imageview.setOnClickListener(this);
        review_pop_register_textview.setOnClickListener(this);

        review_pop_type_textview.setText(drName);
        review_pop_doctor_textview.setText(drType);
        // With is_whole set, dr_img is ignored and a bundled drawable is shown instead.
        if(!isWhole){
            Glide.with(WriteReviewActivity.this).load(dr_img).into(doctor_list_item_main_imageview);
        }else{
            Glide.with(WriteReviewActivity.this).load(R.drawable.ic_whole_note).into(doctor_list_item_main_imageview);
        }

    }

    @Override
    public void onClick(View v) {
        // The seven views given this listener in onCreate are told apart here by view id.
        switch (v.getId()){
            case R.id.review_pop_cancel_imageview:
                finish();
                break;

            case R.id.review_pop_register_textview:
                // Checks run in order: rating first, then text, so a review with no stars reports
                // the star message even if the text is short.
                if(starRate==0){
                    Toast.makeText(WriteReviewActivity.this,getString(R.string.minimum_star_point_msg),Toast.LENGTH_SHORT).show();
                    break;
                }
                String reviewString=review_pop_review_edittext.getText().toString();
                if(reviewString==null) {
                    Toast.makeText(WriteReviewActivity.this,getString(R.string.minimum_contents_msg),Toast.LENGTH_SHORT).show();
                    break;
                }
                // The text needs at least 5 characters, so "good" (4) is refused and "great" (5)
                // passes; spaces count as characters.
                if(reviewString.equals("")||reviewString.length()<5){
                    Toast.makeText(WriteReviewActivity.this,getString(R.string.minimum_contents_msg),Toast.LENGTH_SHORT).show();
                    break;
                }
                // clickCount goes to 1 before the request is sent, so further taps do nothing
                // until a failure path lowers it back to 0; a parsed response closes the screen
                // instead.
                if(clickCount==0) {
                    clickCount += 1;
                    // Mode 0 posts a note review; any other mode posts a consultation review that
                    // also carries dr_id.
                    if (mode == 0) {
                        postNoteReview(starRate, reviewString, consult_id, user_id);
                    }else{
                        postReview(starRate,reviewString,consult_id,user_id,dr_id);
                    }
                }
                break;
            case R.id.review_pop_star1_imageview:
                setStarRate(1);
                break;
            case R.id.review_pop_star2_imageview:
                setStarRate(2);
                break;
            case R.id.review_pop_star3_imageview:
                setStarRate(3);
                break;
            case R.id.review_pop_star4_imageview:
                setStarRate(4);
                break;
            case R.id.review_pop_star5_imageview:
                setStarRate(5);
                break;
        }
    }


    /**
     * Sends a consultation review and closes the screen once the server answers with a readable
     * body; note_yn follows the is_note extra.
     */
    public void postReview(int star_rate, String comment, final int consult_id, final int user_id, int dr_id){

        // No converter factory is added, so the call works with raw OkHttp RequestBody and
        // ResponseBody, which Retrofit handles by itself.
        Retrofit retrofit=new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService=retrofit.create(ApiService.class);

        // reply_yn is always "N" for a newly written review.
        Map<String,Object> map = new ArrayMap<>();
        map.put("dr_id",dr_id);
        map.put("star_point",star_rate);
        map.put("comment",comment);
        map.put("reply_yn","N");
        map.put("user_id",user_id);
        if(is_note){
            map.put("note_yn","Y");
        }else{
            map.put("note_yn","N");
        }

        // JSONObject keeps ints as JSON numbers and strings as JSON strings, e.g.
        // {"star_point":4,"comment":"great",...}.
        JSONObject postData=new JSONObject(map);

        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),postData.toString());


        // consult_id is passed as a separate call argument, not inside the JSON body.
        apiService.postConsultReview(body,consult_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    // Reads the whole body as a string and expects a JSON object with a has_error
                    // field; a null body, non-object JSON or missing field throws and ends in the
                    // catch below.
                    JsonObject root = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    Log.v("파셜파셜",root.toString());
                    Boolean error = gson.fromJson(root.get("has_error"),Boolean.class);
                    // On a server-reported error the screen closes without setResult, so the
                    // caller gets the default RESULT_CANCELED.
                    if(error){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WriteReviewActivity.this,getString(R.string.toast_error_guide),Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WriteReviewActivity.this,getString(R.string.review_success_msg),Toast.LENGTH_SHORT).show();
                                Intent intent=new Intent();
                                // The caller reads this "result" flag together with RESULT_OK to
                                // know the review was saved.
                                intent.putExtra("result",true);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        });
                    }


                } catch (IOException | RuntimeException e) {
                    Log.v("에러","IOException");
                    e.printStackTrace();
                    // Lowers the guard so the user can press register again after an unreadable
                    // response.
                    clickCount-=1;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or call failures leave the screen open and re-enable submit.
                Log.v("에러","onFailure");
                clickCount-=1;
            }
        });

    }

    /**
     * Same flow as postReview, but posts to the note review endpoint, always sends note_yn "Y",
     * adds note_type and takes dr_id from the field rather than a parameter.
     */
    public void postNoteReview(int star_rate,String comment,final int consult_id,final int user_id){

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);
        Log.v("dr_id",dr_id+" dd");
        Log.v("user_id",user_id+" dd");
        Log.v("note_type",note_type+" note_type");

        // Keys match postReview apart from the extra note_type entry; insertion order differs,
        // which does not change the JSON content.
        Map<String,Object> map=new ArrayMap<>();
        map.put("dr_id",dr_id);
        map.put("star_point",star_rate);
        map.put("comment",comment);
        map.put("user_id",user_id);
        map.put("reply_yn","N");
        map.put("note_type",note_type);
        map.put("note_yn","Y");

        JSONObject postData = new JSONObject(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),postData.toString());


        // Handles the response the same way as postReview: has_error picks the error toast or a
        // RESULT_OK result, and both close the screen.
        apiService.postNoteConsultReview(body,consult_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonObject root = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    Log.v("파셜파셜",root.toString());
                    Boolean error = gson.fromJson(root.get("has_error"),Boolean.class);
                    if(error){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WriteReviewActivity.this,getString(R.string.toast_error_guide),Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WriteReviewActivity.this,getString(R.string.review_success_msg),Toast.LENGTH_SHORT).show();
                                Intent intent=new Intent();
                                intent.putExtra("result",true);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        });
                    }


                } catch (IOException | RuntimeException e) {
                    Log.v("에러","IOException");
                    // Resetting the guard here lets register send the note review again.
                    clickCount-=1;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed call keeps the screen open with the typed text so the review can be
                // resent.
                clickCount-=1;
                Log.v("에러","onFailure");
            }
        });

    }

    /**
     * Rate n fills stars 1 to n and empties the rest; for example, 3 fills stars 1 to 3 and clears
     * 4 and 5, so tapping a lower star after a higher one also lowers the display.
     */
    public void setStarRate(int rate){
        starRate=rate;
        switch (rate){
            case 1:
                setStarView(review_pop_star1_imageview,true);
                setStarView(review_pop_star2_imageview,false);
                setStarView(review_pop_star3_imageview,false);
                setStarView(review_pop_star4_imageview,false);
                setStarView(review_pop_star5_imageview,false);
                break;
            case 2:
                setStarView(review_pop_star1_imageview,true);
                setStarView(review_pop_star2_imageview,true);
                setStarView(review_pop_star3_imageview,false);
                setStarView(review_pop_star4_imageview,false);
                setStarView(review_pop_star5_imageview,false);
                break;
            case 3:
                setStarView(review_pop_star1_imageview,true);
                setStarView(review_pop_star2_imageview,true);
                setStarView(review_pop_star3_imageview,true);
                setStarView(review_pop_star4_imageview,false);
                setStarView(review_pop_star5_imageview,false);
                break;
            case 4:
                setStarView(review_pop_star1_imageview,true);
                setStarView(review_pop_star2_imageview,true);
                setStarView(review_pop_star3_imageview,true);
                setStarView(review_pop_star4_imageview,true);
                setStarView(review_pop_star5_imageview,false);
                break;
            case 5:
                setStarView(review_pop_star1_imageview,true);
                setStarView(review_pop_star2_imageview,true);
                setStarView(review_pop_star3_imageview,true);
                setStarView(review_pop_star4_imageview,true);
                setStarView(review_pop_star5_imageview,true);
                break;
        }
    }

    /**
     * Loads the filled star drawable when isVIew is true and the empty one otherwise, through
     * Glide, into the given view.
     */
    public void setStarView(ImageView imageView,boolean isVIew){
        if(isVIew){
            Glide.with(WriteReviewActivity.this)
                    .load(R.drawable.ic_review_star_point)
                    .into(imageView);
        }else{
            Glide.with(WriteReviewActivity.this)
                    .load(R.drawable.ic_review_star_point_none)
                    .into(imageView);
        }
    }
}
