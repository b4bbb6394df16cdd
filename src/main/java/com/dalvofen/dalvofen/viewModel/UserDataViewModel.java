/*
 * Loads one user's profile from the server and publishes it in mUserData on the main thread. A
 * value is published only when the response has status 200 and its error flag is not set. Any
 * other response, or a network error, leaves mUserData unchanged, so observers get no signal that
 * the load failed.
 */
package com.dalvofen.dalvofen.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.object.UserRes;
import com.dalvofen.dalvofen.util.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class UserDataViewModel extends ViewModel {
    @SuppressWarnings("unused")
    private final String TAG = UserDataViewModel.class.getName();

    public MutableLiveData<User> mUserData = new MutableLiveData<>();

    private MutableLiveData<Boolean> mLoadFlag = new MutableLiveData<>();

    private CompositeDisposable mDisposable = new CompositeDisposable();

    public void loadData(int uid) {
        mDisposable.add(RetrofitClient.getInstance()
                .getUserData(uid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserRes>() {
                    @Override
                    public void onSuccess(UserRes userRes) {
                        // Both conditions must hold, so a 200 response that has hasError set is
                        // ignored.
                        if (userRes.getStatus() == 200 && !userRes.isHasError()) {
                            mUserData.setValue(userRes.getUser());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                })
        );
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // dispose cancels any pending load and refuses later additions, matching the end of this
        // ViewModel's life.
        mDisposable.dispose();
    }
}
