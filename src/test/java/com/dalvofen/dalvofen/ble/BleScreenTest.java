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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The BLE measuring screen, started by its intent: no device answers here. */
@RunWith(RobolectricTestRunner.class)
public class BleScreenTest {

    static List<String> states() {
        List<String> list = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BleTest")) list.add(item.msg);
        return list;
    }

    /** The system's answer to the screen's permission dialog, as it comes back to the screen. */
    static void answer(Activity ble, int result) {
        ShadowActivity.IntentForResult dialog = shadowOf(ble).getNextStartedActivityForResult();
        shadowOf(ble).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void asksForLocationThenScansOnceGrantedWithoutInventingValues() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Activity ble = Robolectric.buildActivity(BleTest.class, new Intent()).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(ble).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // denied while the system still shows its dialog: asked again
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        answer(ble, PackageManager.PERMISSION_DENIED);
        assertNotSame(asked, shadowOf(ble).getLastRequestedPermission());
        assertEquals("Permissions must be granted", ShadowToast.getTextOfLatestToast());
        // denied for good ("don't ask again"): the screen closes instead of asking for ever
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        answer(ble, PackageManager.PERMISSION_DENIED);
        assertTrue(ble.isFinishing());

        // granted in the dialog: the same opening goes on to the scan
        shadowOf(adapter).setEnabled(true);
        ActivityController<BleTest> granted = Robolectric.buildActivity(BleTest.class, new Intent()).setup();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        answer(granted.get(), PackageManager.PERMISSION_GRANTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(states().contains("SCAN_STARTED"));
        assertFalse(states().contains("SCAN_STOPPED"));
        // with no device the scan stops at its timeout, with no result
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        assertTrue(states().contains("SCAN_STOPPED"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(granted.get()).getResultCode());
        assertNull(shadowOf(granted.get()).getResultIntent());
        assertFalse(granted.get().isFinishing());

        // leaving the screen before the device answers lets the device go
        ShadowLog.clear();
        ActivityController<BleTest> left = Robolectric.buildActivity(BleTest.class, new Intent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(states().contains("SCAN_STOPPED"));

        // with the permission and Bluetooth off: the system is asked to turn it on
        shadowOf(adapter).setEnabled(false);
        Activity off = Robolectric.buildActivity(BleTest.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(off).getNextStartedActivity().getAction());
    }
}
