/*
 * Stand-in for the Facebook SDK (com.facebook), whose login needs the Facebook app or
 * Facebook's servers (see LoginManager). Told how a login ended.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
