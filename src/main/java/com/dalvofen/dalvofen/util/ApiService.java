/*
 * Declares the HTTP calls as a Retrofit interface: Retrofit builds an implementation whose methods
 * return a Call that sends nothing until execute or enqueue. Paths are relative to the base URL of
 * that Retrofit instance, @Path values replace the braced names, @Query values are appended, and
 * @Body sends a RequestBody the caller built, as it is. Overloads that share a path differ only in
 * which query keys they send, so picking the overload picks the keys. Query values that are null
 * objects are left out, while primitive ones are always sent.
 */
package com.dalvofen.dalvofen.util;

import com.dalvofen.dalvofen.object.PhoneConsultDoctorWithFilterRes;
import com.dalvofen.dalvofen.object.ResEventList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the main API host (ApiUrlHelper.API_URL). Built without a converter, so
 * most calls return the raw body; form and JSON bodies go as @Body.
 */
public interface ApiService {
    //Init
    @POST("init")
    Call<ResponseBody> postInit(@Body RequestBody params);

    /**
     * Same path as postInit but a bodiless GET; Retrofit tells the two apart by method, and the
     * server by verb.
     */
    @GET("init")
    Call<ResponseBody> getInit();

    /**
     * Takes no parameters, so every caller gets the same list.
     */
    @GET("notice")
    Call<ResponseBody> getNotice();

    //Account
    @POST("user/signup")
    Call<ResponseBody> postSignUp(@Body RequestBody params);

    /**
     * There are two email-login routes, user/login and user/login/email; each takes a body the
     * caller builds, and the route alone selects the server handler.
     */
    @POST("user/login")
    Call<ResponseBody> postEmailLogin(@Body RequestBody params);

    @POST("user/login/email")
    Call<ResponseBody> postEmailLoginNew(@Body RequestBody params);

    @POST("user/login/sns")
    Call<ResponseBody> postSNSLogin(@Body RequestBody params);

    @POST("user/logout")
    Call<ResponseBody> postLogout(@Body RequestBody params);

    @POST("user/delete")
    Call<ResponseBody> delUser(@Body RequestBody params);

    @POST("user/password/find")
    Call<ResponseBody> postFindPassWord(@Body RequestBody params);

    @POST("user/password/change")
    Call<ResponseBody> postChangePW(@Body RequestBody params);

    /**
     * Retrofit binds parameters by annotation, not by position, so putting the body before the
     * path id changes nothing in the request.
     */
    @PUT("user/{user_id}/password")
    Call<ResponseBody> postChangePWWithOldPW(@Body RequestBody params, @Path("user_id") int user_id);

    @POST("user/verify")
    Call<ResponseBody> postVerify(@Body RequestBody params);

    //User
    @GET("user/{user_id}")
    Call<ResponseBody> getUser(@Path("user_id") String user_id);

    @POST("user/push_token")
    Call<ResponseBody> postRefreshPushToken(@Body RequestBody params);

    @POST("user/{user_id}/profile_image")
    Call<ResponseBody> postUserProfileImage(@Path("user_id") int user_id, @Body RequestBody params);

    @POST("user/overseas_agreement")
    Call<ResponseBody> postUserOverseasAgreement(@Body RequestBody params);

    /**
     * PUT on the user's marketing resource; the agreement values travel in the body.
     */
    @PUT("user/{user_id}/marketing")
    Call<ResponseBody> putMarketingAgree(@Path("user_id") int user_id, @Body RequestBody params);

    /**
     * Reading and writing health info share one path and are told apart by GET and POST.
     */
    @GET("user/{user_id}/health_info")
    Call<ResponseBody> getUserHealthInfo(@Path("user_id") int user_id);

    @POST("user/{user_id}/health_info")
    Call<ResponseBody> postUserHealthInfo(@Path("user_id") int user_id, @Body RequestBody params);

    //Health diary
    @GET("user/{user_id}/health_diary")
    Call<ResponseBody> getHealthDiary(@Path("user_id") int user_id, @Query("limit") int limit);

