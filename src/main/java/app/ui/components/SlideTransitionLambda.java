/*
 * Stores the arguments of one ComponentsKt2.drawGradientScrim call, including the SlideDirection,
 * and repeats it with the given Composer on invoke. The Integer argument is ignored, and the
 * result is always UnitValue.unit.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import java.util.List;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;

public final class SlideTransitionLambda implements Function2 {
	public final Modifier modifier;
	public final float width;
	public final SlideDirection direction;
	public final List items;
	public final int index;

	public SlideTransitionLambda(Modifier modifier, float width, SlideDirection direction, List items, int index)
	{
		this.modifier = modifier;
		this.width = width;
		this.direction = direction;
		this.items = items;
		this.index = index;
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		((Integer) obj2).intValue();
		Modifier modifier = this.modifier;
		float f = this.width;
		SlideDirection direction = this.direction;

		List items = this.items;
		// index is the change-flag word here. Its low bit is set before updateChangedFlags, so a
		// stored 4 becomes 5.
		int i2 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
		ComponentsKt2.drawGradientScrim(modifier, f, direction, items, (Composer) obj, i2);
		return UnitValue.unit;
	}
}
