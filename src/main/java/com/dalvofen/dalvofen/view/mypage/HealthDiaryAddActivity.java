/*
 * Lets the user create a new health diary entry, or view, edit and delete a stored one, with up to
 * three attached images. onCreate reads mode, user_id and, for mode 1, the stored entry from the
 * Intent; setEditView then fills a locked form, and the save button toggles it into edit mode. A
 * picked image goes from onActivityResult through sendPicture, which decodes, downsamples, rotates
 * and writes JPEG copies, to upload, whose callback adds the server's path and name to three
 * parallel lists and redraws the thumbnails. imgSize and isImageState are shared across these
 * steps, and saving waits while an upload is pending. Saving, editing and deleting each post
 * through Retrofit and parse the JSON reply by hand.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.HealthDiary;
import com.dalvofen.dalvofen.object.PostImage;
import com.dalvofen.dalvofen.util.PreviewBitmap;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Routes every tap on the screen through onClick; onCreate registers the activity as the listener
 * for fifteen views.
 */
public class HealthDiaryAddActivity extends AppCompatActivity implements View.OnClickListener{

    ImageView back_imageview ;
    ImageView health_diary_delete_imageview ;
    EditText health_diary_add_title_edittext ;
    TextView health_diary_add_date_textview ;
    EditText health_diary_add_symp_edittext ;
    ImageView health_diary_add_talk_imageview ;
    ImageView health_diary_add_hospital_imageview ;
    ImageView health_diary_add_pill_imageview ;
    ImageView health_diary_add_else_imageview ;
    TextView health_diary_add_talk_textview ;
    TextView health_diary_add_hospital_textview ;
    TextView health_diary_add_pill_textview ;
    TextView health_diary_add_else_textview ;
    EditText health_diary_add_contents_edittext ;
    /**
     * Add-image button; a tap runs the permission check and then opens the gallery.
     */
    ImageView health_diary_image_imageview ;
    /**
     * The three thumbnail slots hold list indexes 0, 1 and 2 in order, and the matching cancel
     * views remove that index.
     */
    ImageView health_diary_attach1_imageview ;
    ImageView health_diary_cancel1_imageview ;
    ImageView health_diary_attach2_imageview ;
    ImageView health_diary_cancel2_imageview ;
    ImageView health_diary_attach3_imageview ;
    ImageView health_diary_cancel3_imageview ;
    TextView health_diary_save_textview ;

    /**
     * Request code for the gallery chooser; onActivityResult handles only results with this code.
     */
    private static final int IMAGE_RESULT = 1111;

    /**
     * Server-side image paths sent as img_url1 to img_url3, in slot order. This list stays
     * index-aligned with requestImgNameArrayList and filePathArrayList, so every add and every
     * remove touches all three lists at the same index.
     */
    ArrayList<String> requestImgPathArrayList ;
    /**
     * Server-side image names sent as img_name1 to img_name3, at the same index as the matching
     * path.
     */
    ArrayList<String> requestImgNameArrayList ;
    /**
     * Local file paths (or, for an entry being edited, the full URLs of the stored images) used to
     * draw the thumbnail previews.
     */
    ArrayList<String> filePathArrayList ;

    /**
     * Entry taken from the "data" extra, set only when mode is 1; it supplies the seq that edit
     * and delete send.
     */
    HealthDiary healthDiary ;
    /**
     * Built in onCreate; both upload methods replace retrofit and apiService with new instances
     * for the same base URL, and delHealthData uses whichever instance is current.
     */
    Retrofit retrofit ;
    ApiService apiService ;

    /**
     * In mode 1, true while the form is unlocked for editing. The save button toggles it, and
     * thumbnails open the detail view only while it is false.
     */
    boolean is_Edit ;
    /**
     * Date sent as issue_dt. The date picker sets it as year, two-digit month and two-digit day
     * with no separators; in mode 1 it starts as the stored issue_dt. It stays null in a new entry
     * until a date is picked, which blocks saving.
     */
    String pickDate ;
    /**
     * Remote URLs opened by the detail view for slots 1 to 3; null where a slot is empty or shows
     * a local file.
     */
    String imageUrl1,imageUrl2,imageUrl3 ;
    /**
     * Number of images attached or still uploading, kept at most 3 by onActivityResult. It rises
     * before an upload starts, falls on cancel and on onImageUploadFailed, and decides how many
     * image fields a post carries.
     */
    int imgSize ;
    /**
     * From the "mode" extra, -1 when absent; 1 means a stored entry and 0 a new one.
     */
    int mode ;
    /**
     * Owner id sent with every save, edit and delete call.
     */
    int user_id ;
    /**
     * Category sent as status: -1 until chosen, then 0 to 3 from the talk, hospital, pill and else
     * icons.
     */
    int type ;