    @POST("user/{user_id}/health_diary")
    Call<ResponseBody> postHealthDiary(@Body RequestBody params, @Path("user_id") int user_id);

    /**
     * Edit and delete address one entry by user_id and seq in the path; the edit sends its changes
     * as a PUT body.
     */
    @PUT("user/{user_id}/health_diary/{seq}")
    Call<ResponseBody> postEditHealthDiary(@Body RequestBody params, @Path("user_id") int user_id, @Path("seq") int seq);

    /**
     * A bodiless DELETE; the two path values alone pick the entry.
     */
    @DELETE("user/{user_id}/health_diary/{seq}")
    Call<ResponseBody> delHealthDiary(@Path("user_id") int user_id, @Path("seq") int seq);

    //Push log
    @GET("push_log/opentok/{user_id}")
    Call<ResponseBody> getOpenTokPushLog(@Path("user_id") String user_id);

    /**
     * is_check is a String, so passing null drops it from the URL, while user_id is always in the
     * path.
     */
    @GET("push_log/{user_id}")
    Call<ResponseBody> getPushLog(@Path("user_id") int user_id, @Query("is_check") String is_check);

    @POST("push_log/check")
    Call<ResponseBody> postCommentPushCheck(@Body RequestBody params);

    @POST("push/send")
    Call<ResponseBody> postPushSend(@Body RequestBody params);

    //Point
    @GET("point/price")
    Call<ResponseBody> getPointInfoWithNation(@Query("nation_cname") String nation_cname, @Query("type") int type);

    /**
     * limit caps how many history rows come back; this call has no page key, so a caller can only
     * raise limit to get more.
     */
    @GET("point/{user_id}/history")
    Call<ResponseBody> getUserPointHistory(@Path("user_id") int user_id, @Query("limit") int limit);

    @POST("point/{user_id}/payment")
    Call<ResponseBody> postUserPayment(@Path("user_id") int user_id, @Body RequestBody params);

    //Banner
    @GET("banner/treatment")
    Call<ResponseBody> getHomeTreatmentBanner(@Query("type") String type);

    //Doctor
    @GET("doctor/{dr_id}")
    Call<ResponseBody> getDoctorDetailWithHospital(@Path("dr_id") int dr_id);

    /**
     * Overload of the call above on the same path: this one always sends lat and lng, and the
     * other sends neither.
     */
    @GET("doctor/{dr_id}")
    Call<ResponseBody> getDoctorDetailWithHospital(@Path("dr_id") int dr_id, @Query("lat") double lat, @Query("lng") double lng);

    /**
     * limit is an int, so it is always sent; 0 goes out as limit=0.
     */
    @GET("doctor/{dr_id}/review")
    Call<ResponseBody> getDoctorReview(@Path("dr_id") int dr_id, @Query("limit") int limit);

    @GET("doctor/{dr_id}/calendar")
    Call<ResponseBody> getCalConsultDate(@Path("dr_id") int dr_id);

    @GET("doctor/filter")
    Call<ResponseBody> getDoctorListFilterData();

    /**
     * The specialty and theme lists differ only in their path segment; both cap their rows with
     * limit.
     */
    @GET("doctor/specialty/{specialty_id}")
    Call<ResponseBody> getDoctorsWithSpecialtyId(@Path("specialty_id") int specialty_id, @Query("limit") int limit);

    @GET("doctor/theme/{theme_id}")
    Call<ResponseBody> getDoctorsWithThemeId(@Path("theme_id") int theme_id, @Query("limit") int limit);

    /**
     * The fast and note doctor lists take no parameters at all, so the server decides everything
     * they return.
     */
    @GET("doctor/fast")
    Call<ResponseBody> getFastConsultDoctor();

    @GET("doctor/note")
    Call<ResponseBody> getNoteDoctor();

