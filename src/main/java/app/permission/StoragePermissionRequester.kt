/*
 * Runs when storage access is requested. Below API 29 it inspects the permission state and then
 * either sets one of two MutableState flags for the caller to observe or launches the system
 * request. On API 29 and above it reports success straight away through onAlreadyGranted.
 */
package app.permission

import android.os.Build
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
class StoragePermissionRequester(

    private val permissionHolder: PermissionState,

    private val shouldShowRationale: Boolean,

    private val onDenied: () -> Unit,

    private val onAlreadyGranted: () -> Unit,

    private val rationaleState: MutableState<Boolean>,

    private val grantedState: MutableState<Boolean>,

) : Function0<Unit> {
    override fun invoke() {
                if (Build.VERSION.SDK_INT < 29) {
            val status = permissionHolder.status
            when {
                status is PermissionStatus.Denied -> {
                    // A Denied reading whose shouldShowRationale is true yields true here; a
                    // Granted reading gives false.
                    val isPermanent = when (val latest = permissionHolder.status) {
                        is PermissionStatus.Granted -> false
                        is PermissionStatus.Denied -> latest.shouldShowRationale
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (isPermanent) {
                        rationaleState.value = true
                    } else if (shouldShowRationale) {
                        // Reached only when the denied status reports no rationale but the
                        // constructor flag is set.
                        grantedState.value = true
                    } else {
                        onDenied()
                        // onDenied runs before the system dialog is launched.
                        permissionHolder.launchPermissionRequest()
                    }
                }
                status == PermissionStatus.Granted -> onAlreadyGranted()
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            onAlreadyGranted()
        }
    }
}