    /**
     * Full path of the last JPEG written by the single-bitmap saveBitmaptoJpeg.
     */
    static String UploadImgPath;
    /**
     * Upload state: 1 while an image upload is in flight, 2 once a response has been parsed, and
     * back to 0 when an upload fails. Saving, new or edited, is refused while it is 1.
     */
    int isImageState ;
    /**
     * Paths written by the list version of saveBitmaptoJpeg, rebuilt on each call.
     */
    ArrayList<String> uploadImgPathArrayList;
    /**
     * The last "resp" object parsed from an image upload reply; it holds up to three url and name
     * pairs.
     */
    PostImage postImage ;
    int isClicked ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_diary_add);
        isClicked = 0 ;
        Intent intent = getIntent() ;
        // -1 marks a missing extra, so the SharedPreferenceHelper fallback below can detect it.
        user_id = intent.getIntExtra("user_id",-1) ;
        mode = intent.getIntExtra("mode",-1) ;
        // The stored entry arrives as a Serializable extra only in mode 1; otherwise healthDiary
        // stays null.
        if(mode == 1) {
            healthDiary = (HealthDiary) intent.getSerializableExtra("data");
        }
        // No converter factory is added, so service calls use raw ResponseBody and every callback
        // parses JSON itself with Gson.
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);
        // -1 means no category chosen yet; the new-entry save refuses to post until setType
        // replaces it.
        type = -1 ;
        imgSize = 0 ;
        is_Edit = false ;

        // The lists must exist before setEditView runs, because it appends the stored images to
        // them.
        requestImgPathArrayList = new ArrayList<>() ;
        requestImgNameArrayList = new ArrayList<>() ;
        filePathArrayList = new ArrayList<>() ;

        back_imageview = findViewById(R.id.back_imageview);
        health_diary_delete_imageview = findViewById(R.id.health_diary_delete_imageview);
        health_diary_add_title_edittext = findViewById(R.id.health_diary_add_title_edittext);
        health_diary_add_date_textview = findViewById(R.id.health_diary_add_date_textview);
        health_diary_add_symp_edittext = findViewById(R.id.health_diary_add_symp_edittext);
        health_diary_add_talk_imageview = findViewById(R.id.health_diary_add_talk_imageview);
        health_diary_add_hospital_imageview = findViewById(R.id.health_diary_add_hospital_imageview);
        health_diary_add_pill_imageview = findViewById(R.id.health_diary_add_pill_imageview);
        health_diary_add_else_imageview = findViewById(R.id.health_diary_add_else_imageview);
        health_diary_add_talk_textview = findViewById(R.id.health_diary_add_talk_textview);
        health_diary_add_hospital_textview = findViewById(R.id.health_diary_add_hospital_textview);
        health_diary_add_pill_textview = findViewById(R.id.health_diary_add_pill_textview);
        health_diary_add_else_textview = findViewById(R.id.health_diary_add_else_textview);
        health_diary_add_contents_edittext = findViewById(R.id.health_diary_add_contents_edittext);
        health_diary_image_imageview = findViewById(R.id.health_diary_image_imageview);
        health_diary_attach1_imageview = findViewById(R.id.health_diary_attach1_imageview);
        health_diary_cancel1_imageview = findViewById(R.id.health_diary_cancel1_imageview);
        health_diary_attach2_imageview = findViewById(R.id.health_diary_attach2_imageview);
        health_diary_cancel2_imageview = findViewById(R.id.health_diary_cancel2_imageview);
        health_diary_attach3_imageview = findViewById(R.id.health_diary_attach3_imageview);
        health_diary_cancel3_imageview = findViewById(R.id.health_diary_cancel3_imageview);
        health_diary_save_textview = findViewById(R.id.health_diary_save_textview);

        // Each listener leads to a case in onClick, keyed by view id.
        back_imageview.setOnClickListener(this);
        health_diary_add_date_textview.setOnClickListener(this);
        health_diary_delete_imageview.setOnClickListener(this);
        health_diary_add_talk_imageview.setOnClickListener(this);
        health_diary_add_hospital_imageview.setOnClickListener(this);
        health_diary_add_pill_imageview.setOnClickListener(this);
        health_diary_add_else_imageview.setOnClickListener(this);
        health_diary_image_imageview.setOnClickListener(this);
        health_diary_cancel1_imageview.setOnClickListener(this);
        health_diary_cancel2_imageview.setOnClickListener(this);
        health_diary_cancel3_imageview.setOnClickListener(this);
        health_diary_save_textview.setOnClickListener(this);
        health_diary_attach1_imageview.setOnClickListener(this);
        health_diary_attach2_imageview.setOnClickListener(this);
        health_diary_attach3_imageview.setOnClickListener(this);

        // With no user_id extra, the id stored by SharedPreferenceHelper is used; if none is
        // stored, a toast is shown and the screen is closed.
        if(user_id == -1) {
            if(SharedPreferenceHelper.getUserID(this) != -1) {
                user_id = SharedPreferenceHelper.getUserID(this);
            } else {
                Toast.makeText(this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show() ;
                finish();
            }
        }
        // Mode 1 shows the stored entry locked. Any other mode keeps the layout's editable form,
        // labels the button as save and hides delete.
        if(mode == 1) {
            setEditView(healthDiary);
        } else {
            health_diary_save_textview.setText(getString(R.string.save));
            health_diary_delete_imageview.setVisibility(View.GONE);
        }
    }

    /**
     * Returns path in every case. When exifDegree is positive, it decodes the file and rotates it
     * only if it is wider than tall. It then compresses the result back to the same path: PNG for
     * a png extension, or JPEG at quality 100 for jpg or jpeg. Any exception is printed and
     * swallowed.
     */
    private String rotateImage(int exifDegree, String path) {
        if (exifDegree > 0) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                Matrix matrix = new Matrix();
                Bitmap changedBitmap;

                if(bitmap.getWidth() > bitmap.getHeight()){
                    matrix.setRotate(exifDegree) ;
                    changedBitmap = Bitmap.createBitmap(bitmap, 0,0, bitmap.getWidth(), bitmap.getHeight(), matrix, true) ;
                } else {
                    changedBitmap = bitmap;
                }

                FileOutputStream out = new FileOutputStream(path);
                String imageName = path.substring(path.lastIndexOf("/") + 1);
                String imageExt = imageName.substring(imageName.lastIndexOf(".") + 1);

                FileOutputStream fos = new FileOutputStream(path);

                if (imageExt.equalsIgnoreCase("png")) {
                    changedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } else if (imageExt.equalsIgnoreCase("jpeg") || imageExt.equalsIgnoreCase("jpg")) {
                    changedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }

                out.flush();
                out.close();
                changedBitmap.recycle();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    /**
     * Fills the form from a stored entry and locks it with setEditMode(false). It loads each
     * stored image whose short url is longer than 5 characters, so imgSize ends as that count, 0
     * to 3. Integer.parseInt throws NumberFormatException if status is not a number.
     */
    public void setEditView(HealthDiary healthDiary) {
        health_diary_add_title_edittext.setText(healthDiary.getTitle());
        health_diary_add_date_textview.setText(healthDiary.getIssue_dt());
        pickDate = healthDiary.getIssue_dt() ;
        health_diary_add_symp_edittext.setText(healthDiary.getSymptom());
        health_diary_add_contents_edittext.setText(healthDiary.getContent());
        setType(Integer.parseInt(healthDiary.getStatus()));
        setEditMode(false);

        // The short url and name go into the request lists, to be sent back unchanged on edit. The
        // full url drives the preview, the detail view and filePathArrayList. A null value or one
        // of 5 characters or fewer counts as no image.
        if(healthDiary.getImg_url1() != null && healthDiary.getImg_url1().length() > 5) {
            imgSize ++ ;
            requestImgPathArrayList.add(healthDiary.getImg_url1()) ;
            filePathArrayList.add(healthDiary.getImg_url1_full()) ;
            requestImgNameArrayList.add(healthDiary.getImg_name1()) ;
            Glide.with(getApplicationContext()).load(healthDiary.getImg_url1_full()).into(health_diary_attach1_imageview);
            imageUrl1 = healthDiary.getImg_url1_full() ;
            health_diary_cancel1_imageview.setVisibility(View.VISIBLE);
        }

        if(healthDiary.getImg_url2() != null && healthDiary.getImg_url2().length() > 5) {
            imgSize ++ ;
            requestImgPathArrayList.add(healthDiary.getImg_url2()) ;
            filePathArrayList.add(healthDiary.getImg_url2_full()) ;
            requestImgNameArrayList.add(healthDiary.getImg_name2()) ;
            Glide.with(getApplicationContext()).load(healthDiary.getImg_url2_full()).into(health_diary_attach2_imageview);
            imageUrl2 = healthDiary.getImg_url2_full() ;
            health_diary_cancel2_imageview.setVisibility(View.VISIBLE);
        }

        if(healthDiary.getImg_url3() != null && healthDiary.getImg_url3().length() > 5) {
            imgSize ++ ;
            requestImgPathArrayList.add(healthDiary.getImg_url3()) ;
            filePathArrayList.add(healthDiary.getImg_url3_full()) ;
            requestImgNameArrayList.add(healthDiary.getImg_name3()) ;
            Glide.with(getApplicationContext()).load(healthDiary.getImg_url3_full()).into(health_diary_attach3_imageview);
            imageUrl3 = healthDiary.getImg_url3_full() ;
            health_diary_cancel3_imageview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * DatePicker reports a 0-based month, so month is incremented before formatting. For example,
     * month index 0 and day 7 give pickDate as the year followed by 0107, while the label shows
     * the same parts separated by dots.
     */
    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            month++ ;
            pickDate = year + String.format("%02d", month) + String.format("%02d", dayOfMonth) ;
            health_diary_add_date_textview.setText(year+"."+String.format("%02d", month)+"."+String.format("%02d", dayOfMonth) );
        }
    };
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageview :
                finish();
                break ;
            // The dialog always opens on today's date, not on pickDate.
            case R.id.health_diary_add_date_textview :
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dpd = new DatePickerDialog(this,listener,year,month,day);
                dpd.show();
                break ;
            // Each category icon sets type and recolours the four icons; setEditMode makes them
            // unclickable while the form is locked.
            case R.id.health_diary_add_talk_imageview :
                setType(0) ;
                break;
            case R.id.health_diary_add_hospital_imageview :
                setType(1) ;
                break;
            case R.id.health_diary_add_pill_imageview :
                setType(2) ;
                break;
            case R.id.health_diary_add_else_imageview :
                setType(3);
                break ;
            // Removing index 0 shifts the later images left, then setRequestImageView redraws all
            // three slots from the lists. With three images, cancel 1 moves the old second and
            // third images to slots 1 and 2 and clears slot 3. The size check ignores a tap on an
            // empty slot.
            case R.id.health_diary_cancel1_imageview:
                if (requestImgPathArrayList.size() > 0) {
                    requestImgPathArrayList.remove(0) ;
                    requestImgNameArrayList.remove(0) ;
                    filePathArrayList.remove(0) ;
                    setRequestImageView(requestImgPathArrayList, filePathArrayList);
                    imgSize -- ;
                }

                break;

            case R.id.health_diary_cancel2_imageview:
                // Removes index 1 only when at least two images are listed; a third image moves
                // into slot 2.
                if (requestImgPathArrayList.size() > 1) {
                    requestImgPathArrayList.remove(1) ;
                    requestImgNameArrayList.remove(1) ;
                    filePathArrayList.remove(1) ;
                    setRequestImageView(requestImgPathArrayList, filePathArrayList);
                    imgSize -- ;
                }
                break;

            case R.id.health_diary_cancel3_imageview:
                // Removes index 2 only when all three slots are filled.
                if (requestImgPathArrayList.size() > 2) {
                    requestImgPathArrayList.remove(2) ;
                    requestImgNameArrayList.remove(2) ;
                    filePathArrayList.remove(2) ;
                    setRequestImageView(requestImgPathArrayList, filePathArrayList);
                    imgSize -- ;
                }
                break;
            // For a new entry, the checks run in order: title, date, symptom, type, contents, then
            // upload state. The first one that fails shows its own toast and stops there, so only
            // one message appears per tap.
            case R.id.health_diary_save_textview :
                if(mode == 0) {
                    String title = health_diary_add_title_edittext.getText().toString();
                    String date = pickDate;
                    String symp = health_diary_add_symp_edittext.getText().toString();
                    String contents = health_diary_add_contents_edittext.getText().toString();
                    if (title != null && title.length() > 0) {
                        if (date != null && date.length() > 0) {
                            if (symp != null && symp.length() > 0) {
                                if (type != -1) {
                                    if (contents != null && contents.length() > 0) {
                                        if(isImageState != 1) {
                                            // Only the first valid press posts. isClicked is reset
                                            // when the post fails, so it can be retried.
                                            if(isClicked == 0) {
                                                postHealthDiary(title, String.valueOf(type), date, symp, contents, requestImgPathArrayList,requestImgNameArrayList, imgSize);
                                                isClicked ++ ;
                                            }
                                        } else {
                                            makeToast(getString(R.string.request_consult_image_stand_by_2),HealthDiaryAddActivity.this);
                                        }
                                    } else {
                                        makeToast(getString(R.string.input_contents), HealthDiaryAddActivity.this);
                                    }
                                } else {
                                    makeToast(getString(R.string.input_type), HealthDiaryAddActivity.this);
                                }
                            } else {
                                makeToast(getString(R.string.input_symptom), HealthDiaryAddActivity.this);
                            }
                        } else {
                            makeToast(getString(R.string.input_date), HealthDiaryAddActivity.this);
                        }
                    } else {
                        makeToast(getString(R.string.input_title), HealthDiaryAddActivity.this);
                    }
                } else {
                    // For a stored entry the button toggles: the first tap unlocks the form, and
                    // the second sends the edit and locks the form at once, before the reply
                    // arrives.
                    if(is_Edit){
                        // Leaving through break keeps is_Edit true, so the form stays editable
                        // until the upload finishes and the user taps again.
                        if(isImageState == 1) {
                            makeToast(getString(R.string.request_consult_image_stand_by_2),HealthDiaryAddActivity.this);
                            break;
                        }
                        String title = health_diary_add_title_edittext.getText().toString() ;
                        String date = pickDate ;
                        String symp = health_diary_add_symp_edittext.getText().toString() ;
                        String contents = health_diary_add_contents_edittext.getText().toString() ;
                        // is_Edit is cleared before the post, so setEditMode(false) below locks
                        // the form whatever the server answers.
                        is_Edit = false;
                        postEditHealthDiary(title, String.valueOf(type), date, symp, contents, requestImgPathArrayList,requestImgNameArrayList, imgSize, healthDiary.getSeq());
                    } else {
                        is_Edit = true;
                    }
                    setEditMode(is_Edit);
                }
                break ;
            // The delete icon is hidden unless mode is 1, so healthDiary is set whenever this
            // runs.
            case R.id.health_diary_delete_imageview :
                delHealthData(user_id, healthDiary.getSeq());
                break ;
            // The permission check calls selectGallery at once, or after the permission dialog
            // through onRequestPermissionsResult.
            case R.id.health_diary_image_imageview :
                setPermissionGranted() ;
                break ;
            // Tapping a thumbnail opens the full image only while viewing a stored entry, not
            // while editing. imageUrl1 to imageUrl3 hold only the stored entry's remote URLs.
            case R.id.health_diary_attach1_imageview:
                if(mode == 1 && is_Edit != true) {
                    if (imageUrl1 != null && imageUrl1.length() > 5)
                        imageDetailView(imageUrl1);
                }
                break ;
            case R.id.health_diary_attach2_imageview:
                if(mode == 1 && is_Edit != true) {
                    if (imageUrl2 != null && imageUrl2.length() > 5)
                        imageDetailView(imageUrl2);
                }
                break ;
            case R.id.health_diary_attach3_imageview:
                if(mode == 1 && is_Edit != true) {
                    if (imageUrl3 != null && imageUrl3.length() > 5)
                        imageDetailView(imageUrl3);
                }
                break ;
        }
    }

    /**
     * Title, symptom and contents use setEnabled. The icons, date and cancel views use
     * setClickable, so their listeners stay attached but taps no longer fire. The thumbnails are
     * not locked, because onClick checks is_Edit for them itself. While editable, the button reads
     * save and the date label is gray; when locked it reads the edit label and the date uses the
     * main colour.
     */
    public void setEditMode(boolean mode) {
        health_diary_add_title_edittext.setEnabled(mode);
        health_diary_add_symp_edittext.setEnabled(mode);
        health_diary_add_contents_edittext.setEnabled(mode);
        health_diary_add_talk_imageview.setClickable(mode);
        health_diary_add_hospital_imageview.setClickable(mode);
        health_diary_add_pill_imageview.setClickable(mode);
        health_diary_add_else_imageview.setClickable(mode);
        health_diary_add_date_textview.setClickable(mode);
        health_diary_add_date_textview.setEnabled(mode);
        health_diary_image_imageview.setClickable(mode);
        health_diary_cancel1_imageview.setClickable(mode);
        health_diary_cancel2_imageview.setClickable(mode);
        health_diary_cancel3_imageview.setClickable(mode);
        if(mode) {
            health_diary_save_textview.setText(getString(R.string.save));
            health_diary_add_date_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray)) ;
        } else {
            health_diary_save_textview.setText(getString(R.string.do_edit));
            health_diary_add_date_textview.setTextColor(ContextCompat.getColor(this, R.color.colorMain)) ;
        }
    }

    /**
     * Collects the read storage, camera and write storage permissions not yet granted and requests
     * them together with request code 2. The gallery opens directly only when none are missing.
     * Below API level M, runtime checks don't apply, so the gallery opens at once.
     */
    public void setPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> arrayPermission = new ArrayList<>();

            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                arrayPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                arrayPermission.add(Manifest.permission.CAMERA);
            }

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                arrayPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (arrayPermission.size() > 0) {
                // toArray fills the pre-sized array, which keeps the order the permissions were
                // added in.
                String strArray[] = new String[arrayPermission.size()];
                strArray = arrayPermission.toArray(strArray);
                ActivityCompat.requestPermissions(this, strArray, 2);
            }
            else {
                selectGallery();
            }
        } else {
            selectGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2:
                if (grantResults.length > 0) {

                    if(grantResults[0]==PackageManager.PERMISSION_GRANTED){
                        selectGallery();
                    }
                }
                break;
        }
    }


    /**
     * ACTION_PICK on the external image store with EXTRA_ALLOW_MULTIPLE. A multi-selection comes
     * back as ClipData, while a single pick may come only through getData. The chooser result
     * returns to onActivityResult with IMAGE_RESULT.
     */
    private void selectGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.request_consult_image_attach_guide_2)), IMAGE_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("뭐임?", resultCode+"");

        if((resultCode == RESULT_OK) && (requestCode == IMAGE_RESULT)) {
            //이미지값을 받아서 처리
            if(data != null) {
                Uri selectedImage = data.getData();
                ClipData clipData = data.getClipData();

                // ClipData is checked first, so a selection returned as ClipData, even of one
                // image, goes through the array upload.
                if(clipData != null) {
                    ArrayList<Uri> imgArrayList = new ArrayList<>() ;
                    // At the limit nothing is uploaded; imgSize is pinned back to 3.
                    if(imgSize >= 3) {
                        makeToast(getString(R.string.request_consult_image_maximum_guide), HealthDiaryAddActivity.this);
                        imgSize = 3;
                    } else {
                        isImageState = 1;
                        int addedCount = 0;
                        // Takes at most 3 - imgSize items. For example, with one image attached
                        // and five picked, i runs 0 to 1, two Uris are taken and addedCount is 2.
                        // Because more than three were picked, the maximum toast is queued once
                        // per item taken.
                        for (int i = 0; i < 3 - imgSize; i++) {
                            if (i < clipData.getItemCount()) {
                                imgArrayList.add(clipData.getItemAt(i).getUri()) ;
                                addedCount++;
                                if (clipData.getItemCount() > 3) {
                                    makeToast(getString(R.string.request_consult_image_maximum_guide), HealthDiaryAddActivity.this);
                                }
                            }
                        }
                        try {
                            // imgSize is raised before the upload finishes, so a second pick made
                            // meanwhile counts these pending images against the limit.
                            imgSize += addedCount;
                            sendPicture(imgArrayList.toArray(new Uri[imgArrayList.size()]));
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Takes back every image of this batch, because sendPicture fails the
                            // whole batch when any Uri has no file path.
                            onImageUploadFailed(addedCount);
                        }
                    }
                } else if(selectedImage != null) {
                    // A single image arriving only through getData follows the same limit and
                    // rollback with a count of 1.
                    if(imgSize >= 3) {
                        makeToast(getString(R.string.request_consult_image_maximum_guide), HealthDiaryAddActivity.this);
                        imgSize = 3;
                    } else {
                        try {
                            isImageState = 1;
                            imgSize++ ;
                            sendPicture(selectedImage);
                        } catch (IOException e) {
                            e.printStackTrace();
                            onImageUploadFailed(1);
                        }
                    }
                }
            } else {
                MakeToast.makeToast(HealthDiaryAddActivity.this, getString(R.string.toast_error_guide));
            }
        }
    }

    /**
     * Resolves every Uri to a file path first, so a single unresolved Uri throws before any file
     * is decoded or uploaded. Each file is then decoded with a sample size picked from its byte
     * length and rotated by its EXIF orientation. JPEG copies go to saveBitmaptoJpeg, and upload
     * receives the original paths in fileRealPath.
     */
    private void sendPicture(Uri[] imgUris) throws IOException {
        int size = imgUris.length;
        ArrayList<String> fileRealPath = new ArrayList<>();
        ArrayList<File> files = new ArrayList<>() ;
        ArrayList<String> filesName = new ArrayList<>();
        ArrayList<Bitmap> changePathArrayList = new ArrayList<>() ;

        for (int i = 0; i < size; i ++){
            String realPath = getRealPathFromURI(imgUris[i]) ;
            if (realPath == null) {
                throw new IOException("No file path for picked image");
            }
            fileRealPath.add(realPath) ;
        }

        for(String path : fileRealPath) {
            File file = new File(path);
            files.add(file) ;
        }

        for(File file : files) {
            filesName.add(file.getName()) ;
        }

        int temp = 0;

        BitmapFactory.Options options = new BitmapFactory.Options();

        // Sample size by file length: over 2,000,000 bytes gives 4, which decodes at a quarter of
        // the width and height; between 500,000 and 2,000,000 gives 2; anything else gives 1. A
        // file of exactly 2,000,000 or exactly 500,000 bytes fails both strict tests and decodes
        // at 1.
        for(int i = 0; i<files.size(); i ++) {
            if(files.get(i).length() > 2000000){
                temp = 4 ;
            } else if(files.get(i).length() < 2000000 && files.get(i).length() > 500000){
                temp = 2 ;
            } else {
                temp = 1 ;
            }
            options.inSampleSize = temp ;
            Bitmap bitmap = BitmapFactory.decodeFile(fileRealPath.get(i),options) ;
            ExifInterface exif = new ExifInterface(fileRealPath.get(i)) ;
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ;
            int exifDegree = exifOrientationToDegrees(orientation) ;
            bitmap = rotate(bitmap, exifDegree) ;
            changePathArrayList.add(bitmap) ;
        }

        // filesName holds the original file names, extension included, so each copy is written as
        // that name plus .jpg.
        saveBitmaptoJpeg(changePathArrayList,"mdtalk", filesName);
        Log.v("확인", "1");
        upload(fileRealPath.toArray(new String[fileRealPath.size()]));
    }

    /**
     * Single-image counterpart of the array version: it resolves, downsamples, rotates and copies
     * one file, then uploads the original path through upload(String).
     */
    private void sendPicture(Uri imgQuri) throws IOException {
        String realPath = getRealPathFromURI(imgQuri) ;
        if (realPath == null) {
            throw new IOException("No file path for picked image");
        }
        Log.v("이미지 패스", realPath+"ㅇㅇ");

        int temp = 0;

        File file = new File(realPath);
        String fileName =  file.getName();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Same thresholds as the array version, for example a 1,200,000-byte file decodes at
        // sample size 2.
        if(file.length() > 2000000){
            temp = 4 ;
        } else if(file.length() < 2000000 && file.length() > 500000){
            temp = 2 ;
        } else {
            temp = 1 ;
        }
        options.inSampleSize = temp ;

        Bitmap bitmap = BitmapFactory.decodeFile(realPath, options) ;

        ExifInterface exif = new ExifInterface(realPath) ;
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ;

        int exifDegree = exifOrientationToDegrees(orientation) ;

        bitmap = rotate(bitmap, exifDegree) ;

        saveBitmaptoJpeg(bitmap, "mdtalk", fileName);
        upload(realPath);
    }

    /**
     * Resolves a content Uri to a file path through the MediaStore DATA column. If the cursor has
     * no row, it returns null.
     */
    private String getRealPathFromURI(Uri contentUri) {
        int column_index=0;
        // Only the DATA column is projected; its value is the file system path that the decoder
        // and ExifInterface read.
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor =HealthDiaryAddActivity.this.getContentResolver().query(contentUri, proj, null, null, null);
        String path = null;
        if(cursor.moveToFirst()){
            column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        return path;
    }


    /**
     * Rotates src about its centre by degree; createBitmap with the matrix sizes the result to the
     * rotated bounds, so 90 degrees turns 400x300 into 300x400. When a new bitmap is made the
     * source is recycled, so callers must use only the returned bitmap. A degree of 0 or a null
     * src returns src unchanged, and an OutOfMemoryError leaves src unrotated.
     */
    public static Bitmap rotate(Bitmap src, int degree) {
        if (degree != 0 && src != null) {
            // create new matrix object
            Matrix matrix = new Matrix();
            // setup rotation degree
            matrix.setRotate(degree, ((float) src.getWidth() / 2), ((float) src.getHeight() / 2));

            try {
                // rotate original image by matrix
                Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                if (src != dst) { // a new bitmap was created
                    src.recycle(); // release original image memory
                    src = dst;
                }
            } catch(OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        return src;
    }


    /**
     * Writes bitmap as JPEG at quality 90 to the external storage root, then folder, then name
     * plus .jpg, creating the folder if needed. A name of photo.jpg therefore becomes
     * photo.jpg.jpg. The path is recorded in UploadImgPath before writing, and I/O errors are only
     * logged.
     */
    public void saveBitmaptoJpeg(Bitmap bitmap,String folder, String name){
        String ex_storage =Environment.getExternalStorageDirectory().getAbsolutePath();
        String folder_name = "/"+folder+"/";
        String file_name = name+".jpg";
        String string_path = ex_storage+folder_name;
        UploadImgPath=string_path+file_name;

        FileOutputStream out = null;

        try{
            File file_path;
            file_path = new File(string_path);
            if(!file_path.isDirectory()){
                file_path.mkdirs();
            }
            out = new FileOutputStream(string_path+file_name);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        }catch(FileNotFoundException exception){
            Log.e("FileNotFoundException", exception.getMessage());
        }catch(IOException exception){
            Log.e("IOException", exception.getMessage());
        }
    }

    /**
     * Builds every target path first, then writes bitmapArray[i] to path i, so both lists must
     * have the same order and length. A failed write is logged and the loop goes on to the next
     * image.
     */
    public void saveBitmaptoJpeg(ArrayList<Bitmap> bitmapArray,String folder, ArrayList<String> nameArray){
        String ex_storage =Environment.getExternalStorageDirectory().getAbsolutePath();
        uploadImgPathArrayList = new ArrayList<>() ;
        String folder_name = "/"+folder+"/";
        String string_path = ex_storage+folder_name;

        for(String name : nameArray) {
            String file_name = name + ".jpg";
            uploadImgPathArrayList.add(string_path + file_name) ;
        }

        FileOutputStream out = null;

        for(int i = 0; i<uploadImgPathArrayList.size(); i++) {
            try {
                File file_path;
                file_path = new File(string_path);
                if(!file_path.isDirectory()){
                    file_path.mkdirs();
                }
                out = new FileOutputStream(uploadImgPathArrayList.get(i));
                Bitmap bitmap = bitmapArray.get(i) ;
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            }catch(FileNotFoundException exception){
                Log.e("FileNotFoundException", exception.getMessage());
            }catch(IOException exception){
                Log.e("IOException", exception.getMessage());
            }
        }
    }

    /**
     * Sends one file as a multipart part named imagefile. On a parsed reply it adds the returned
     * url and name to the request lists, adds the local path for the preview and redraws the
     * slots. On Android, Retrofit runs these callbacks on the main thread, so the views are
     * updated directly.
     */
    public void upload(String path){
        File file = new File(path);

        // The extension is the text after the first dot, for example photo.jpg gives jpg and a
        // media type of multipart/jpg.
        String[] extArray = path.split("\\.") ;
        String ext = extArray[1];

        String fileName = file.getName();

        Log.v("파일 크기", ": "+file.length());

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        apiService = retrofit.create(ApiService.class);

        MultipartBody.Part fileUpload = MultipartBody.Part.createFormData("imagefile", fileName, RequestBody.create(MediaType.parse("multipart/"+ext), file));

        Call<ResponseBody> call = apiService.postImages(fileUpload);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("kkk", "response: " + response.isSuccessful());
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();

                    // Retrofit leaves body null for a non-2xx reply, which counts as a failed
                    // upload of one image.
                    if (response.body() == null) {
                        onImageUploadFailed(1);
                        return;
                    }
                    String body = response.body().string();

                    JsonObject object = parser.parse(body).getAsJsonObject();

                    JsonElement resp = object.get("resp");
                    Log.v("파셜파셜", resp.toString()) ;
                    postImage = gson.fromJson(resp, PostImage.class);

                    // State 2 lets the next save go ahead; the lists grow by one here.
                    isImageState = 2;
                    requestImgPathArrayList.add(postImage.getImg_url1());
                    requestImgNameArrayList.add(postImage.getImg_name1()) ;
                    filePathArrayList.add(path) ;
                    setRequestImageView(requestImgPathArrayList,filePathArrayList) ;
                } catch (IOException e) {
                    Log.v("imageUrl 이상", "IOException");
                    e.printStackTrace();
                    onImageUploadFailed(1);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onImageUploadFailed(1);
            }
        });
    }

    /**
     * Batch counterpart of upload(String): each path becomes an imagefile part, all sent in one
     * call. The reply carries one url and name pair per file in img_url1 to img_url3, and the
     * callback adds only as many pairs as still fit in three slots.
     */
    public void upload(String[] pathList) {
        Log.v("확인", "2");

        int size = pathList.length ;
        ArrayList<File> files = new ArrayList<>() ;
        ArrayList<String> extArray = new ArrayList<>() ;
        ArrayList<String> nameList = new ArrayList<>() ;
        RequestBody[] fileList = new RequestBody[size] ;
        MultipartBody.Part[] fileUpload = new MultipartBody.Part[size] ;

        for (String path : pathList) {
            File file = new File(path) ;
            files.add(file) ;
            // Takes the text after the first dot of each path as that file's extension for its
            // media type.
            extArray.add(path.split("\\.")[1]) ;
        }

        for(File file : files) {
            nameList.add(file.getName()) ;
        }

        for(int i = 0; i<size; i++) {
            fileList[i] = RequestBody.create(MediaType.parse("multipart/"+extArray.get(i)), files.get(i)) ;
        }

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        apiService = retrofit.create(ApiService.class);

        ArrayList<RequestBody> requestBody = new ArrayList<RequestBody>();

        // One part per file, in pathList order, so pair N in the reply lines up with
        // pathList[N-1].
        for (int i = 0; i < size; i++) {
            requestBody.add(RequestBody.create(MediaType.parse("multipart/"+extArray.get(i)), files.get(i)));
        }

        for (int i = 0; i < size; i++) {
            fileUpload[i] = MultipartBody.Part.createFormData("imagefile", nameList.get(i), requestBody.get(i));
        }

        Call<ResponseBody> call = apiService.postImages(fileUpload);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("kkk", "response: " + response.isSuccessful());
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();

                    if (response.body() == null) {
                        // A reply without a body takes back the whole batch, size images, from
                        // imgSize.
                        onImageUploadFailed(size);
                        return;
                    }
                    String responsemsg = response.body().string();

                    JsonObject responseObject = parser.parse(responsemsg).getAsJsonObject();

                    JsonElement responseElement = responseObject.get("resp");

                    postImage = gson.fromJson(responseElement, PostImage.class);

                    Log.v("파셜파셜", responseElement.toString()) ;

                    // Adds only as many reply pairs as the lists have room for. For example, with
                    // two images already listed and a two-file batch, only pair 1 and pathList[0]
                    // are added, making three, and the maximum toast is shown. With three already
                    // listed, nothing is added.
                    if(size == 1) {
                        if (requestImgPathArrayList.size() < 3) {
                            requestImgPathArrayList.add(postImage.getImg_url1()) ;
                            requestImgNameArrayList.add(postImage.getImg_name1()) ;
                            filePathArrayList.add(pathList[0]) ;
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                        } else {
                            makeToast(getString(R.string.request_consult_image_maximum_guide), HealthDiaryAddActivity.this);
                        }
                    } else if(size == 2) {
                        if (requestImgPathArrayList.size() < 2) {
                            requestImgPathArrayList.add(postImage.getImg_url1()) ;
                            requestImgNameArrayList.add(postImage.getImg_name1()) ;
                            requestImgPathArrayList.add(postImage.getImg_url2()) ;
                            requestImgNameArrayList.add(postImage.getImg_name2()) ;
                            filePathArrayList.add(pathList[0]) ;
                            filePathArrayList.add(pathList[1]) ;
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                        } else {
                            if (requestImgPathArrayList.size() == 2) {
                                requestImgPathArrayList.add(postImage.getImg_url1()) ;
                                requestImgNameArrayList.add(postImage.getImg_name1()) ;
                                filePathArrayList.add(pathList[0]) ;
                                setRequestImageView(requestImgPathArrayList, filePathArrayList);
                                makeToast(getString(R.string.request_consult_image_maximum_guide), HealthDiaryAddActivity.this);
                            } else {
                                makeToast(getString(R.string.request_consult_image_maximum_guide), HealthDiaryAddActivity.this);
                            }
                        }
                    } else if(size == 3) {
                        if (requestImgPathArrayList.size() < 1) {
                            requestImgPathArrayList.add(postImage.getImg_url1()) ;
                            requestImgNameArrayList.add(postImage.getImg_name1()) ;
                            requestImgPathArrayList.add(postImage.getImg_url2()) ;
                            requestImgNameArrayList.add(postImage.getImg_name2()) ;
                            requestImgPathArrayList.add(postImage.getImg_url3()) ;
                            requestImgNameArrayList.add(postImage.getImg_name3()) ;
                            filePathArrayList.add(pathList[0]) ;
                            filePathArrayList.add(pathList[1]) ;
                            filePathArrayList.add(pathList[2]) ;
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                        } else {
                            if (requestImgPathArrayList.size() == 1) {
                                requestImgPathArrayList.add(postImage.getImg_url1()) ;
                                requestImgNameArrayList.add(postImage.getImg_name1()) ;
                                requestImgPathArrayList.add(postImage.getImg_url2()) ;
                                requestImgNameArrayList.add(postImage.getImg_name2()) ;
                                filePathArrayList.add(pathList[0]) ;
                                filePathArrayList.add(pathList[1]) ;
                                setRequestImageView(requestImgPathArrayList, filePathArrayList);
                                makeToast(getString(R.string.request_consult_image_maximum_guide), HealthDiaryAddActivity.this);
                            } else if(requestImgPathArrayList.size() == 2){
                                requestImgPathArrayList.add(postImage.getImg_url1()) ;
                                requestImgNameArrayList.add(postImage.getImg_name1()) ;
                                filePathArrayList.add(pathList[0]) ;
                                setRequestImageView(requestImgPathArrayList, filePathArrayList);
                                makeToast(getString(R.string.request_consult_image_maximum_guide), HealthDiaryAddActivity.this);
                            } else {
                                makeToast(getString(R.string.request_consult_image_maximum_guide), HealthDiaryAddActivity.this);
                            }
                        }
                    }
                    // Set after any parsed reply, even when no pair fit, so saving is no longer
                    // blocked.
                    isImageState = 2;
                } catch (IOException e) {
                    Log.v("imageUrl 이상", "IOException");
                    e.printStackTrace();
                    onImageUploadFailed(size);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onImageUploadFailed(size);
            }
        });
    }

    /**
     * Redraws the three slots from the list sizes. Slots past the list size get the empty
     * placeholder and a hidden cancel button. A filled slot draws a rotated local preview when its
     * path is an existing file; otherwise it loads the path as a remote URL, which also becomes
     * that slot's detail-view URL.
     */
    public void setRequestImageView(ArrayList<String> requestImgPathArrayList, ArrayList<String> filePathArrayList) {
        if(requestImgPathArrayList.size() == 0){
            health_diary_cancel1_imageview.setVisibility(View.GONE);
            health_diary_cancel2_imageview.setVisibility(View.GONE);
            health_diary_cancel3_imageview.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.ic_picture_none).into(health_diary_attach1_imageview);
            Glide.with(this).load(R.drawable.ic_picture_none).into(health_diary_attach2_imageview);
            Glide.with(this).load(R.drawable.ic_picture_none).into(health_diary_attach3_imageview);
        } else if(requestImgPathArrayList.size() == 1) {
            health_diary_cancel1_imageview.setVisibility(View.VISIBLE);
            health_diary_cancel2_imageview.setVisibility(View.GONE);
            health_diary_cancel3_imageview.setVisibility(View.GONE);
            // A filled slot whose path is an existing file gets a local preview:
            // PreviewBitmap.decodeFile is given the slot's view, and the result is rotated by the
            // file's EXIF orientation. An IOException from ExifInterface leaves the slot's old
            // picture.
            File f = new File(filePathArrayList.get(0));
            if(f.exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(0)) ;
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ;

                    int exifDegree = exifOrientationToDegrees(orientation) ;

                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(0), health_diary_attach1_imageview) ;
                    bitmap = rotate(bitmap, exifDegree) ;

                    health_diary_attach1_imageview.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Glide.with(this).load(R.drawable.ic_picture_none).into(health_diary_attach2_imageview);
            Glide.with(this).load(R.drawable.ic_picture_none).into(health_diary_attach3_imageview);
        } else if(requestImgPathArrayList.size() == 2) {
            health_diary_cancel1_imageview.setVisibility(View.VISIBLE);
            health_diary_cancel2_imageview.setVisibility(View.VISIBLE);
            health_diary_cancel3_imageview.setVisibility(View.GONE);
            File f = new File(filePathArrayList.get(0));
            if(f.exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(0)) ;
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ;

                    int exifDegree = exifOrientationToDegrees(orientation) ;

                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(0), health_diary_attach1_imageview) ;

                    bitmap = rotate(bitmap, exifDegree) ;

                    health_diary_attach1_imageview.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            File f2 = new File(filePathArrayList.get(1));
            if(f2.exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(1)) ;
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ;

                    int exifDegree = exifOrientationToDegrees(orientation) ;

                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(1), health_diary_attach2_imageview) ;

                    bitmap = rotate(bitmap, exifDegree) ;
                    health_diary_attach2_imageview.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Glide.with(this).load(R.drawable.ic_picture_none).into(health_diary_attach3_imageview);
        } else if(requestImgPathArrayList.size() == 3) {
            health_diary_cancel1_imageview.setVisibility(View.VISIBLE);
            health_diary_cancel2_imageview.setVisibility(View.VISIBLE);
            health_diary_cancel3_imageview.setVisibility(View.VISIBLE);
            File f = new File(filePathArrayList.get(0));
            if(f.exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(0)) ;
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ;

                    int exifDegree = exifOrientationToDegrees(orientation) ;

                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(0), health_diary_attach1_imageview) ;

                    bitmap = rotate(bitmap, exifDegree) ;
                    health_diary_attach1_imageview.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            File f2 = new File(filePathArrayList.get(1));
            if(f2.exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(1)) ;
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ;

                    int exifDegree = exifOrientationToDegrees(orientation) ;

                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(1), health_diary_attach2_imageview) ;

                    bitmap = rotate(bitmap, exifDegree) ;
                    health_diary_attach2_imageview.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            File f3 = new File(filePathArrayList.get(2));
            if(f3.exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(2)) ;
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ;

                    int exifDegree = exifOrientationToDegrees(orientation) ;

                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(2), health_diary_attach3_imageview) ;

                    bitmap = rotate(bitmap, exifDegree) ;
                    health_diary_attach3_imageview.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Entries that are not existing files are the remote full URLs from setEditView. Glide
        // loads them into their slot, and they become the detail-view targets. All three imageUrl
        // fields are reassigned, so a slot with a local file or no image gets null.
        ImageView[] slots = {health_diary_attach1_imageview, health_diary_attach2_imageview, health_diary_attach3_imageview};
        String[] remoteUrls = new String[3];
        for (int i = 0; i < slots.length && i < filePathArrayList.size(); i++) {
            if (!new File(filePathArrayList.get(i)).exists()) {
                remoteUrls[i] = filePathArrayList.get(i);
                Glide.with(this).load(remoteUrls[i]).into(slots[i]);
            }
        }
        imageUrl1 = remoteUrls[0];
        imageUrl2 = remoteUrls[1];
        imageUrl3 = remoteUrls[2];
    }

    /**
     * imgSize picks how many img_urlN and img_nameN pairs are added: 2 adds pairs 1 and 2 from
     * index 0 and 1. imgUrl and imgName must hold at least imgSize entries, or get throws
     * IndexOutOfBoundsException. Any other value, including 0 or more than 3, sends only the text
     * fields. The form is posted with user_id.
     */
    public void postHealthDiary(String title, String type, String date, String symp, String contents , ArrayList<String> imgUrl ,ArrayList<String> imgName , int imgSize) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build() ;
        ApiService apiService = retrofit.create(ApiService.class) ;
        FormBody formBody ;
        Log.v("title", title) ;
        Log.v("status", type) ;
        Log.v("date", date) ;
        Log.v("symp", symp) ;
        Log.v("contents", contents) ;
        Log.v("imgSize", imgSize+"") ;

        if(imgSize != 0) {
            switch (imgSize) {
                case 1 :
                    formBody = new FormBody.Builder().add("title", title).add("symptom", symp).add("status", type).add("issue_dt", date).add("content", contents).add("img_url1", imgUrl.get(0)).add("img_name1", imgName.get(0)).build() ;
                    break ;
                case 2 :
                    formBody = new FormBody.Builder().add("title", title).add("symptom", symp).add("status", type).add("issue_dt", date).add("content", contents).add("img_url1", imgUrl.get(0)).add("img_name1", imgName.get(0)).add("img_url2", imgUrl.get(1)).add("img_name2", imgName.get(1)).build() ;
                    break ;
                case 3 :
                    formBody = new FormBody.Builder().add("title", title).add("symptom", symp).add("status", type).add("issue_dt", date).add("content", contents).add("img_url1", imgUrl.get(0)).add("img_name1", imgName.get(0)).add("img_url2", imgUrl.get(1)).add("img_name2", imgName.get(1)).add("img_url3", imgUrl.get(2)).add("img_name3", imgName.get(2)).build() ;
                    break ;
                default:
                    formBody = new FormBody.Builder().add("title", title).add("symptom", symp).add("status", type).add("issue_dt", date).add("content", contents).build() ;
                    break ;
            }
        } else {
            formBody = new FormBody.Builder().add("title", title).add("symptom", symp).add("status", type).add("issue_dt", date).add("content", contents).build();
        }

        Call<ResponseBody> call = apiService.postHealthDiary(formBody, user_id);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                try {
                    // A reply without a body resets isClicked so the user can press save again,
                    // and the screen stays open.
                    if (response.body() == null) {
                        isClicked = 0;
                        makeToast(getString(R.string.toast_error_guide), HealthDiaryAddActivity.this);
                        return;
                    }
                    JsonObject data = parser.parse(response.body().string()).getAsJsonObject();

                    Log.v("류", data.toString());

                    // has_error decides the message only. The screen closes whether the server
                    // reports success or an error. A network failure shows a message, so the
                    // screen stays open.
                    Boolean has_error = gson.fromJson(data.get("has_error"), Boolean.class);

                    if(!has_error) {
                        makeToast(getString(R.string.save_done), HealthDiaryAddActivity.this);
                        finish() ;
                    } else {
                        makeToast(getString(R.string.toast_error_guide), HealthDiaryAddActivity.this);
                        finish() ;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
                isClicked = 0;
                makeToast(getString(R.string.toast_error_guide), HealthDiaryAddActivity.this);
            }
        });
    }

    /**
     * Builds the same form as postHealthDiary from imgSize, with the same need for enough list
     * entries, and posts it with user_id and seq identifying the stored entry. A parsed reply
     * closes the screen whether has_error is set or not. A network failure only logs, and the form
     * stays in the locked state onClick already switched to.
     */
    public void postEditHealthDiary(String title, String type, String date, String symp, String contents, ArrayList<String> imgUrl, ArrayList<String> imgName, int imgSize , int seq) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build() ;
        ApiService apiService = retrofit.create(ApiService.class) ;
        FormBody formBody ;

        if(imgSize != 0) {
            switch (imgSize) {
                case 1 :
                    formBody = new FormBody.Builder().add("title", title).add("symptom", symp).add("status", type).add("issue_dt", date).add("content", contents).add("img_url1", imgUrl.get(0)).add("img_name1", imgName.get(0)).build() ;
                    break ;
                case 2 :
                    formBody = new FormBody.Builder().add("title", title).add("symptom", symp).add("status", type).add("issue_dt", date).add("content", contents).add("img_url1", imgUrl.get(0)).add("img_name1", imgName.get(0)).add("img_url2", imgUrl.get(1)).add("img_name2", imgName.get(1)).build() ;
                    break ;
                case 3 :
                    formBody = new FormBody.Builder().add("title", title).add("symptom", symp).add("status", type).add("issue_dt", date).add("content", contents).add("img_url1", imgUrl.get(0)).add("img_name1", imgName.get(0)).add("img_url2", imgUrl.get(1)).add("img_name2", imgName.get(1)).add("img_url3", imgUrl.get(2)).add("img_name3", imgName.get(2)).build() ;
                    break ;
                default:
                    formBody = new FormBody.Builder().add("title", title).add("symptom", symp).add("status", type).add("issue_dt", date).add("content", contents).build() ;
                    break ;
            }
        } else {
            formBody = new FormBody.Builder().add("title", title).add("symptom", symp).add("status", type).add("issue_dt", date).add("content", contents).build();
        }

        Call<ResponseBody> call = apiService.postEditHealthDiary(formBody, user_id, seq);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                try {
                    // A reply without a body shows the error toast and keeps the screen open in
                    // view mode.
                    if (response.body() == null) {
                        makeToast(getString(R.string.toast_error_guide), HealthDiaryAddActivity.this);
                        return;
                    }
                    JsonObject data = parser.parse(response.body().string()).getAsJsonObject();

                    Log.v("오류", data.toString());

                    Boolean has_error = gson.fromJson(data.get("has_error"), Boolean.class);

                    if(!has_error) {
                        makeToast(getString(R.string.save_done), HealthDiaryAddActivity.this) ;
                        finish() ;
                    } else {
                        makeToast(getString(R.string.toast_error_guide), HealthDiaryAddActivity.this) ;
                        finish() ;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

    /**
     * Highlights the chosen icon and label in the main colour and grays the other three. Values
     * outside 0 to 3 match no case and leave type and the colours as they were. Called by the four
     * icon taps and by setEditView with the stored status.
     */
    public void setType(int type) {
        switch (type) {
            case 0 :
            this.type = type ;
            health_diary_add_talk_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorMain), PorterDuff.Mode.SRC_IN);
            health_diary_add_hospital_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
            health_diary_add_pill_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
            health_diary_add_else_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
            health_diary_add_talk_textview.setTextColor(ContextCompat.getColor(this, R.color.colorMain));
            health_diary_add_hospital_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
            health_diary_add_pill_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
            health_diary_add_else_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
            break ;
            case 1 :
                this.type = type ;
                health_diary_add_talk_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
                health_diary_add_hospital_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorMain), PorterDuff.Mode.SRC_IN);
                health_diary_add_pill_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
                health_diary_add_else_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
                health_diary_add_talk_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
                health_diary_add_hospital_textview.setTextColor(ContextCompat.getColor(this, R.color.colorMain));
                health_diary_add_pill_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
                health_diary_add_else_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
                break ;
            case 2 :
                this.type = type ;
                health_diary_add_talk_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
                health_diary_add_hospital_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
                health_diary_add_pill_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorMain), PorterDuff.Mode.SRC_IN);
                health_diary_add_else_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
                health_diary_add_talk_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
                health_diary_add_hospital_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
                health_diary_add_pill_textview.setTextColor(ContextCompat.getColor(this, R.color.colorMain));
                health_diary_add_else_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
                break ;
            case 3 :
                this.type = type ;
                health_diary_add_talk_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
                health_diary_add_hospital_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
                health_diary_add_pill_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN);
                health_diary_add_else_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorMain), PorterDuff.Mode.SRC_IN);
                health_diary_add_talk_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
                health_diary_add_hospital_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
                health_diary_add_pill_textview.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
                health_diary_add_else_textview.setTextColor(ContextCompat.getColor(this, R.color.colorMain));
                break ;
        }
    }

    /**
     * Posts the toast through runOnUiThread, so callers may be on any thread; context is the one
     * the Toast is made with.
     */
    public void makeToast(String msg, Context context) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context,msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes back the count added for images that were not attached and clears the pending state.
     */
    private void onImageUploadFailed(int count) {
        // For example, a failed two-image batch with imgSize 3 leaves it at 1, so two more images
        // can be picked.
        imgSize -= count;
        isImageState = 0;
        makeToast(getString(R.string.request_consult_image_error), HealthDiaryAddActivity.this);
    }

    /**
     * Uses the apiService built in onCreate, or the one last rebuilt by upload. A parsed reply
     * closes the screen either way, showing the delete toast only when has_error is false. A reply
     * without a body, or a network failure, leaves the screen open.
     */
    public void delHealthData(int user_id, int seq) {
        Call<ResponseBody> call = apiService.delHealthDiary(user_id, seq) ;

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                try {

                    if (response.body() == null) {
                        makeToast(getString(R.string.toast_error_guide), HealthDiaryAddActivity.this);
                        return;
                    }
                    JsonObject object = parser.parse(response.body().string()).getAsJsonObject();

                    Boolean has_error = gson.fromJson(object.get("has_error"), Boolean.class);

                    if(has_error == false) {
                        makeToast(getString(R.string.del_done), HealthDiaryAddActivity.this);
                        finish();
                    } else {
                        makeToast(getString(R.string.toast_error_guide), HealthDiaryAddActivity.this);
                        finish();
                    }
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Opens ImageDetailPopActivity, passing the URL in the "img_url" extra.
     */
    public void imageDetailView(String imageUrl) {
        Intent i = new Intent(this, ImageDetailPopActivity.class);
        i.putExtra("img_url", imageUrl);
        startActivity(i);
    }

    /**
     * Maps EXIF rotate-90, rotate-180 and rotate-270 to degrees. Every other value, including
     * normal, undefined and the flipped or transposed orientations, gives 0, which rotate treats
     * as no rotation.
     */
    public int exifOrientationToDegrees(int exifOrientation) {
        if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) { return 90; }
        else if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) { return 180; }
        else if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) { return 270; }
        return 0;
    }
}
