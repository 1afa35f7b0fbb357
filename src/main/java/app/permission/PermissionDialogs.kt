/*
 * Lets caller content request one storage permission through a callback it receives. Tapping it
 * either reports an existing grant, opens a rationale dialog, opens a denied dialog that leads to
 * settings, or launches the system prompt. Two saveable flags record which dialog is open and are
 * cleared by each dialog's own actions. The rationale dialog takes precedence over the denied one.
 */
package app.permission

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import app.configuration.StoragePermission
import app.core2.leoAlertDialog
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Shared empty composable, so the rationale dialog shows no icon.
 */
private val emptyLambda: @Composable () -> Unit = {}

@Composable
fun showPermissionDeniedDialog(permission: StoragePermission, onRequestAgain: () -> Unit, onDismiss: () -> Unit) {
  // The OPEN_SETTINGS button runs onRequestAgain, which requestPermission wires to a callback that
  // clears its flag and calls navigateToSettings.
  leoAlertDialog(
      neutralAction = null,
      icon = { StoragePermissionDialog(StoragePermissionDialog.DENIED, permission) },
      title = { StoragePermissionDialog(StoragePermissionDialog.TITLE, permission) },
      positiveAction = { StoragePermissionDialogButton(StoragePermissionDialogButton.OPEN_SETTINGS, onRequestAgain) },
      negativeAction = { StoragePermissionDialogButton(StoragePermissionDialogButton.CANCEL, onDismiss) },
      onDismiss = onDismiss,
      modifier = Modifier.sentryTag("PermissionDeniedDialog"),
  )
}

@Composable
fun showPermissionRationaleDialog(permission: StoragePermission, onRequest: () -> Unit, onDismiss: () -> Unit) {
  leoAlertDialog(
      neutralAction = null,
      icon = emptyLambda,
      title = { StoragePermissionDialog(StoragePermissionDialog.RATIONALE, permission) },
      positiveAction = { StoragePermissionDialogButton(StoragePermissionDialogButton.ALLOW, onRequest) },
      negativeAction = { StoragePermissionDialogButton(StoragePermissionDialogButton.CANCEL, onDismiss) },
      onDismiss = onDismiss,
      modifier = Modifier.sentryTag("PermissionRationaleDialog"),
  )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun requestPermission(
    permission: StoragePermission,
    shouldShowRationale: Boolean,
    content: @Composable (onRequest: () -> Unit) -> Unit,
    onPermissionRequested: () -> Unit,
    onPermissionGranted: () -> Unit,
    navigateToSettings: () -> Unit,
) {
  // Previews cannot request permissions, so only the content is shown
  if (LocalInspectionMode.current) {
    // The content still gets a callback here, but tapping it does nothing.
    content {}
    return
  }

  val manifestPermission = permission.manifestPermission
  val permissionState = rememberPermissionState(manifestPermission)
  // rememberSaveable keeps an open dialog across configuration changes such as rotation.
  var showRationale by rememberSaveable { mutableStateOf(false) }
  var showNotGranted by rememberSaveable { mutableStateOf(false) }

  // Below Android Q, an already granted permission is reported as soon as this is composed,
  // without waiting for a tap. The effect runs again only if permissionState changes.
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
    LaunchedEffect(permissionState) {
      if (permissionState.status.isGranted) {
        onPermissionGranted()
      }
    }
  }

  content {
    // Order matters. A grant wins first. The system's own rationale signal comes next. The
    // caller's shouldShowRationale flag comes third, and it opens the denied dialog, not the
    // rationale. Only when none apply is onPermissionRequested called and then the system prompt
    // launched.
    when {
      permissionState.status.isGranted -> onPermissionGranted()
      permissionState.status.shouldShowRationale -> showRationale = true
      shouldShowRationale -> showNotGranted = true
      else -> {
        onPermissionRequested()
        permissionState.launchPermissionRequest()
      }
    }
  }

  // Both flags can be true at once. The rationale dialog is shown first, and the denied dialog
  // appears only after showRationale clears.
  when (showRationale) {
    true -> showPermissionRationaleDialog(permission, {
      showRationale = false
      // The flag is cleared before launching the prompt, so the rationale dialog closes when the
      // request starts.
      permissionState.launchPermissionRequest()
    }, { showRationale = false })
    false -> if (showNotGranted) {
      showPermissionDeniedDialog(permission, {
        showNotGranted = false
        navigateToSettings()
      }, { showNotGranted = false })
    }
  }
}
