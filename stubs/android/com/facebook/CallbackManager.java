/*
 * Stand-in for the Facebook SDK (com.facebook), whose login needs the Facebook app or
 * Facebook's servers (see LoginManager). Hands the activity result of a login
 * (onActivityResult) to the handler registered for its request code.
 */
package com.facebook;

import android.content.Intent;
import android.util.SparseArray;

public class CallbackManager {

    public interface ResultHandler {
        void onActivityResult(int resultCode, Intent data);
    }

    private final SparseArray<ResultHandler> handlers = new SparseArray<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void registerHandler(int requestCode, ResultHandler handler) {
        handlers.put(requestCode, handler);
    }

    /** Returns whether the result was one of the SDK's. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultHandler handler = handlers.get(requestCode);
        if (handler == null) {
            return false;
        }
        handler.onActivityResult(resultCode, data);
        return true;
    }
}
