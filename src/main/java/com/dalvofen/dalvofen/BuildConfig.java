package com.dalvofen.dalvofen;

public final class BuildConfig {
    public static final String ADDRESS_SEARCH_URL = "https://user-v2.clinic-app.example/search/address";
    public static final String API_MID_DEFAULT_URL = "https://drapi.clinic-app.example/v2/";
    public static final String API_MID_KR_URL = "https://drapi.clinic-app.example/v2/";
    public static final String API_MID_US_URL = "https://drapi.clinic-app.example/v2/";
    public static final String API_URL = "https://drapi.clinic-app.example/v2/";
    public static final String APPLICATION_ID = "com.dalvofen.hospitalgo";
    public static final String BUILD_TYPE = "release";
    public static final String CARD_ADD_URL = "https://user-v2.clinic-app.example/billing/saver/open/?uid=";
    public static final String CORONA_PHARM_URL = "https://user-v2.clinic-app.example/maps/full/";
    public static final boolean DEBUG = false;
    public static final String OVERSEAS_AGREE_URL = "https://user-v2.clinic-app.example/docs/privacy/overseas/";
    public static final String PAY_URL = "https://user-v2.clinic-app.example/";
    public static final String PYTHON_API_URL = "https://api-v2.clinic-app.example/";
    public static final String PYTHON_API_URL_FILE = "node/real/user/";
    public static final String USER_MDTALK_WEB_DOCTOR = "https://user.clinic-app.example/dr_detail/";
    public static final int VERSION_CODE = 228;
    public static final String VERSION_NAME = "2.2.8";
    public static final String VIDEO_CHAT_URL = "https://channels-v3.clinic-app.example:3000";
    public static final String cs_general_list_url = "https://user-v2.clinic-app.example/app_ask_list?check=";
    public static final String cs_notice_url = "https://user-v2.clinic-app.example/app_notice_list";
    public static final String cs_qna_url = "https://user-v2.clinic-app.example/app_faq_list";
    public static final String cs_reject_url = "https://user-v2.clinic-app.example/app_notice_detail/76/";
    public static final String environment = "production";
}
