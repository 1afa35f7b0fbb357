/*
 * Asks for READ_STORAGE through PermissionDialogs.PermissionRequest inside a restartable group,
 * with ActionsLambda(0, compact) as the dialog content. The three callbacks are stored in
 * remembered CallbackLambda wrappers, indexes 0 to 2, so their identity holds while the callbacks
 * are unchanged. After the group ends, a PermissionItemRestartLambda holding the original
 * arguments is attached to the restart scope, so the call can run again by itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.config.domain.StoragePermission
import app.permission.PermissionDialogs
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.lambda.ComposableLambdas

data object PermissionsDropdownMenuItem {
    fun RequestStoragePermission(
        compact: Boolean,
        enabled: Boolean,
        onPermissionRequested: () -> Unit,
        onPermissionGranted: () -> Unit,
        onOpenSettingsClicked: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-918920274)
        // Each argument gets a three-bit field: compact at bits 1 to 3 (4 or 2), enabled at bits 4
        // to 6 (32 or 16), and the three callbacks at bits 7 to 9, 10 to 12 and 13 to 15. These
        // are ORed onto changed without checking what the caller already set.
        val dirty = changed or (if (composerImpl.changed(compact)) 4 else 2) or
            (if (composerImpl.changed(enabled)) 32 else 16) or
            (if (composerImpl.changedInstance(onPermissionRequested)) 256 else 128) or
            (if (composerImpl.changedInstance(onPermissionGranted)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onOpenSettingsClicked)) 16384 else 8192)
        // With changed = 0 and nothing new, dirty is 2+16+128+1024+8192 = 9362, so the first
        // argument is false and the body may skip.
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val permission = StoragePermission.READ_STORAGE
            val content = ComposableLambdas.rememberComposableLambda(
                -1953325030,
                ActionsLambda(0, compact),
                composerImpl
            )
            val empty = Composer.Empty
            // Each callback wrapper is rebuilt only when its callback changed
            var requested = composerImpl.rememberedValue()
            // This rebuilds only when the onPermissionRequested field is exactly 256 (reported
            // changed), or when the slot is empty on the first composition.
            if ((dirty and 0x380) == 256 || requested === empty) {
                requested = CallbackLambda(onPermissionRequested, 0)
                composerImpl.updateRememberedValue(requested)
            }
            var granted = composerImpl.rememberedValue()
            if ((dirty and 0x1c00) == 2048 || granted === empty) {
                granted = CallbackLambda(onPermissionGranted, 1)
                composerImpl.updateRememberedValue(granted)
            }
            var openSettings = composerImpl.rememberedValue()
            if ((0xe000 and dirty) == 16384 || openSettings === empty) {
                openSettings = CallbackLambda(onOpenSettingsClicked, 2)
                composerImpl.updateRememberedValue(openSettings)
            }
            // Shifting dirty left by 3 and masking with 0x380 moves enabled's bits 4 to 6 into
            // bits 7 to 9; for example, a changed enabled (32) becomes 256 before OR with 0xc30.
            @Suppress("UNCHECKED_CAST")
            PermissionDialogs.PermissionRequest(
                0,
                permission,
                enabled,
                content,
                requested as () -> Unit,
                granted as () -> Unit,
                openSettings as () -> Unit,
                composerImpl,
                ((dirty shl 3) and 0x380) or 0xc30
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A null scope means there is nothing to restart. Otherwise the block keeps the caller's
        // original changed value rather than dirty.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = PermissionItemRestartLambda(
                this,
                compact,
                enabled,
                onPermissionRequested,
                onPermissionGranted,
                onOpenSettingsClicked,
                changed
            )
        }
    }
}
