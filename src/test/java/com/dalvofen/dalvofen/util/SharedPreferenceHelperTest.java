/*
 * Checks on a fresh Robolectric application that the stored user id reads back as -1 until one is
 * put and then as the value put, and that the language setting reads "default" when none was
 * stored.
 */
package com.dalvofen.dalvofen.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceHelperTest {

    @Test
    public void storedUserIdIsReadBackAndAbsentMeansGuest() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(-1, SharedPreferenceHelper.getUserID(context));
        SharedPreferenceHelper.putSharedPreference(context, "user_id", 42);
        assertEquals(42, SharedPreferenceHelper.getUserID(context));
        assertEquals("default", SharedPreferenceHelper.getLanSetting(context));
    }
}
