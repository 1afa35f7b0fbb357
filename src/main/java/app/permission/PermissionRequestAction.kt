/*
 * Click handler that gates an action on the storage permission held in an accompanist
 * PermissionState. On SDK 29 and later it runs onGranted directly. On older versions it branches
 * on the current status into the rationale flag, a permission request or the denied-dialog flag.
 */
package app.permission

import android.os.Build
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

/**
 * Below Android 10 asks for the storage permission: shows the rationale, launches the request,
 * or shows the denied dialog once a request was already made. Otherwise runs [onGranted].
 */
@OptIn(ExperimentalPermissionsApi::class)
class PermissionRequestAction(
    val tier: PermissionState,
    val tag: Boolean,
    val x: () -> Unit,
    val onGranted: () -> Unit,
    val showRationale: MutableState<Boolean>,
    val showDenied: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (Build.VERSION.SDK_INT < 29) {
            when (tier.status) {
                is PermissionStatus.Denied -> {
                    val shouldShowRationale =
                        when (val current = tier.status) {
                            PermissionStatus.Granted -> false
                            is PermissionStatus.Denied -> current.shouldShowRationale
                        }
                    // The rationale takes priority: when the system asks for an explanation, only
                    // that flag is set and no request is launched.
                    if (shouldShowRationale) {
                        showRationale.value = true
                    } else if (!tag) {
                        // x runs just before the request is launched, so its effects are in place
                        // when the system dialog appears.
                        x.invoke()
                        tier.launchPermissionRequest()
                    } else {
                        showDenied.value = true
                    }
                }

                PermissionStatus.Granted -> onGranted.invoke()
            }
        } else {
            onGranted.invoke()
        }
    }
}
