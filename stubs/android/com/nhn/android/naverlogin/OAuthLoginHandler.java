/*
 * Stand-in for the Naver login SDK (com.nhn.android.naverlogin), which no registry here serves
 * and whose login needs the Naver app or Naver's servers. Told whether a login succeeded.
 */
package com.nhn.android.naverlogin;

/**
 * Extends nothing here; the SDK's OAuthLoginHandler extends android.os.Handler.
 */
public abstract class OAuthLoginHandler {

    public abstract void run(boolean success);
}
