/*
 * Stand-in for the Naver login SDK (com.nhn.android.naverlogin), which no registry here serves
 * and whose login needs the Naver app or Naver's servers. Why the last login failed.
 */
package com.nhn.android.naverlogin.data;

/**
 * Only two codes here; the SDK's enum has many more.
 */
public enum OAuthErrorCode {
    NONE(""),
    CLIENT_USER_CANCEL("user_cancel");

    private final String code;

    OAuthErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
