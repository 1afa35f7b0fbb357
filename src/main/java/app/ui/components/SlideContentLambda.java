/*
 * Stores the arguments of a scrim draw and, on invoke, draws either ComponentsKt2.bottomToTopScrim
 * (mode 0) or topToBottomScrim (any other mode). Both calls get the stored modifier, width, items
 * and index, plus the given Composer. The Integer argument is ignored.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import java.util.List;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;

public final class SlideContentLambda implements Function2 {
	public final int mode;
	public final Modifier modifier;
	public final float width;
	public final List items;
	public final int index;

	/**
	 * The fourth parameter is accepted but not stored, so it has no effect on either draw.
	 */
	public SlideContentLambda(Modifier modifier, float width, List items, int _unused, int index, int mode)
	{
		this.mode = mode;
		this.modifier = modifier;
		this.width = width;
		this.items = items;
		this.index = index;
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		switch (mode)
		{
			case 0:
			{
				((Integer) obj2).intValue();
				Modifier modifier = this.modifier;
				float f = this.width;
				// The changed word is always updateChangedFlags(49), not a captured value. index
				// is passed after it as the last argument.
				int changed = RecomposeScopeImplKt.updateChangedFlags(49);
				ComponentsKt2.bottomToTopScrim(modifier, f, this.items, (Composer) obj, changed, this.index);
				return UnitValue.unit;
			}
			// Any mode other than 0, including negative values, takes this branch.
			default:
			{
				((Integer) obj2).intValue();
				Modifier modifier = this.modifier;
				float f = this.width;
				int changed = RecomposeScopeImplKt.updateChangedFlags(49);
				ComponentsKt2.topToBottomScrim(modifier, f, this.items, (Composer) obj, changed, this.index);
				return UnitValue.unit;
			}
		}
	}
}
