/*
 * Adapts a permission dialog call to the two-argument content-function shape: invoke receives a
 * Composer and an Integer and renders either the denied dialog (id 0) or the rationale dialog (any
 * other id). Both dialogs get the captured permission and both callbacks. invoke only reads
 * fields, so the constructor must supply every captured value.
 */
package app.permission;

import app.config.domain.StoragePermission;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final int $r8$classId;
    public final int $$changed;
    public final StoragePermission $permission;

    public ContentLambda(StoragePermission storagePermission, Function0 function0, Function0 function02, int i, int classId) {
        this.$r8$classId = classId;
        this.$permission = storagePermission;
        this.$onConfirm = function0;
        this.$onDismiss = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                // Bit 0 is OR-ed in before conversion, so a stored $$changed of 4 becomes 5. The
                // flags come only from $$changed, never from the Integer argument, and the default
                // branch repeats the same step.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PermissionDialogs.showPermissionDeniedDialog(this.$permission, this.$onConfirm, this.$onDismiss, composer, changedFlags);
                break;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PermissionDialogs.showPermissionRationaleDialog(this.$permission, this.$onConfirm, this.$onDismiss, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
