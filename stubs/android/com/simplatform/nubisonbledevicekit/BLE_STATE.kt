/*
 * Stand-in for the Nubison BLE device kit (com.simplatform.nubisonbledevicekit), a vendor library
 * for a Bluetooth blood-pressure monitor that no registry serves: the states BleManager reports.
 */
package com.simplatform.nubisonbledevicekit

enum class BLE_STATE {
    NOT_ENABLED,
    SCAN_STARTED,
    SCAN_STOPPED,
    CONNECTED,
    DISCONNECTED
}
