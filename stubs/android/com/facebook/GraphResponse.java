/*
 * Stand-in for the Facebook SDK (com.facebook), whose login needs the Facebook app or
 * Facebook's servers (see LoginManager). The answer of a GraphRequest.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
