/*
 * Stores the arguments of one ComponentsKt.GenerationImage call and repeats that call on invoke
 * with the given Composer. The Integer argument is ignored and the result is always
 * UnitValue.unit.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import modifier.Insets;

public final class ButtonWithIconLambda implements Function2 {
	public final int index;
	public final int count;
	public final String label;
	public final String description;
	public final boolean selected;
	public final boolean enabled;
	public final Insets variant;
	public final boolean loading;
	public final int flags;

	public ButtonWithIconLambda(int index, int count, String label, String description, boolean selected, boolean enabled, Insets variant, boolean loading, int flags) {
		this.index = index;
		this.count = count;
		this.label = label;
		this.description = description;
		this.selected = selected;
		this.enabled = enabled;
		this.variant = variant;
		this.loading = loading;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Integer) obj2).intValue();
		// Only flags goes through updateChangedFlags, and its low bit is set first, so a stored 0
		// is passed as updateChangedFlags(1).
		ComponentsKt.GenerationImage(this.index, this.count, this.label, this.description, this.selected, this.enabled, this.variant, this.loading, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
		return UnitValue.unit;
	}
}
