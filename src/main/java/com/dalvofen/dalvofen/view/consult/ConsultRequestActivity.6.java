package com.dalvofen.dalvofen.view.consult;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ConsultRequestActivity extends AppCompatActivity implements View.OnClickListener {
  int user_id;

  /**
   * Collects every missing permission out of storage read and write, camera and fine location, and
   * asks for them together with request code 2. The gallery opens only when none are missing.
   * Below API 23, permissions are granted at install, so the gallery opens at once.
   */
  public void setPermissionGranted() {
    if (Build.VERSION.SDK_INT >= 23) {
      ArrayList<String> arrayList = new ArrayList<>();
      //storage 권한확인
      if(checkSelfPermission(READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
      {
        arrayList.add(READ_EXTERNAL_STORAGE);
      }

      //camera 권한확인
      if(checkSelfPermission(CAMERA) != PackageManager.PERMISSION_GRANTED)
      {
        arrayList.add(CAMERA);
      }
      if(checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
      {
        arrayList.add(WRITE_EXTERNAL_STORAGE);
      }
      if(checkSelfPermission(ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
      {
        arrayList.add(ACCESS_FINE_LOCATION);
      }

      if(arrayList.size()>0) {
        // Request code 2 must match the case handled in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(ConsultRequestActivity.this, arrayList.toArray(new String[arrayList.size()]),2);

      }
      else
      {
        selectGallery();
      }

    }
    else
    {

      // 6.0 이하에서는 별도의 권한 획득을 실시하지 않습니다.
      selectGallery();

    }


  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 2 is handled. Any other code is ignored after the super call.
    switch(requestCode)
    {
      case 2:
        // An empty result array, which comes when the request is cancelled, is treated as a
        // denial.
        if(grantResults.length > 0) {
          int result_permission = 0;
          for (int i = 0; i < grantResults.length; i++) {

            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

              result_permission = result_permission + 1;
            }

          }
          //리퀘스트 배열길이와 그랜트 리절트 길이와 같을시에 구동시켜준다.
          if (result_permission == grantResults.length) {
            selectGallery();
          }


          else
          {
            // After a denial the permission check runs again, which asks again for whatever is
            // still missing, and a toast is shown.
            setPermissionGranted();

            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                Toast.makeText(ConsultRequestActivity.this,getString(R.string.location_deactive_msg_2),Toast.LENGTH_SHORT).show();

              }
            });

          }

        }
        else
        {
          setPermissionGranted();

          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              Toast.makeText(ConsultRequestActivity.this,getString(R.string.location_deactive_msg_2),Toast.LENGTH_SHORT).show();

            }
          });
        }
        break;
    }
  }


  /**
   * Builds and sends a consult request. Optional fields are added only when they hold a value, and
   * the screen reacts to the server's has_error flag. consultUserEmail and consultUserId are
   * accepted but not put in the map.
   */
  public void postConsult
          (
                  IpLocation ipLocation,
                  final String symptom,
                  final int drId,
                  final int userId,
                  ArrayList<String> arrayPostPicName,
                  ArrayList<String> arrayPostPicUrl,
                  int accessImageCnt,
                  String phoneNo,
                  String isAche,
                  String achePart,
                  String isAcheDelivery,
                  String acheDeliveryPart,
                  String occurTime,
                  String occurTimeType,
                  String continuingTime,
                  String continuingTimeType,
                  String accompanySymptom,
                  String easeFactor,
                  String worseFactor,
                  String isMeasure,
                  String isDoctorOpinion,
                  String medicalTreatment,
                  String takingMedicine,
                  String isAllergy,
                  String allergyContents,
                  String allergyReaction,
                  String fhx,
                  String comment,
                  String consultUserEmail,
                  String consultUserType,
                  String consultUserId,
                  String consultUserAge,
                  String consultUserSex


          )
  {

    // Request state goes to false before the call. It goes back to true on success, on a server
    // error message and on network failure. When reading the body throws IOException it is left
    // false.
    setRequest(false);
    double latitude = ipLocation.getLat();
    double longitude = ipLocation.getLng();
    String nationCname = ipLocation.getCountry();
    Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
    ApiService apiService = retrofit.create(ApiService.class);



    //Instantiate a Date object
    long time = System.currentTimeMillis();
    Date date = new Date(time);

    //Date 객체를 문자열로 변환하기 위해 포맷을 지정한다.
    //리턴받은 data 값을 우리가 원하는 포맷으로 변경
    SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //알맞은 포맷으로 변환
    String currentData = simpl.format(date);
    Map<String,Object> map = new ArrayMap<>();
    Log.v("국가코드",nationCname+"");
    map.put("symptom",symptom);

    // The image count decides how many img_url/img_name pairs are added. Any count of 4 or more
    // falls to default, which still sends only the first three pairs. The URL and name lists must
    // hold at least as many entries as the count, up to three, or get() throws.
    switch (accessImageCnt)
    {
      case 0 :
        // In this branch dr_id and uid go as strings. In the branches with images they go as
        // integers.
        map.put("dr_id",String.valueOf(drId));
        map.put("uid",String.valueOf(userId));
        map.put("booking_time",currentData);
        map.put("consult_type",2);
        map.put("os_type",1);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        map.put("nation_cname", nationCname);

        // phoneNo must not be null; an empty string means no phone call, and then is_phone_call
        // and phone_no are left out.
        if(!phoneNo.equals(""))
        {
          map.put("is_phone_call",true);
          map.put("phone_no",phoneNo);
        }
        break;



      case 1 :
        map.put("dr_id",drId);
        map.put("uid",userId);
        map.put("booking_time",currentData);
        map.put("os_type",1);
        map.put("consult_type",2);
        map.put("img_url1",arrayPostPicUrl.get(0));
        map.put("img_name1",arrayPostPicName.get(0));
        map.put("nation_cname", nationCname);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        if(!phoneNo.equals(""))
        {
          map.put("is_phone_call",true);
          map.put("phone_no",phoneNo);
        }
        break;

      case 2 :
        map.put("dr_id",drId);
        map.put("uid",userId);
        map.put("booking_time",currentData);
        map.put("consult_type",2);
        map.put("img_url1",arrayPostPicUrl.get(0));
        map.put("img_name1",arrayPostPicName.get(0));
        map.put("nation_cname", nationCname);
        map.put("img_url2",arrayPostPicUrl.get(1));
        map.put("os_type",1);
        map.put("img_name2",arrayPostPicName.get(1));
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        if(!phoneNo.equals(""))
        {
          map.put("is_phone_call",true);
          map.put("phone_no",phoneNo);
        }

        break;


      case 3 :
        map.put("dr_id",drId);
        map.put("uid",userId);
        map.put("booking_time",currentData);
        map.put("consult_type",2);
        map.put("img_url1",arrayPostPicUrl.get(0));
        map.put("nation_cname", nationCname);
        map.put("img_name1",arrayPostPicName.get(0));
        map.put("img_url2",arrayPostPicUrl.get(1));
        map.put("img_name2",arrayPostPicName.get(1));
        map.put("img_url3",arrayPostPicUrl.get(2));
        map.put("os_type",1);
        map.put("img_name3",arrayPostPicName.get(2));
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        if(!phoneNo.equals(""))
        {
          map.put("is_phone_call",true);
          map.put("phone_no",phoneNo);
        }
        break;


      default :
        map.put("dr_id",drId);
        map.put("uid",userId);
        map.put("booking_time",currentData);
        map.put("consult_type",2);
        map.put("nation_cname", nationCname);
        map.put("img_url1",arrayPostPicUrl.get(0));
        map.put("img_name1",arrayPostPicName.get(0));
        map.put("os_type",1);
        map.put("img_url2",arrayPostPicUrl.get(1));
        map.put("img_name2",arrayPostPicName.get(1));
        map.put("img_url3",arrayPostPicUrl.get(2));
        map.put("img_name3",arrayPostPicName.get(2));
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        if(!phoneNo.equals(""))
        {
          map.put("is_phone_call",true);

          map.put("phone_no",phoneNo);
        }
        break;
    }


    // Ache details are sent only when isAche is "1". isAcheDelivery must then be non-null, because
    // equals is called on it.
    if(isAche!=null)
    {
      if(isAche.equals("1"))
      {
        map.put("is_ache",isAche);
        map.put("ache_part",achePart);

        if(isAcheDelivery.equals("1"))
        {
          map.put("is_ache_delivery",isAcheDelivery);
          map.put("ache_delivery_part",acheDeliveryPart);
        }
      }
    }



    // When an occur time is given, its type is always sent, and a null or "0" type becomes 1. For
    // example, occurTime "3" with type "0" sends occur_time_type 1.
    if(occurTime!=null)
    {
      if(occurTime.length()>0)
      {
        map.put("occur_time",occurTime);
        if(occurTimeType!=null)
        {
          if(!occurTimeType.equals("0"))

          {
            map.put("occur_time_type",occurTimeType);
          }
          else
          {
            map.put("occur_time_type",1);
          }

        }
        else
        {
          map.put("occur_time_type",1);
        }


      }
    }

    // Follows the same rule as occur time: a null or "0" continuing type becomes 1.
    if(continuingTime!=null)
    {
      if(continuingTime.length()>0)
      {
        map.put("continuing_time",continuingTime);

        if(continuingTimeType!=null)
        {
          if(!continuingTimeType.equals("0"))

          {
            map.put("continuing_time_type",continuingTimeType);

          }
          else
          {
            map.put("continuing_time_type",1);
          }

        }
        else
        {
          map.put("continuing_time_type",1);
        }
      }
    }



    if(accompanySymptom!=null)
    {
      if(accompanySymptom.length()>0)
      {
        map.put("accompany_symptom",accompanySymptom);

      }
    }


    if(easeFactor!=null)
    {
      if(easeFactor.length()>0)
      {
        map.put("ease_factor",easeFactor);
      }
    }


    if(worseFactor!=null)
    {
      if(worseFactor.length()>0)
      {
        map.put("worse_factor",worseFactor);
      }
    }


    // The flags is_measure, is_doctor_opinion and is_allergy are sent only when non-null and not
    // "0". The text fields next to them are sent only when non-null and non-empty.
    if(isMeasure!=null)
    {
      if(!isMeasure.equals("0"))
      {
        map.put("is_measure",isMeasure);
      }
    }

    if(isDoctorOpinion!=null)
    {
      if(!isDoctorOpinion.equals("0"))
      {
        map.put("is_doctor_opinion",isDoctorOpinion);
      }
    }

    if(medicalTreatment!=null)
    {
      if(medicalTreatment.length()>0)
      {
        map.put("medical_treatment",medicalTreatment);
      }
    }


    if(takingMedicine!=null)
    {
      if(takingMedicine.length()>0)
      {
        map.put("taking_medicine",takingMedicine);
      }
    }


    if(isAllergy!=null)
    {
      if(!isAllergy.equals("0"))
      {
        map.put("is_allergy",isAllergy);
      }
    }


    if(allergyContents!=null)
    {
      if(allergyContents.length()>0)
      {
        map.put("allergy_contents",allergyContents);
      }
    }

    if(allergyReaction!=null)
    {
      if(allergyReaction.length()>0)
      {
        map.put("allergy_reaction",allergyReaction);
      }
    }



    if(fhx!=null)
    {
      if(fhx.length()>0)
      {
        map.put("fhx",fhx);
        Log.v("가족력",fhx+"dd");
      }
    }

    if(comment!=null)
    {
      if(comment.length()>0)
      {
        map.put("comment",comment);
      }
    }

    // The user type, age and sex are always put in the map, even when null.
    map.put("consult_user_type",consultUserType);
    map.put("consult_user_age",consultUserAge);
    map.put("consult_user_sex",consultUserSex);

    // The three address parts come straight from the IP location.
    map.put("address_1",ipLocation.getR1());
    map.put("address_2",ipLocation.getR2());
    map.put("address_3",ipLocation.getR3());

    // The body is the map serialized as a JSON object, so each key is sent only when its branch
    // above put it there. Values keep their Java types: an Integer goes as a JSON number and a
    // String as a JSON string.
    Call<ResponseBody> call = apiService.postConsult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            new JSONObject(map).toString()));
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          Gson gson = new Gson();
          // response.body() is read once with string(), which consumes it. The body must be a JSON
          // object carrying has_error and msg.
          JsonObject jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
          Log.v("답",jsonObject.toString());
          // If has_error is absent, fromJson gives null, and unboxing it into the boolean throws.
          boolean hasError = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
          final String msg = gson.fromJson(jsonObject.get("msg"), String.class);


          if(!hasError)
          {
            // On success, the popup opens with go_home 1 and type 2, and this screen closes, so
            // the user can't resubmit from it.
            Intent intent = new Intent(ConsultRequestActivity.this, AlertPopActivity.class);
            intent.putExtra("mode", 0);
            intent.putExtra("title",getString(R.string.consult_request_success));
            intent.putExtra("contents",getString(R.string.consult_request_quick_success));
            intent.putExtra("is_cancel", false);
            intent.putExtra("go_home",1);
            intent.putExtra("user_id",user_id);
            intent.putExtra("type",2);
            setRequest(true);
            startActivity(intent);

            finish();
          }
          else
          {
            // The toast and the state reset run through runOnUiThread.
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                Toast.makeText(ConsultRequestActivity.this, msg, Toast.LENGTH_SHORT).show();
                setRequest(true);
              }
            });

          }

        }   catch (IOException e) {
          e.printStackTrace();
          Log.v("테테테",String.valueOf(e));
        }

      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.v("onFailure", t + "");
        Log.v("테테테",String.valueOf(t));
        setRequest(true);
      }
    });
  }


  /**
   * Builds and sends a note consult. When noteType is 1, dr_id is included. For any other note
   * type, no doctor is set. Every numeric field here is sent as a string.
   */
  public void postNoteConsult
          (
                  IpLocation ipLocation,
                  final String symptom,
                  final int drId,
                  final int userId,
                  String imgName,
                  String imgUrl,
                  int accessImageCnt,
                  final int noteType,
                  String phoneNo,

                  String isAche,
                  String achePart,
                  String isAcheDelivery,
                  String acheDeliveryPart,
                  String occurTime,
                  String occurTimeType,
                  String continuingTime,
                  String continuingTimeType,
                  String accompanySymptom,
                  String easeFactor,
                  String worseFactor,
                  String isMeasure,
                  String isDoctorOpinion,
                  String medicalTreatment,
                  String takingMedicine,
                  String isAllergy,
                  String allergyContents,
                  String allergyReaction,
                  String fhx,
                  String comment,

                  String consultUserEmail,
                  String consultUserType,
                        String consultUserId,
                        String consultUserAge,
                        String consultUserSex


          )
  {




    double latitude = ipLocation.getLat();
    double longitude = ipLocation.getLng();
    String nationCname = ipLocation.getCountry();

    setRequest(false);
    Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
    ApiService apiService = retrofit.create(ApiService.class);


    Call<ResponseBody> call;


    Log.v("여기",drId+"");


    //Instantiate a Date object
    long time = System.currentTimeMillis();
    Date date = new Date(time);

    //Date 객체를 문자열로 변환하기 위해 포맷을 지정한다.
    //리턴받은 data 값을 우리가 원하는 포맷으로 변경
    SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //알맞은 포맷으로 변환
    String currentData = simpl.format(date);
    final Map<String,Object> map;
    map = new ArrayMap<>();

    map.put("symptom",symptom);

    // phoneNo must not be null. A non-empty number sends is_phone_call "1" together with phone_no.
    // An empty one sends is_phone_call "0" and no number.
    if(!phoneNo.equals(""))
    {

      if(noteType==1)
      {


        // A single attachment is sent for a count of 1. A count of 0, or 2 or more, sends no
        // attachment.
        switch (accessImageCnt)
        {
          case 0 :

            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("os_type",String.valueOf(1));
            map.put("nation_cname", nationCname);
            map.put("is_phone_call",String.valueOf(1));
            map.put("phone_no",phoneNo);

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;



          case 1 :
            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("attach_url",imgUrl);
            map.put("nation_cname", nationCname);
            map.put("attach_name",imgName);
            map.put("os_type",String.valueOf(1));

            map.put("is_phone_call",String.valueOf(1));
            map.put("phone_no",phoneNo);

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;

          default :


            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("nation_cname", nationCname);

            map.put("is_phone_call",String.valueOf(1));
            map.put("os_type",String.valueOf(1));
            map.put("phone_no",phoneNo);
            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;
        }//switch
      }//if

      else
      {
        switch (accessImageCnt)
        {
          case 0 :


            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("os_type",String.valueOf(1));
            map.put("nation_cname", nationCname);

            map.put("is_phone_call",String.valueOf(1));
            map.put("phone_no",phoneNo);
            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;



          case 1 :
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("attach_url",imgUrl);
            map.put("nation_cname", nationCname);
            map.put("attach_name",imgName);
            map.put("os_type",String.valueOf(1));

            map.put("is_phone_call",String.valueOf(1));
            map.put("phone_no",phoneNo);
            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;

          default :


            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("os_type",String.valueOf(1));

            map.put("is_phone_call",String.valueOf(1));
            map.put("phone_no",phoneNo);
            map.put("nation_cname", nationCname);
            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;
        }
      }

    }

    else
    {
      if(noteType==1)
      {


        switch (accessImageCnt)
        {
          case 0 :



            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("nation_cname", nationCname);
            map.put("os_type",String.valueOf(1));
            map.put("is_phone_call",String.valueOf(0));

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;



          case 1 :


            map.put("attach_url",imgUrl);
            map.put("attach_name",imgName);
            map.put("nation_cname", nationCname);
            map.put("os_type",String.valueOf(1));
            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("is_phone_call",String.valueOf(0));

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;

          default :


            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("nation_cname", nationCname);
            map.put("os_type",String.valueOf(1));
            map.put("note_type",String.valueOf(noteType));

            map.put("is_phone_call",String.valueOf(0));

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;
        }//switch
      }//if

      else
      {
        switch (accessImageCnt)
        {
          case 0 :

            map.put("uid",String.valueOf(userId));
            map.put("nation_cname", nationCname);
            map.put("note_type",String.valueOf(noteType));
            map.put("os_type",String.valueOf(1));

            map.put("is_phone_call",String.valueOf(0));


            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;



          case 1 :
            map.put("attach_url",imgUrl);
            map.put("os_type",String.valueOf(1));
            map.put("nation_cname", nationCname);
            map.put("attach_name",imgName);
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));

            map.put("is_phone_call",String.valueOf(0));

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;

          default :


            map.put("nation_cname", nationCname);
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("os_type",String.valueOf(1));

            map.put("is_phone_call",String.valueOf(0));

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;
        }
      }



    }

    if(isAche!=null)
    {
      if(isAche.equals("1"))
      {
        map.put("is_ache",isAche);
        map.put("ache_part",achePart);

        if(isAcheDelivery.equals("1"))
        {
          map.put("is_ache_delivery",isAcheDelivery);
          map.put("ache_delivery_part",acheDeliveryPart);
        }

      }
    }



    if(occurTime!=null)
    {
      if(occurTime.length()>0)
      {
        map.put("occur_time",occurTime);
        if(occurTimeType!=null)
        {
          if(!occurTimeType.equals("0"))

          {
            map.put("occur_time_type",occurTimeType);
          }
          else
          {
            map.put("occur_time_type",1);
          }

        }
        else
        {
          map.put("occur_time_type",1);
        }


      }
    }

    if(continuingTime!=null)
    {
      if(continuingTime.length()>0)
      {
        map.put("continuing_time",continuingTime);

        if(continuingTimeType!=null)
        {
          if(!continuingTimeType.equals("0"))

          {
            map.put("continuing_time_type",continuingTimeType);

          }
          else
          {
            map.put("continuing_time_type",1);
          }

        }
        else
        {
          map.put("continuing_time_type",1);
        }
      }
    }



    if(accompanySymptom!=null)
    {
      if(accompanySymptom.length()>0)
      {
        map.put("accompany_symptom",accompanySymptom);

      }
    }


    if(easeFactor!=null)
    {
      if(easeFactor.length()>0)
      {
        map.put("ease_factor",easeFactor);
      }
    }


    if(worseFactor!=null)
    {
      if(worseFactor.length()>0)
      {
        map.put("worse_factor",worseFactor);
      }
    }


    if(isMeasure!=null)
    {
      if(!isMeasure.equals("0"))
      {
        map.put("is_measure",isMeasure);
      }
    }

    if(isDoctorOpinion!=null)
    {
      if(!isDoctorOpinion.equals("0"))
      {
        map.put("is_doctor_opinion",isDoctorOpinion);
      }
    }

    if(medicalTreatment!=null)
    {
      if(medicalTreatment.length()>0)
      {
        map.put("medical_treatment",medicalTreatment);
      }
    }


    if(takingMedicine!=null)
    {
      if(takingMedicine.length()>0)
      {
        map.put("taking_medicine",takingMedicine);
      }
    }


    if(isAllergy!=null)
    {
      if(!isAllergy.equals("0"))
      {
        map.put("is_allergy",isAllergy);
      }
    }


    if(allergyContents!=null)
    {
      if(allergyContents.length()>0)
      {
        map.put("allergy_contents",allergyContents);
      }
    }

    if(allergyReaction!=null)
    {
      if(allergyReaction.length()>0)
      {
        map.put("allergy_reaction",allergyReaction);
      }
    }



    if(fhx!=null)
    {
      if(fhx.length()>0)
      {
        map.put("fhx",fhx);
        Log.v("가족력",fhx+"dd");
      }
    }

    if(comment!=null)
    {
      if(comment.length()>0)
      {
        map.put("comment",comment);
      }
    }

    map.put("consult_user_type",consultUserType);
    map.put("consult_user_age",consultUserAge);
    map.put("consult_user_sex",consultUserSex);


    map.put("address_1",ipLocation.getR1());
    map.put("address_2",ipLocation.getR2());
    map.put("address_3",ipLocation.getR3());

    call = apiService.postCreateNoteConsult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            new JSONObject(map).toString()));

    // Any response, including an error body, is answered with the reserve-success popup, and then
    // this screen closes.
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
      {

        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        JsonElement rootElement;
        try {
          // The parsed value is only logged. Request state is reset only when parsing succeeds.
          rootElement = parser.parse(response.body().string()).getAsJsonObject();
          setRequest(true);
          Log.v("파셜파셜",rootElement.toString());
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }


        Intent intent = new Intent(ConsultRequestActivity.this, AlertPopActivity.class);
        intent.putExtra("mode", 0);
        intent.putExtra("type",0);
        intent.putExtra("title",getString(R.string.consult_request_success));
        intent.putExtra("go_home",1);
         intent.putExtra("contents",getString(R.string.consult_request_reserve_success));
        intent.putExtra("is_cancel", false);
        intent.putExtra("user_id",user_id);
        startActivity(intent);
        finish();


      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.v("onFailure", t + "");
        // The state is set to false here, where postConsult sets it to true on failure.
        setRequest(false);
      }
    });

  }


}
