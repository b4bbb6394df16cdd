/*
 * Loads, adds and removes a user's family members through server calls and reports the results in
 * LiveData fields. loadFamily fills mFamilyList and sets mFlag to say whether the load worked.
 * insertFamily and deleteFamily only report a status code in mStatus, so a screen that wants the
 * updated list must call loadFamily again. Every request runs on a new thread and delivers on the
 * main thread. Requests may overlap, and whichever finishes last sets the shared fields.
 */
package com.dalvofen.dalvofen.viewModel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalvofen.dalvofen.object.FamilyData;
import com.dalvofen.dalvofen.object.FamilyManageRes;
import com.dalvofen.dalvofen.object.RetrofitRes;
import com.dalvofen.dalvofen.util.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FamilyManageViewModel extends ViewModel implements Serializable {
    private static final String TAG = FamilyManageViewModel.class.getName();

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Written only after a status 200 response; on any failure the previous list stays in place.
     */
    public MutableLiveData<ArrayList<FamilyData>>mFamilyList = new MutableLiveData<>();

    /**
     * true after a 200 response, false after any other status or a network error.
     */
    public MutableLiveData<Boolean> mFlag = new MutableLiveData<>();
    /**
     * Shared by insert and delete; it holds the server's status, or 9999 when the request ends in
     * onError.
     */
    public MutableLiveData<Integer> mStatus = new MutableLiveData<>();


    public void loadFamily(int uid) {
        mDisposable.add(RetrofitClient.getInstance()
                .getFamilyList(uid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RetrofitRes<FamilyManageRes>>() {
                    @Override
                    public void onSuccess(RetrofitRes<FamilyManageRes> retrofitRes) {
                        if (retrofitRes.getStatus() == 200) {
                            // The flag is set before the list, so an mFlag observer that reads
                            // mFamilyList at that moment still sees the old list.
                            mFlag.setValue(true);
                            mFamilyList.setValue(retrofitRes.getResp().getFamilyDataList());
                        } else {
                            mFlag.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mFlag.setValue(false);
                    }
                })
        );
    }


    public void insertFamily(int uid, int f_type, String f_name, String secretBirth) {
        // The four arguments go out as one JSON object with keys uid, f_type, f_name and
        // secret_birth.
        Map<String, Object> map = new ArrayMap<>();
        map.put("uid", uid);
        map.put("f_type", f_type);
        map.put("f_name", f_name);
        map.put("secret_birth", secretBirth);

        RequestBody roomKeyJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(map)).toString());
        mDisposable.add(RetrofitClient.getInstance()
                .insertFamily(roomKeyJson)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RetrofitRes<String>>() {
                    @Override
                    public void onSuccess(RetrofitRes<String> stringRetrofitRes) {
                        mStatus.setValue(stringRetrofitRes.getStatus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Set on a network or parsing failure, so observers get a value they can
                        // tell apart from a server status.
                        mStatus.setValue(9999);
                    }
                })
        );

    }


    public void deleteFamily(String fid) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("fid", fid);
        RequestBody roomKeyJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(map)).toString());
        // While the delete is pending, observers see 0; afterwards they see the server status or
        // 9999.
        mStatus.setValue(0);
        mDisposable.add(RetrofitClient.getInstance().deleteFamily(roomKeyJson)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RetrofitRes<String>>() {
                    @Override
                    public void onSuccess(RetrofitRes<String> stringRetrofitRes) {
                        int status  = stringRetrofitRes.getStatus();
                        mStatus.setValue(stringRetrofitRes.getStatus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mStatus.setValue(9999);
                    }
                })
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // dispose cancels pending requests and makes the container refuse later additions, which
        // is fine here because a cleared ViewModel is not used again.
        mDisposable.dispose();
    }
}
