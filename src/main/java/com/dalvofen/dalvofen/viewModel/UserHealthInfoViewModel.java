/*
 * Loads a user's profile and health record together and publishes them as two LiveData values, and
 * sends edits to the health record. loadData zips two requests, so both must succeed before either
 * value is set; refresh is the public way to start it. uploadData reports through mUploadFlag,
 * where true means the upload failed or the server flagged an error.
 */
package com.dalvofen.dalvofen.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalvofen.dalvofen.object.UploadUserHealthInfoRes;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.object.UserHealthInfo;
import com.dalvofen.dalvofen.object.UserResPlusUserHealthInfoRes;
import com.dalvofen.dalvofen.util.RetrofitClient;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UserHealthInfoViewModel extends ViewModel {
    private static final String TAG = UserHealthInfoViewModel.class.getName();

    //체질정보 데이터
    public MutableLiveData<UserHealthInfo> mUserHealthInfoData = new MutableLiveData<>();
    //유저 정보 데이터
    public MutableLiveData<User> mUserData = new MutableLiveData<>();



    /**
     * true means failure, taken from the response's error flag or set on a network error; false
     * means the update succeeded.
     */
    public MutableLiveData<Boolean>mUploadFlag = new MutableLiveData<>();

    private CompositeDisposable mDisposable = new CompositeDisposable();



    public void refresh(int uid) {
        loadData(uid);
    }


    private void loadData(int uid) {

        // Single.zip subscribes to both requests and combines them only once both have returned;
        // if either fails, the zip fails and neither value is published.
        // subscribeOn(Schedulers.io()) starts the subscriptions on the IO pool.
        Single<UserResPlusUserHealthInfoRes> single = Single.zip(
                RetrofitClient.getInstance().getUserData(uid),
                RetrofitClient.getInstance().getUserHealthInfo(uid),
                (userRes, userHealthInfoRes) -> new UserResPlusUserHealthInfoRes(userRes, userHealthInfoRes)
        ).subscribeOn(Schedulers.io());
        mDisposable.add(single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserResPlusUserHealthInfoRes>() {
                    @Override
                    public void onSuccess(UserResPlusUserHealthInfoRes healthRes) {
                        // The status is checked on the health response and the error flag on the
                        // user response, and the two values are published only together.
                        if (healthRes.getUserHealthInfoRes().getStatus() == 200 && !healthRes.getUserRes().isHasError()) {
                            // The health record is set before the user, so an observer of
                            // mUserHealthInfoData that reads mUserData at that moment still sees
                            // the old user.
                            mUserHealthInfoData.setValue(healthRes.getUserHealthInfoRes().getUserHealthInfo());
                            mUserData.setValue(healthRes.getUserRes().getUser());
                        } else {
                            healthRes.getUserHealthInfoRes().getStatus();
                        }
                    }
                    // A failure of either request, or of the zip itself, ends here and leaves both
                    // values as they were.
                    @Override
                    public void onError(Throwable e) {
                    }
                })
        );
    }



    /**
     * call the api server, update details of the users health records
     * */
    public void uploadData(int uid, Map<String, Object> updateData) {
        // updateData is turned into a JSON object as given, so its keys are the field names the
        // server receives.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                (new JSONObject(updateData)).toString());
        mDisposable.add(RetrofitClient.getInstance()
                .updateUserHealthInfo(uid, requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UploadUserHealthInfoRes>() {
                    @Override
                    public void onSuccess(UploadUserHealthInfoRes uploadUserHealthInfoRes) {
                        // The server's error flag is copied directly, so false is the success
                        // value.
                        mUploadFlag.setValue(uploadUserHealthInfoRes.isHasError());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mUploadFlag.setValue(true);
                    }
                }));

    }



    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposable.dispose();
    }
}
