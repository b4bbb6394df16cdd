/*
 * Sends one consultation note to the server and publishes the reply to observers through
 * mResponseData. The request runs on a new thread and fails if no reply arrives within 5 seconds.
 * The result is delivered on the main thread, where setValue may be called.
 */
package com.dalvofen.dalvofen.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalvofen.dalvofen.object.RetrofitRes;
import com.dalvofen.dalvofen.util.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class ConsultRequestViewModel extends ViewModel {
    /**
     * Holds every running request so that onCleared can cancel them together.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public MutableLiveData<RetrofitRes<String>> mResponseData = new MutableLiveData<>();

    public void postConsultNote(RequestBody requestBody) {
        mDisposable.add(RetrofitClient.getInstance()
                .postCreateNoteConsult(requestBody)
                .subscribeOn(Schedulers.newThread())
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RetrofitRes<String>>() {
                    @Override
                    public void onSuccess(RetrofitRes<String> stringRetrofitRes) {
                        mResponseData.setValue(stringRetrofitRes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any failure, including the 5-second timeout, gives observers an empty
                        // RetrofitRes instead of the error, so they must tell success from failure
                        // by what the value contains.
                        mResponseData.setValue(new RetrofitRes<>());
                    }
                })
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear cancels pending requests but leaves the container able to accept new ones.
        mDisposable.clear();
    }
}
