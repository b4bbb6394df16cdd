package com.dalvofen.dalvofen

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.simplatform.nubisonbledevicekit.BLE_STATE
import com.simplatform.nubisonbledevicekit.BleManager

/**
 * Test screen that connects to one fixed BLE device and hands its three returned values back to
 * the caller as string extras.
 */
class BleTest : AppCompatActivity() {




    private val TAG = "BleTest"
    private var bleManager : BleManager? = null

    private val REQUEST_ALL_PERMISSION = 2

    private val PERMISSIONS = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )

    fun disconnectAndFinish(){
        if (bleManager != null)
        {
            // Disconnects before finishing so the device link does not outlive this screen;
            // skipped when no manager was created.
            bleManager!!.disconnectDevice()
        }
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mdcare_bletest)

        // BleManager is only created when the permission is already granted; a grant in the
        // dialog recreates the screen, which runs this again.
        if (!hasPermissions(this, PERMISSIONS)) {
            requestPermissions(PERMISSIONS, REQUEST_ALL_PERMISSION)
        }
        else {
            this.bleManager = BleManager(this.applicationContext)

            Log.i(TAG, this.bleManager!!.getVersion().toString())

            bleManager?.setBleStateChangedCallback {
                Log.i(TAG, it.toString())
                when (it) {
                    // The platform enable dialog is shown whenever the manager reports Bluetooth
                    // off.
                    BLE_STATE.NOT_ENABLED -> { requestEnableBLE() }
                    BLE_STATE.SCAN_STARTED -> {}
                    BLE_STATE.SCAN_STOPPED -> {}
                    BLE_STATE.CONNECTED -> { Log.i(TAG, "블루투스 연결")}
                    BLE_STATE.DISCONNECTED -> { Log.i(TAG, "블루투스 연결 해제" )}
                }
            }
            // Connect to the device and return the three received values to the caller
            bleManager?.connectDevice("BP170B 7219","CB:B1:A4:D9:30:03", timeoutSeconds = 180) { s, d, m->
                Log.i("connectDevice 1:::", s.toString())
                Log.i("connectDevice 2:::", d.toString())
                Log.i("connectDevice 3:::", m.toString())
                val intent = Intent()
                intent.putExtra("returnValue1", s.toString())
                intent.putExtra("returnValue2", d.toString())
                intent.putExtra("returnValue3", m.toString())
                setResult(Activity.RESULT_OK, intent)
                disconnectAndFinish()
            }
        }
    }




    override fun onDestroy() {
        // The device link and its callbacks don't outlive the screen.
        bleManager?.disconnectDevice()
        super.onDestroy()
    }

    private fun requestEnableBLE() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivity(intent)
    }



    // Returns true when every given permission is granted (always true below API 23 or without a context)
    private fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(context,
                        permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_ALL_PERMISSION) {
            // Only the first result is checked, which matches PERMISSIONS holding a single entry.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permissions granted!", Toast.LENGTH_SHORT).show()
                recreate()
            } else {
                // A denial asks again while the system still shows its dialog; once the user has
                // chosen not to be asked again, the screen closes.
                if (shouldShowRequestPermissionRationale(PERMISSIONS[0])) requestPermissions(permissions, REQUEST_ALL_PERMISSION) else finish()
                Toast.makeText(this, "Permissions must be granted", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