    /**
     * The doctor lists below come with and without location: is_location and is_distance turn on
     * the distance search within distance km of lat/lng; user_id is left out for guests.
     */
    @GET("doctor/phone")
    Call<ResponseBody> getPhoneConsultDoctor(@Query("is_location") boolean is_location, @Query("is_distance") boolean is_distance, @Query("distance") int distance,
                                             @Query("lat") double lat, @Query("lng") double lng, @Query("type") int type, @Query("user_id") int user_id, @Query("show_type") int show_type);

    /**
     * Same as the overload above but without user_id, for calls that have no user id; Java picks
     * it by its seven arguments.
     */
    @GET("doctor/phone")
    Call<ResponseBody> getPhoneConsultDoctor(@Query("is_location") boolean is_location, @Query("is_distance") boolean is_distance, @Query("distance") int distance,
                                             @Query("lat") double lat, @Query("lng") double lng, @Query("type") int type, @Query("show_type") int show_type);

    /**
     * These two drop all location keys, so the server gets no is_location, distance or
     * coordinates; again there is one overload with user_id and one without.
     */
    @GET("doctor/phone")
    Call<ResponseBody> getPhoneConsultDoctor(@Query("type") int type, @Query("user_id") int user_id, @Query("show_type") int show_type);

    @GET("doctor/phone")
    Call<ResponseBody> getPhoneConsultDoctor(@Query("type") int type, @Query("show_type") int show_type);

    /**
     * The one filter overload typed to a model class: the Retrofit instance used must have a
     * converter for PhoneConsultDoctorWithFilterRes, or calling this method throws, while the
     * overloads below return the raw body.
     */
    @GET("doctor/phone/filter")
    Call<PhoneConsultDoctorWithFilterRes> getPhoneConsultDoctorWithFilter(@Query("is_location") boolean is_location, @Query("is_distance") boolean is_distance, @Query("distance") int distance,
                                                                           @Query("lat") double lat, @Query("lng") double lng, @Query("type") int type, @Query("user_id") int user_id, @Query("show_type") int show_type,
                                                                           @Query("subject") String subject, @Query("region") String region, @Query("holiday") String holiday, @Query("is_open") int is_open, @Query("search") String search);

    /**
     * subject, region, holiday and search are Strings, so null leaves each one out; is_open is an
     * int and is always sent, 0 included.
     */
    @GET("doctor/phone/filter")
    Call<ResponseBody> getPhoneConsultDoctorWithFilter(@Query("type") int type, @Query("user_id") int user_id, @Query("show_type") int show_type,
                                                       @Query("subject") String subject, @Query("region") String region, @Query("holiday") String holiday, @Query("is_open") int is_open, @Query("search") String search);

    @GET("doctor/phone/filter")
    Call<ResponseBody> getPhoneConsultDoctorWithFilter(@Query("type") int type, @Query("show_type") int show_type,
                                                       @Query("subject") String subject, @Query("region") String region, @Query("holiday") String holiday, @Query("is_open") int is_open, @Query("search") String search);

    /**
     * The corona lists mirror the phone lists on their own path, with the same four overloads.
     */
    @GET("doctor/corona")
    Call<ResponseBody> getCoronaConsultDoctor(@Query("is_location") boolean is_location, @Query("is_distance") boolean is_distance, @Query("distance") int distance,
                                              @Query("lat") double lat, @Query("lng") double lng, @Query("type") int type, @Query("user_id") int user_id, @Query("show_type") int show_type);

    @GET("doctor/corona")
    Call<ResponseBody> getCoronaConsultDoctor(@Query("is_location") boolean is_location, @Query("is_distance") boolean is_distance, @Query("distance") int distance,
                                              @Query("lat") double lat, @Query("lng") double lng, @Query("type") int type, @Query("show_type") int show_type);

    @GET("doctor/corona")
    Call<ResponseBody> getCoronaConsultDoctor(@Query("type") int type, @Query("user_id") int user_id, @Query("show_type") int show_type);

    @GET("doctor/corona")
    Call<ResponseBody> getCoronaConsultDoctor(@Query("type") int type, @Query("show_type") int show_type);

