/*
 * Stand-in for the Nubison BLE device kit (com.simplatform.nubisonbledevicekit), a vendor library
 * for a Bluetooth blood-pressure monitor that no registry serves; the device itself can't be had
 * here. A plain stand-in: connectDevice reports NOT_ENABLED when Bluetooth is off, else
 * SCAN_STARTED, and SCAN_STOPPED when the timeout passes without the device (or on
 * disconnectDevice). No device ever answers, so the result callback is never called and no
 * measurement is made up. State callbacks run on the main thread.
 */
package com.simplatform.nubisonbledevicekit

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper

class BleManager(private val context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private var stateCallback: ((BLE_STATE) -> Unit)? = null
    private var scanning = false
    private val stopScan = Runnable { finishScan() }

    fun getVersion(): String = "stand-in"

    fun setBleStateChangedCallback(callback: (BLE_STATE) -> Unit) {
        stateCallback = callback
    }

    /** Looks for the device [name] / [mac] for [timeoutSeconds]; [onResult] would get its three readings. */
    fun connectDevice(name: String, mac: String, timeoutSeconds: Int = 30, onResult: (Int, Int, Int) -> Unit) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
        if (adapter == null || !adapter.isEnabled) {
            report(BLE_STATE.NOT_ENABLED)
            return
        }
        scanning = true
        report(BLE_STATE.SCAN_STARTED)
        handler.removeCallbacks(stopScan)
        handler.postDelayed(stopScan, timeoutSeconds * 1000L)
    }

    fun disconnectDevice() {
        handler.removeCallbacks(stopScan)
        finishScan()
    }

    private fun finishScan() {
        if (scanning) {
            scanning = false
            report(BLE_STATE.SCAN_STOPPED)
        }
    }

    private fun report(state: BLE_STATE) {
        handler.post { stateCallback?.invoke(state) }
    }
}
