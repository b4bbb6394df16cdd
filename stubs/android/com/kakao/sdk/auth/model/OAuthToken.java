/*
 * Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry here serves and whose login
 * needs KakaoTalk or Kakao's servers. The token that a login hands the callback.
 */
package com.kakao.sdk.auth.model;

public class OAuthToken {

    private final String accessToken;

    public OAuthToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
