/*
 * Drives the BleTest activity through Robolectric with no BLE device present, building a fresh
 * activity for each step: a denied location permission, Bluetooth switched off, then a scan left
 * to time out. Scan progress is read back from log lines under the BleTest tag through states, so
 * the checks rely on the screen logging names such as SCAN_STARTED and SCAN_STOPPED. The steps
 * share the application's permissions and adapter state, so their order matters: each grant or
 * adapter change carries into the next activity built.
 */
package com.dalvofen.dalvofen.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dalvofen.dalvofen.BleTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The BLE measuring screen, started by its intent: no device answers here. */
@RunWith(RobolectricTestRunner.class)
public class BleScreenTest {

    /**
     * Returns the messages logged under the BleTest tag, in order. ShadowLog.clear before a step
     * keeps earlier screens' lines out of the list.
     */
    static List<String> states() {
        List<String> list = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BleTest")) list.add(item.msg);
        return list;
    }

    @Test
    public void asksForLocationUntilGrantedThenReportsTheScanWithoutInventingValues() {
        Application app = RuntimeEnvironment.getApplication();
        Activity ble = Robolectric.buildActivity(BleTest.class, new Intent()).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(ble).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // the system's answer, as it comes back to the screen
        ShadowActivity.IntentForResult dialog = shadowOf(ble).getNextStartedActivityForResult();
        // The denial arrives as the activity result of the permission dialog, using the extras the
        // framework fills in for that result, so the screen's own result handling runs.
        shadowOf(ble).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        // A new request object shows that the screen asked again after the denial.
        assertNotSame(asked, shadowOf(ble).getLastRequestedPermission());
        assertEquals("Permissions must be granted", ShadowToast.getTextOfLatestToast());

        // with the permission and Bluetooth off: the system is asked to turn it on
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(false);
        Activity off = Robolectric.buildActivity(BleTest.class, new Intent()).setup().get();
        // Idling runs whatever the activity posted to the main looper before the check is made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(off).getNextStartedActivity().getAction());

        // Bluetooth on: the scan starts and, with no device, stops at the timeout with no result
        shadowOf(adapter).setEnabled(true);
        ShadowLog.clear();
        Activity on = Robolectric.buildActivity(BleTest.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(states().contains("SCAN_STARTED"));
        assertFalse(states().contains("SCAN_STOPPED"));
        // Moving the looper clock 181 seconds, with no real waiting, passes the scan timeout,
        // which the check just above shows had not fired at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        assertTrue(states().contains("SCAN_STOPPED"));
        // RESULT_CANCELED, no result intent and a still-open activity together show that nothing
        // was reported back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(on).getResultCode());
        assertNull(shadowOf(on).getResultIntent());
        assertFalse(on.isFinishing());
    }
}
