/*
 * Single shared Retrofit client whose API calls return RxJava Singles. getInstance builds it on
 * first use; the constructor turns the Api interface into a live implementation, and each public
 * method only forwards to it. A Single issues its request when subscribed, and a non-2xx status
 * arrives as an error rather than a value.
 */
package com.dalvofen.dalvofen.util;

import com.dalvofen.dalvofen.object.AddressRes;
import com.dalvofen.dalvofen.object.FamilyManageRes;
import com.dalvofen.dalvofen.object.RetrofitRes;
import com.dalvofen.dalvofen.object.UploadUserHealthInfoRes;
import com.dalvofen.dalvofen.object.UserHealthInfoRes;
import com.dalvofen.dalvofen.object.UserRes;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Lazy singleton for the view models: the main API host, parsed by Gson into RxJava Singles.
 * User, health info and note paths are the same as ApiService's.
 */
public class RetrofitClient {
    /**
     * Built once in the constructor and shared by every call.
     */
    private Api api;
    private static RetrofitClient instance;

    /**
     * Paths have no leading slash, so they resolve under the base URL's path; POST bodies are sent
     * as given, while responses are parsed by Gson into the declared types.
     */
    interface Api {
        @GET("user/{user_id}")
        Single<UserRes> getUserData(@Path("user_id") int user_id);

        @GET("user/{user_id}/health_info")
        Single<UserHealthInfoRes> getUserHealthInfo(@Path("user_id") int user_id);

        @POST("user/{user_id}/health_info")
        Single<UploadUserHealthInfoRes> updateUserHealthInfo(@Path("user_id") int user_id, @Body RequestBody body);

        /**
         * Family data is wrapped in RetrofitRes, unlike user data, which maps straight onto
         * UserRes.
         */
        @GET("user/{user_id}/family")
        Single<RetrofitRes<FamilyManageRes>> getFamilyList(@Path("user_id") int user_id);

        @POST("family")
        Single<RetrofitRes<String>> insertFamily(@Body RequestBody body);

        @POST("family/delete")
        Single<RetrofitRes<String>> deleteFamily(@Body RequestBody body);

        @GET("user/{user_id}/address")
        Single<AddressRes> getAddressList(@Path("user_id") int user_id);

        @POST("address")
        Single<RetrofitRes<String>> insertUserAddress(@Body RequestBody body);

        @POST("note")
        Single<RetrofitRes<String>> postCreateNoteConsult(@Body RequestBody body);
    }

    public static RetrofitClient getInstance() {
        // The first call creates the client; later calls return that same one.
        if (instance == null) instance = new RetrofitClient();
        return instance;
    }

    private RetrofitClient() {
        // Gson converts response JSON into the declared result types, and the RxJava2 adapter lets
        // the methods return Single instead of Call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(Api.class);
    }

    public Single<UserRes> getUserData(int user_id) {
        return api.getUserData(user_id);
    }

    public Single<UserHealthInfoRes> getUserHealthInfo(int user_id) {
        return api.getUserHealthInfo(user_id);
    }

    public Single<UploadUserHealthInfoRes> updateUserHealthInfo(int user_id, RequestBody body) {
        return api.updateUserHealthInfo(user_id, body);
    }

    public Single<RetrofitRes<FamilyManageRes>> getFamilyList(int user_id) {
        return api.getFamilyList(user_id);
    }

    public Single<RetrofitRes<String>> insertFamily(RequestBody body) {
        return api.insertFamily(body);
    }

    public Single<RetrofitRes<String>> deleteFamily(RequestBody body) {
        return api.deleteFamily(body);
    }

    public Single<AddressRes> getAddressList(int user_id) {
        return api.getAddressList(user_id);
    }

    public Single<RetrofitRes<String>> insertUserAddress(RequestBody body) {
        return api.insertUserAddress(body);
    }

    /**
     * Creates a consultation note; as with the other POSTs, the caller builds the RequestBody,
     * including its media type.
     */
    public Single<RetrofitRes<String>> postCreateNoteConsult(RequestBody body) {
        return api.postCreateNoteConsult(body);
    }
}
