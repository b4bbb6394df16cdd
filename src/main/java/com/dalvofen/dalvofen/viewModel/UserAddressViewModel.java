/*
 * Fetches a user's saved addresses into mUserAddressList and sends new addresses to the server.
 * loadAddress publishes a list only when the response has status 200 and at least one entry. An
 * empty result or an error leaves the previous value, which may still be null, untouched.
 * insertAddress neither reloads nor publishes anything, so a screen must call loadAddress
 * afterwards to show the new entry.
 */
package com.dalvofen.dalvofen.viewModel;

import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalvofen.dalvofen.object.AddressRes;
import com.dalvofen.dalvofen.object.UserAddress;
import com.dalvofen.dalvofen.util.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UserAddressViewModel extends ViewModel {

    private final static String TAG = UserAddressViewModel.class.getName();

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public MutableLiveData<ArrayList<UserAddress>> mUserAddressList = new MutableLiveData<>();

    public void loadAddress(int uid) {
        mDisposable.add(RetrofitClient.getInstance()
                .getAddressList(uid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AddressRes>() {
                    @Override
                    public void onSuccess(AddressRes addressRes) {
                        if (addressRes.getStatus() == 200) {
                            // Empty lists are dropped, so observers never receive an empty list
                            // from this method.
                            if (addressRes.getUserAddressesList().size() != 0) {
                                mUserAddressList.setValue(addressRes.getUserAddressesList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and observers receive no value.
                        Log.e(TAG, "onError: ", e);
                    }
                })
        );
    }


    public void insertAddress(int uid, String postCode, String address, String addressDetail) {
        // If any of the three strings is null, nothing is sent and there is no log or callback.
        if (postCode != null && address != null && addressDetail != null) {
            Map<String, Object> map = new ArrayMap<>();
            map.put("uid", uid);
            map.put("post_code", postCode);
            map.put("address", address);
            map.put("address_detail", addressDetail);
            // The body is a JSON object with keys uid, post_code, address and address_detail.
            RequestBody roomKeyJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    (new JSONObject(map)).toString());
            mDisposable.add(RetrofitClient.getInstance()
                    .insertUserAddress(roomKeyJson)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> resp.getStatus(),
                            e -> {Log.e(TAG, "insertAddress: ", e);})
            );
        }
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposable.dispose();
    }
}
