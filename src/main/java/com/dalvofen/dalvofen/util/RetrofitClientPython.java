/*
 * Wraps a Retrofit client for the Python API base URL that decodes replies with Gson and returns
 * RxJava 2 Single results. Callers reach it through getInstance and upload files with
 * postFilesUpload.
 */
package com.dalvofen.dalvofen.util;

import com.dalvofen.dalvofen.object.UploadFilesRes;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientPython {
    private ApiServicePython api;
    private static RetrofitClientPython instance;

    /**
     * Builds the client on the first call and reuses it afterward; the public constructor can
     * still create other instances.
     */
    public static RetrofitClientPython getInstance() {
        if(instance ==  null) instance = new RetrofitClientPython();
        return instance;
    }

    public RetrofitClientPython(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(ApiServicePython.class);
    }

    /**
     * Forwards unchanged to ApiServicePython; the request runs only when the returned Single is
     * subscribed.
     */
    public Single<UploadFilesRes> postFilesUpload(String mode, int user_id, RequestBody files_data, MultipartBody.Part[] files){
        return api.postFilesUpload(mode, user_id, files_data, files);
    }
    /**
     * Builds an OkHttp client that logs full request and response bodies.
     */
    private static OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        clientBuilder.addInterceptor(httpLoggingInterceptor);

        return clientBuilder.build();
    }
}
