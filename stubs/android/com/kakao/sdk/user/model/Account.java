/*
 * Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry here serves and whose login
 * needs KakaoTalk or Kakao's servers. The Kakao account part of a user.
 */
package com.kakao.sdk.user.model;

/**
 * Only the e-mail is kept; the SDK's Account has many more fields, such as profile and birthday.
 */
public class Account {

    private final String email;

    public Account(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