    /**
     * Unlike the phone filter, the corona filter overloads take no search key.
     */
    @GET("doctor/corona/filter")
    Call<ResponseBody> getCoronaConsultDoctorWithFilter(@Query("is_location") boolean is_location, @Query("is_distance") boolean is_distance, @Query("distance") int distance,
                                                        @Query("lat") double lat, @Query("lng") double lng, @Query("type") int type, @Query("user_id") int user_id, @Query("show_type") int show_type,
                                                        @Query("subject") String subject, @Query("region") String region, @Query("holiday") String holiday, @Query("is_open") int is_open);

    @GET("doctor/corona/filter")
    Call<ResponseBody> getCoronaConsultDoctorWithFilter(@Query("is_location") boolean is_location, @Query("is_distance") boolean is_distance, @Query("distance") int distance,
                                                        @Query("lat") double lat, @Query("lng") double lng, @Query("type") int type, @Query("show_type") int show_type,
                                                        @Query("subject") String subject, @Query("region") String region, @Query("holiday") String holiday, @Query("is_open") int is_open);

    @GET("doctor/corona/filter")
    Call<ResponseBody> getCoronaConsultDoctorWithFilter(@Query("type") int type, @Query("user_id") int user_id, @Query("show_type") int show_type,
                                                        @Query("subject") String subject, @Query("region") String region, @Query("holiday") String holiday, @Query("is_open") int is_open);

    @GET("doctor/corona/filter")
    Call<ResponseBody> getCoronaConsultDoctorWithFilter(@Query("type") int type, @Query("show_type") int show_type,
                                                        @Query("subject") String subject, @Query("region") String region, @Query("holiday") String holiday, @Query("is_open") int is_open);

    /**
     * This bare overload sends no query at all; the ones below add is_overseas beside the location
     * keys the other lists use.
     */
    @GET("doctor/overseas")
    Call<ResponseBody> getOverseasDoctor();

    @GET("doctor/overseas")
    Call<ResponseBody> getOverseasDoctor(@Query("is_location") boolean is_location, @Query("is_distance") boolean is_distance, @Query("is_overseas") boolean is_overseas, @Query("distance") int distance,
                                         @Query("lat") double lat, @Query("lng") double lng, @Query("type") int type, @Query("user_id") int user_id, @Query("show_type") int show_type);

    @GET("doctor/overseas")
    Call<ResponseBody> getOverseasDoctor(@Query("is_location") boolean is_location, @Query("is_distance") boolean is_distance, @Query("is_overseas") boolean is_overseas, @Query("distance") int distance,
                                         @Query("lat") double lat, @Query("lng") double lng, @Query("type") int type, @Query("show_type") int show_type);

    @GET("doctor/overseas")
    Call<ResponseBody> getOverseasDoctor(@Query("type") int type, @Query("user_id") int user_id, @Query("show_type") int show_type);

    @GET("doctor/overseas")
    Call<ResponseBody> getOverseasDoctor(@Query("type") int type, @Query("show_type") int show_type);

    //Hospital
    @GET("hospital/{hosp_id}/event")
    Call<ResponseBody> getHospitalEvent(@Path("hosp_id") int hosp_id);

    /**
     * Reports a click on one event of a hospital as a bodiless GET, with both ids in the path.
     */
    @GET("hospital/{hosp_id}/event/{seq}/click")
    Call<ResponseBody> getHospitalEventClick(@Path("hosp_id") int hosp_id, @Path("seq") int seq);

    /**
     * Paged by limit and page; lat and lng are doubles and always sent, while null filter strings
     * are left out.
     */
    @GET("hospital/non_partner")
    Call<ResponseBody> getNonPartnerHospital(@Query("limit") int limit, @Query("page") int page, @Query("lat") double lat, @Query("lng") double lng,
                                             @Query("subject") String subject, @Query("region") String region, @Query("holiday") String holiday);

    //Event
    @GET("event")
    Call<ResponseBody> getEvent();

