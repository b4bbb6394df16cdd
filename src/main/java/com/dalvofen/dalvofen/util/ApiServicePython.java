/*
 * Declares Retrofit endpoints for geolocation, billing cards, file and fax upload, banners,
 * customer-service requests, doctor detail, consult checks, healthcare data and agent
 * verification. Retrofit generates the implementation from the annotations, so each method only
 * describes a request. Most take the JWT as the Authorization header and an int substituted into
 * the {secret} path segment. Methods returning Call must be executed or enqueued by the caller,
 * while the Single-returning upload needs an RxJava call adapter and a response converter
 * registered on the Retrofit instance.
 */
package com.dalvofen.dalvofen.util;

import com.dalvofen.dalvofen.object.AgentVerifyRes;
import com.dalvofen.dalvofen.object.UploadFilesRes;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServicePython {
    //Geolocation
    @GET("geolocation/{secret}/address_from_ip/")
    Call<ResponseBody> getLocation(@Header("Authorization") String jwt, @Path("secret") int secret);
    /**
     * Uses the same path as getLocation, with a national_code query parameter appended to the URL.
     */
    @GET("geolocation/{secret}/address_from_ip/")
    Call<ResponseBody> getLocationTest(@Header("Authorization") String jwt, @Path("secret") int secret, @Query("national_code") String nationalCode);

    //Billing Card
    @GET("payment/{secret}/billing/card/list/{user_id}")
    Call<ResponseBody> getBillingCardInfo(@Header("Authorization") String jwt, @Path("secret") int secret, @Path("user_id") int userId);

    /**
     * Multipart upload returning the raw body; path is sent as its own form part, and each element
     * of files becomes one more part.
     */
    @Multipart
    @POST("files_uploader/{secret}/module/file/upload/")
    Call<ResponseBody> postFileUpload(@Header("Authorization") String jwt, @Path("secret") int secret,
                                      @Part("path") RequestBody path,
                                      @Part MultipartBody.Part[] files);


    /**
     * Sends the same request as postFileUpload, but the body is converted to UploadFilesRes and
     * delivered through a Single, which either emits once or fails.
     */
    @Multipart
    @POST("files_uploader/{secret}/module/file/upload/")
    Single<UploadFilesRes> postFilesUpload(@Header("Authorization") String jwt, @Path("secret") int secret,
                                           @Part("path") RequestBody path,
                                           @Part MultipartBody.Part[] files);

    @POST("fax/{secret}/send/")
    Call<ResponseBody> postFax(@Header("Authorization") String jwt, @Path("secret") int secret, @Body RequestBody params);

    /**
     * card_id is a String path value while uid is an int; Retrofit URL-encodes both into the path.
     */
    @DELETE("payment/{secret}/billing/card/delete/{uid}/{card_id}/")
    Call<ResponseBody> delBillingCard(@Header("Authorization") String jwt, @Path("secret") int secret, @Path("uid") int uid, @Path("card_id") String card_id);

    @PUT("payment/{secret}/billing/card/main/{uid}/")
    Call<ResponseBody> putBillingMainCard(@Header("Authorization") String jwt, @Path("secret") int secret, @Path("uid") int uid, @Body RequestBody params);

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path the
     * base URL carries; this also applies to every path below that starts with a slash.
     */
    @GET("/kr/banner/common")
    Call<ResponseBody> getMainBanner(@Header("Authorization") String jwt);

    /**
     * The query string is fixed in the annotation, so every call sends delete_yn=A.
     */
    @GET("/kr/banner/guide?delete_yn=A")
    Call<ResponseBody> getMainGuide(@Header("Authorization") String jwt);

    @GET("/kr/banner/health?delete_yn=A")
    Call<ResponseBody> getDailyHealth(@Header("Authorization") String jwt);

    /**
     * Both customer-service methods post to one path; each map key becomes a part name, and the
     * WithImage variant adds one file part.
     */
    @Multipart
    @POST("board/{secret}/cs/request/")
    Call<ResponseBody> postCSQuestionRequest(@Header("Authorization") String jwt,
                                             @Path("secret") int secret,
                                             @PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("board/{secret}/cs/request/")
    Call<ResponseBody> postCSQuestionRequestWithImage(@Header("Authorization") String jwt,
                                                      @Path("secret") int secret,
                                                      @PartMap Map<String, RequestBody> map,
                                                      @Part MultipartBody.Part file);

    /**
     * This is the only method here that sends no Authorization header.
     */
    @GET("doctor/{dr_id}")
    Call<ResponseBody> getDoctorDetail(@Path("dr_id") int dr_id);

    @GET("consult/{secret}/call_apply_check/{user_id}")
    Call<ResponseBody> getPhoneConsultEnable(@Header("Authorization") String jwt, @Path("secret") int secret, @Path("user_id") int user_id, @Query("dr_id") int dr_id);

    @POST("/healthcare/{secret}/bm/{user_id}/")
    Call<ResponseBody> putHealthcareData(@Header("Authorization") String jwt, @Path("secret") int secret, @Path("user_id") int user_id, @Body RequestBody body);

    /**
     * The two postAgentVerify overloads hit different paths: this one takes a user id and converts
     * the reply to AgentVerifyRes, while the next takes no user id and returns the raw body.
     */
    @POST("/user/{secret}/{user_id}/agent_certification/send/")
    Call<AgentVerifyRes> postAgentVerify(@Header("Authorization") String jwt, @Path("secret") int secret, @Path("user_id") int user_id,  @Body RequestBody body);

    @POST("/user/{secret}/passport/")
    Call<ResponseBody> postAgentVerify(@Header("Authorization") String jwt, @Path("secret") int secret, @Body RequestBody body);

    @PUT("payment/{secret}/billing/card/default_point_use/{uid}/")
    Call<ResponseBody> putCardPointState(@Header("Authorization") String jwt, @Path("secret") int secret, @Path("uid") int uid, @Body RequestBody body);
}
