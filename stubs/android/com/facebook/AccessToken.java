/*
 * Stand-in for the Facebook SDK (com.facebook), whose login needs the Facebook app or
 * Facebook's servers (see LoginManager). The token of a signed-in user; it
 * carries that user's profile, which a GraphRequest for "me" answers with.
 */
package com.facebook;

import org.json.JSONObject;

public class AccessToken {

    private final String token;
    final JSONObject profile;

    public AccessToken(String token, JSONObject profile) {
        this.token = token;
        this.profile = profile;
    }
}
