/*
 * Composes one permission-request row for READ_STORAGE: it derives change bits for its five
 * parameters, uses ActionButtonContent branch 0 as content, keeps a remembered wrapper per
 * callback that is rebuilt only when that callback changes, and hands everything to
 * PermissionDialogs.RequestPermission. After the group ends it installs a restart block with the
 * same arguments so the row can recompose on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import app.permission.PermissionDialogs
import app.config.StoragePermission
import com.braze.support.r_2
import composition.ComposableLambdas
import runtime.ComposerSentinels
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
/** Single read-storage dropdown row. */
data object PermissionsDropdownMenuItem {
  fun RenderPermissionState(
    showChevron: Boolean,
    enabled: Boolean,
    onPermissionRequested: () -> Unit,
    onPermissionGranted: () -> Unit,
    onOpenSettingsClicked: () -> Unit,
    composer: Composer?,
    changed: Int,
  ) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-918920274)
    // Bit flags record which parameters changed since the last composition.
    val dirty =
      changed or
        (if (composerImpl.changedBoolean(showChevron)) 4 else 2) or
        (if (composerImpl.changedBoolean(enabled)) 32 else 16) or
        (if (composerImpl.changed(onPermissionRequested)) 256 else 128) or
        (if (composerImpl.changed(onPermissionGranted)) 2048 else 1024) or
        (if (composerImpl.changed(onOpenSettingsClicked)) 16384 else 8192)
    // Each parameter has a 3-bit field; 9362 is 2+16+128+1024+8192, the all-unchanged pattern, so
    // when dirty holds only that pattern with bit 0x1 clear the first argument is false.
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
      val permission = StoragePermission.READ_STORAGE
      val view = ComposableLambdas.rememberLambda(-1953325030, ActionButtonContent(0, showChevron), composerImpl)
      val empty = ComposerSentinels.empty

      // Example: a new onPermissionRequested sets 256, so this is true; an unchanged one leaves
      // 128.
      val requestedChanged = (dirty and 0x380) == 256
      // Remembered values are read by position, so the three remember blocks must keep this order.
      var onRequested = composerImpl.rememberedValue()
      if (requestedChanged || onRequested === empty) {
        onRequested = r_2(1, onPermissionRequested)
        composerImpl.updateRememberedValue(onRequested)
      }

      val grantedChanged = (dirty and 0x1c00) == 2048
      var onGranted = composerImpl.rememberedValue()
      if (grantedChanged || onGranted === empty) {
        onGranted = r_2(2, onPermissionGranted)
        composerImpl.updateRememberedValue(onGranted)
      }

      val settingsChanged = (dirty and 0xe000) == 16384
      var onSettings = composerImpl.rememberedValue()
      if (settingsChanged || onSettings === empty) {
        onSettings = r_2(3, onOpenSettingsClicked)
        composerImpl.updateRememberedValue(onSettings)
      }

      // The final flags shift enabled's bits from 0x70 into 0x380, its field as the third
      // argument, and add fixed bits.
      PermissionDialogs.RequestPermission(
        0,
        permission,
        enabled,
        view,
        onRequested as () -> Unit,
        onGranted as () -> Unit,
        onSettings as () -> Unit,
        composerImpl,
        ((dirty shl 3) and 0x380) or 0xc30,
      )
    } else {
      composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
      // The caller's original changed value, not dirty, is stored, so a restart recomputes the
      // change bits.
      scope.updateBlock =
        RestartPermissionsDropdownMenuItem(
          this,
          showChevron,
          enabled,
          onPermissionRequested,
          onPermissionGranted,
          onOpenSettingsClicked,
          changed,
        )
    }
  }
}
