/*
 * Runs as a no-argument function that decides how to proceed on a storage access request. From API
 * 29 it calls onGranted at once. Below that it checks permissionState.b(): a d_2 result also calls
 * onGranted, and a c_2 result whose a is true sets grantedFlag. Any other c_2 result either calls
 * onRationale and then permissionState.g() when requestAllowed is false, or sets rationaleFlag.
 */
package app.permission

import android.os.Build

import androidx.compose.runtime.MutableState

import un.b_2
import un.c_2
import un.d_2

class StoragePermissionAction(
        val permissionState: b_2,
        val requestAllowed: Boolean,
        val onRationale: () -> Unit,
        val onGranted: () -> Unit,
        val grantedFlag: MutableState<Boolean>,
        val rationaleFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Storage access needs the runtime permission only below API 29.
        val isApi29OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        if (!isApi29OrAbove) {
            when (permissionState.b()) {
                is c_2 -> {
                    val isGranted =
                        when (val status = permissionState.b()) {
                            d_2 -> false
                            is c_2 -> status.a
                        }
                    if (isGranted) grantedFlag.value = true
                    else {
                        if (!requestAllowed) {
                            onRationale()
                            permissionState.g()
                        } else {
                            rationaleFlag.value = true
                        }
                    }
                }
                d_2 -> onGranted()
            }
        } else onGranted()
    }
}