    /**
     * The only call read through a Gson converter; its caller adds one.
     */
    @GET("event/main")
    Call<ResEventList> getMainEvent();

    @GET("event/main_new")
    Call<ResponseBody> getMainNewEvent();

    /**
     * Path values bind by name, so the method takes user_id first while the URL puts seq first.
     */
    @GET("event/{seq}/enable/{user_id}")
    Call<ResponseBody> getEventEnable(@Path("user_id") int user_id, @Path("seq") int seq);

    /**
     * type and adid are Strings and drop out of the URL when null.
     */
    @GET("event/my/{user_id}")
    Call<ResponseBody> getMyEvent(@Path("user_id") int user_id, @Query("type") String type, @Query("adid") String adid);

    @GET("event/request/{seq}")
    Call<ResponseBody> getMyEventDetail(@Path("seq") int seq);

    /**
     * Cancel and request both post caller-built bodies with no path values, so all identifiers
     * travel in the body.
     */
    @POST("event/cancel")
    Call<ResponseBody> postCancelEvent(@Body RequestBody params);

    @POST("event/request")
    Call<ResponseBody> postEventRequest(@Body RequestBody params);

    //Consult (video)
    @POST("consult")
    Call<ResponseBody> postConsult(@Body RequestBody params);

    /**
     * The consult's data and its token come from separate GETs on the same consult_id.
     */
    @GET("consult/{consult_id}")
    Call<ResponseBody> getConsultData(@Path("consult_id") int consult_id);

    @GET("consult/{consult_id}/token")
    Call<ResponseBody> getConsultTokenData(@Path("consult_id") int consult_id);

    @GET("consult/{consult_id}/push")
    Call<ResponseBody> getConsultPushHistory(@Path("consult_id") int consult_id, @Query("limit") int limit);

    /**
     * State changes post to the consult's own path, and the new state goes in the body.
     */
    @POST("consult/{consult_id}/state")
    Call<ResponseBody> postConsultState(@Body RequestBody params, @Path("consult_id") int consult_id);

    @GET("consult/user/{user_id}")
    Call<ResponseBody> getConsultWithUserID(@Path("user_id") int user_id, @Query("limit") int limit);

    //Review
    @GET("review/{consult_id}")
    Call<ResponseBody> getReviewWithConsultId(@Path("consult_id") int consult_id);

    /**
     * Reviews are posted under a consult path or a note path depending on the kind, and read
     * through review/{consult_id}.
     */
    @POST("consult/{consult_id}/review")
    Call<ResponseBody> postConsultReview(@Body RequestBody params, @Path("consult_id") int consult_id);

    @POST("note/{note_id}/review")
    Call<ResponseBody> postNoteConsultReview(@Body RequestBody params, @Path("note_id") int note_id);

    //Note consult (note, quick, reserved, phone)
    @POST("note")
    Call<ResponseBody> postCreateNoteConsult(@Body RequestBody params);

    @GET("note/{note_id}")
    Call<ResponseBody> getNoteConsultDetail(@Path("note_id") int note_id);

    @GET("note/user/{user_id}")
    Call<ResponseBody> getNoteConsultWithUserID(@Path("user_id") int user_id, @Query("limit") int limit);

    /**
     * Both overloads hit the same path; the first sends no page key, and the second adds page
     * beside limit.
     */
    @GET("note/user/{user_id}/type/{note_type}")
    Call<ResponseBody> getPhoneConsult(@Path("user_id") int user_id, @Path("note_type") int note_type, @Query("limit") int limit);

    @GET("note/user/{user_id}/type/{note_type}")
    Call<ResponseBody> getPhoneConsultWithPage(@Path("user_id") int user_id, @Path("note_type") int note_type, @Query("limit") int limit, @Query("page") int page);

    @GET("note/count/{user_id}")
    Call<ResponseBody> getWholeNoteCount(@Path("user_id") int user_id, @Query("type") int type);

