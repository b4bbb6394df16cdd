/*
 * Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry here serves and whose login
 * needs KakaoTalk or Kakao's servers. The signed-in user that me() hands its callback.
 */
package com.kakao.sdk.user.model;

import java.util.Map;

/**
 * Only three fields here; the SDK's User also has connectedAt and hasSignedUp.
 */
public class User {

    private final Long id;
    private final Map<String, String> properties;
    private final Account kakaoAccount;

    public User(Long id, Map<String, String> properties, Account kakaoAccount) {
        this.id = id;
        this.properties = properties;
        this.kakaoAccount = kakaoAccount;
    }

    public Long getId() {
        return id;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public Account getKakaoAccount() {
        return kakaoAccount;
    }
}
