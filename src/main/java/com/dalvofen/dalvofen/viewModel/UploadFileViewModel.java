/*
 * Uploads files to a second server reached through RetrofitClientPython and publishes the server's
 * reply in mPostImage. upLoadFiles passes parts that the caller built straight through.
 * upLoadMedicalPicture builds the target path and the integer argument from the user id and the
 * current date. Both methods write the same mPostImage, so an observer cannot tell which call
 * produced a value. On error, each publishes an empty UploadFilesRes.
 */
package com.dalvofen.dalvofen.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalvofen.dalvofen.object.PostFile;
import com.dalvofen.dalvofen.object.UploadFilesRes;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.RetrofitClientPython;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFileViewModel extends ViewModel {
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public MutableLiveData<UploadFilesRes> mPostImage = new MutableLiveData<>();
    public MutableLiveData<PostFile[]> mPostFileList = new MutableLiveData<>();




    /**
     * The arguments are passed to postFilesUpload in the same order: token, room_id, the text
     * part, then the file parts.
     */
    public void upLoadFiles(String token,
                            int room_id, RequestBody postFiles, MultipartBody.Part[] images) {
        mDisposable.add(RetrofitClientPython.getInstance()
                .postFilesUpload(token, room_id, postFiles, images)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UploadFilesRes>() {
                    @Override
                    public void onSuccess(UploadFilesRes uploadFilesRes) {
                        mPostImage.setValue(uploadFilesRes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mPostImage.setValue(new UploadFilesRes());
                    }
                })
        );
    }

    public void upLoadMedicalPicture(String token, int uid,
                                     MultipartBody.Part[] multiParts) {

        // The time is read once, so all three formats describe the same moment even if the call
        // runs across midnight.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdff = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat mm = new SimpleDateFormat("MM");
        SimpleDateFormat dd = new SimpleDateFormat("dd");
        // secret is (month + day) * 12 in the device's default time zone. For example, month 3 and
        // day 5 give (3 + 5) * 12 = 96. The value always falls between (1 + 1) * 12 = 24 and (12 +
        // 31) * 12 = 516.
        int secret = (Integer.parseInt(mm.format(date)) + Integer.parseInt(dd.format(date)))*12;

        // The text part is PYTHON_API_URL_FILE followed by the uid, a slash and the eight-digit
        // yyyyMMdd date; uid 42 gives the base, then "42/", then the date.
        RequestBody postFiles = RequestBody.create(MediaType.parse("text/plain"),
                ApiUrlHelper.PYTHON_API_URL_FILE + uid + "/" + sdff.format(date));

        // secret is sent in the same argument slot that upLoadFiles fills with room_id.
        mDisposable.add(RetrofitClientPython.getInstance()
                .postFilesUpload(token, secret, postFiles, multiParts)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UploadFilesRes>() {
                    @Override
                    public void onSuccess(UploadFilesRes uploadFilesRes) {
                        mPostImage.setValue(uploadFilesRes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPostImage.setValue(new UploadFilesRes());
                    }
                })
        );
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposable.dispose();
    }
}
