/*
 * Stand-in for the Facebook SDK (com.facebook), whose login needs the Facebook app or
 * Facebook's servers (see LoginManager). An error reported to a FacebookCallback.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