    /**
     * note_id and pharm_id are ints, so both are always sent; a caller with no value sends
     * whatever number it passes, such as 0.
     */
    @GET("note/first/{user_id}")
    Call<ResponseBody> getUserFirstConsult(@Path("user_id") int user_id, @Query("note_id") int note_id, @Query("pharm_id") int pharm_id);

    @GET("note/reconsult/{user_id}")
    Call<ResponseBody> getUserReConsult(@Path("user_id") int user_id, @Query("dr_id") int dr_id);

    @POST("note/{note_id}/status")
    Call<ResponseBody> postConsultStatus(@Path("note_id") int note_id, @Body RequestBody params);

    /**
     * The consult price and the pharmacy price are separate GETs on the same note_id.
     */
    @GET("note/{note_id}/price")
    Call<ResponseBody> getConsultPrice(@Path("note_id") int note_id);

    @GET("note/{note_id}/pharm_price")
    Call<ResponseBody> getPharmPrice(@Path("note_id") int note_id);

    /**
     * Additional notes: the GET lists them, the POST adds one, and the state path changes one, all
     * under one note_id.
     */
    @GET("note/{note_id}/additional")
    Call<ResponseBody> getAdditionalNoteList(@Path("note_id") int note_id);

    @POST("note/{note_id}/additional")
    Call<ResponseBody> postAdditionalNote(@Body RequestBody params, @Path("note_id") int note_id);

    @POST("note/{note_id}/additional/state")
    Call<ResponseBody> postAdditionalNoteChangeState(@Body RequestBody params, @Path("note_id") int note_id);

    /**
     * Document requests post under the note, and their payment detail is read back from
     * document/pay.
     */
    @POST("note/{note_id}/document")
    Call<ResponseBody> postAddtionalDoc(@Body RequestBody params, @Path("note_id") int note_id);

    @GET("note/{note_id}/document/pay")
    Call<ResponseBody> getAdditionalDocPayDetail(@Path("note_id") int note_id);

    /**
     * This path has no path values, so any ids travel in the body.
     */
    @POST("note/attach")
    Call<ResponseBody> postAttachImageEdit(@Body RequestBody params);

    //Simple consult
    @POST("simple_consult")
    Call<ResponseBody> postSimpleConsult(@Body RequestBody params);

    /**
     * Question history is capped by limit; the enable check below asks about one doctor for one
     * user.
     */
    @GET("simple_consult/user/{user_id}")
    Call<ResponseBody> getSimpleConsultWithUserId(@Path("user_id") int user_id, @Query("limit") int limit);

    @GET("simple_consult/enable/{user_id}")
    Call<ResponseBody> getSimpleConsultEnable(@Path("user_id") int user_id, @Query("dr_id") int dr_id);

    //Pharmacy & delivery
    @GET("pharmacy/location")
    Call<ResponseBody> getPharmacyWithLocation(@Query("location") String location);

    /**
     * Pharmacies are looked up by a location string or a name string; null drops the key and
     * leaves the GET bare.
     */
    @GET("pharmacy/name")
    Call<ResponseBody> getPharmacyWithName(@Query("name") String name);

    /**
     * Pharmacy edit, delivery and billing agreement all post caller-built bodies with no path
     * values.
     */
    @POST("pharmacy/edit")
    Call<ResponseBody> postPharmEdit(@Body RequestBody params);

    @POST("pharmacy/deliver")
    Call<ResponseBody> postPharmDeliver(@Body RequestBody params);

    @POST("pharmacy/billing_agree")
    Call<ResponseBody> postPharmBillingAgree(@Body RequestBody params);

    /**
     * flag is an int and always sent; the three address strings drop out when null.
     */
    @GET("delivery/available")
    Call<ResponseBody> deliveryAvailable(@Query("flag") int flag, @Query("post_code") String post_code, @Query("address") String address, @Query("address_detail") String address_detail);

    //Images
    @Multipart
    @POST("images")
    Call<ResponseBody> postImages(@Part MultipartBody.Part file);

    @Multipart
    @POST("images")
    Call<ResponseBody> postImages(@Part MultipartBody.Part[] files);
}
