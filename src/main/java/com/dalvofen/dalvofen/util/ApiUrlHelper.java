/*
 * Holds base URLs and page addresses as public static, non-final strings shared by the whole
 * process, with a getter and setter only for API_URL. setApiUrl replaces API_URL alone, and every
 * other field, including ones that now hold the same value, keeps its own.
 */
package com.dalvofen.dalvofen.util;

public class ApiUrlHelper {


    public static String API_URL = "https://drapi.telehealth.example/v2/";
    public static String PYTHON_API_URL = "https://api-v2.telehealth.example/";
    public static String API_MID_KR_URL = "https://drapi.telehealth.example/v2/";
    public static String API_MID_US_URL = "https://drapi.telehealth.example/v2/";
    public static String API_MID_DEFAULT_URL = "https://drapi.telehealth.example/v2/";
    public static String PAY_URL = "https://user-v2.telehealth.example/";
    public static String CORONA_PHARM_URL = "https://user-v2.telehealth.example/maps/full/";
    public static String USER_MDTALK_WEB_DOCTOR = "https://user.telehealth.example/dr_detail/";
    public static String environment = "production";
    public static String cs_notice_url = "https://user-v2.telehealth.example/app_notice_list";
    public static String cs_qna_url = "https://user-v2.telehealth.example/app_faq_list";
    public static String cs_reject_url = "https://user-v2.telehealth.example/app_notice_detail/76/";
    /**
     * Ends with an open query key, so the caller appends the value; CARD_ADD_URL works the same
     * way, for example with a uid of 42 appended.
     */
    public static String cs_general_list_url = "https://user-v2.telehealth.example/app_ask_list?check=";
    public static String ADDRESS_SEARCH_URL = "https://user-v2.telehealth.example/search/address";
    public static String OVERSEAS_AGREE_URL = "https://user-v2.telehealth.example/docs/privacy/overseas/";
    public static String CARD_ADD_URL = "https://user-v2.telehealth.example/billing/saver/open/?uid=";
    public static String VIDEO_CHAT_URL = "https://channels-v3.telehealth.example:3000";
    /**
     * A relative path rather than a full URL, so it must be joined to a base URL before use.
     */
    public static String PYTHON_API_URL_FILE = "node/real/user/";

    public static void setApiUrl(String apiUrl) {
        API_URL = apiUrl;
    }

    public static String getApiUrl() {
        return API_URL;
    }

}
