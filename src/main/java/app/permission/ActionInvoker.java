/*
 * Holds the arguments for one permission dialog and replays them when called with a Composer. Kind
 * 0 shows the rationale dialog and any other kind shows the denied dialog. Both get the same
 * captured permission, grant and deny callbacks, and change flags; the second invoke argument is
 * ignored.
 */
package app.permission;

import app.configuration.StoragePermission;
import androidx.compose.runtime.Composer;
import app.dispatch.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that shows a permission dialog; {@code kind} selects which one.
 */
public final class ActionInvoker implements Function2 {
	public final int kind;
	public final StoragePermission $permission;
	public final Function0 $onGranted;
	public final Function0 $onDenied;
	/**
	 * Change flags captured from the original call; invoke sets bit 1 on them before passing them
	 * on.
	 */
	public final int $$changed;

	public ActionInvoker(StoragePermission storagePermission,Function0 function0,
			Function0 function02,int i,int kind)
	{
		this.kind = kind;
		this.$permission = storagePermission;
		this.$onGranted = function0;
		this.$onDenied = function02;
		this.$$changed = i;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int kind = this.kind;
		Composer composer = (Composer)p1;
		switch (kind) {
		case 0: {
			// Bit 1 is forced on in the captured flags, and the result goes through
			// updateChangedFlags before it reaches the dialog.
			int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
			PermissionDialogs.showPermissionRationaleDialog(
					this.$permission, this.$onGranted, this.$onDenied, composer,
					changed
			);
			break;
		}
		default: {
			int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
			PermissionDialogs.showPermissionDeniedDialog(
					this.$permission, this.$onGranted, this.$onDenied, composer,
					changed
			);
			break;
		}
		}

		return Unit.INSTANCE;
	}
}
