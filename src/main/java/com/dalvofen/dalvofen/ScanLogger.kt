package com.dalvofen.dalvofen

import android.bluetooth.BluetoothDevice
import android.util.Log

// Logs a scanned device's name, address and RSSI
internal object ScanLogger : ( BluetoothDevice, Int ) -> Unit {
    /**
     * device.name can be null, which prints as "null" in the log line.
     */
    override fun invoke( device : BluetoothDevice, rssi : Int ) {
        Log.i("isScanOnly:::", "[" + device.name + "] " + device.address + "  " + rssi)
    }
}
