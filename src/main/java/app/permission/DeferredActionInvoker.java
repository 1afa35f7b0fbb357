/*
 * Callback that redraws one of two storage-permission dialogs. It captures the permission, the
 * granted and denied callbacks and a changed mask; when invoked with a Composer, it picks the
 * dialog by variant and forwards all of them. Its second argument is unused, and it always returns
 * Unit.
 */
package app.permission;

import androidx.compose.runtime.Composer;

import app.config.StoragePermission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.state8.q_2;

public final class DeferredActionInvoker implements Function2 {
    // Selects which permission dialog is rendered.
    public final int variant;
    public final StoragePermission permission;
    public final Function0 onGranted;
    public final Function0 onDenied;
    /**
     * Mask captured from the original call; its lowest bit is set before each re-invocation.
     */
    public final int changed;

    public DeferredActionInvoker(StoragePermission permission, Function0 function0, Function0 function02, int i, int variant) {
        this.variant = variant;
        this.permission = permission;
        this.onGranted = function0;
        this.onDenied = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        StoragePermission storagePermission = this.permission;
        Function0 function0 = this.onGranted;
        Function0 function02 = this.onDenied;
        // Variant 0 draws the rationale dialog. Every other value, negatives included, draws the
        // request dialog, so a new variant needs its own case here.
        switch (this.variant) {
            case 0: {
                int flags = q_2.K(this.changed | 1);
                PermissionDialogs.PermissionRationaleDialog(storagePermission, function0, function02, composer, flags);
                break;
            }
            default: {
                int flags = q_2.K(this.changed | 1);
                PermissionDialogs.PermissionRequestDialog(storagePermission, function0, function02, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
