/*
 * Stand-in for the Facebook SDK (com.facebook), whose login needs the Facebook app or
 * Facebook's servers (see LoginManager). A "me" request answers, on the main
 * thread, with the signed-in user's profile, cut down to the "fields" parameter when one is set.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns void and sends nothing, unlike the SDK's executeAsync, which returns a
     * GraphRequestAsyncTask and queries the Graph API.
     */
    public void executeAsync() {
        JSONObject me = accessToken == null ? null : accessToken.profile;
        JSONObject answer = null;
        if (me != null) {
            try {
                String fields = parameters.getString("fields");
                answer = fields == null ? new JSONObject(me.toString()) : new JSONObject();
                if (fields != null) {
                    for (String field : fields.split(",")) {
                        if (me.has(field.trim())) {
                            answer.put(field.trim(), me.get(field.trim()));
                        }
                    }
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        JSONObject result = answer;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(result, new GraphResponse(result)));
    }
}
