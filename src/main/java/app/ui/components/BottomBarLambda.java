/*
 * Holds every argument of one ComponentsKt2.topAppBarLayout call so it can be made again later.
 * The constructor stores each value once, and invoke passes them back in the same order, along
 * with the Composer it receives. The Integer second argument is read but not used. The last three
 * ints are change-flag words, not sizes.
 */
package app.ui.components;

import app.billing4.AlignmentSpec;
import app.billing4.TextStyleSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import foundation.TopAppBarColors;
import functions.ContentSlot;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;

/**
 * Called as a two-argument function with a Composer and an Integer. It always returns
 * UnitValue.unit, so any caller that expects an Object result still gets one.
 */
public final class BottomBarLambda implements Function2 {
	public final Function2 content;
	public final ComposableLambda icon;
	public final Modifier modifier;
	public final ContentSlot onClick;
	public final TopAppBarColors colors;
	public final TextStyleSpec textStyle;
	public final long containerColor;
	public final float shadowElevation;
	public final AlignmentSpec alignment;
	public final boolean enabled;
	public final ContentSlot shape;
	public final ComposableLambda label;
	public final int minWidth;
	public final int minHeight;
	public final int flags;

	public BottomBarLambda(Function2 content, ComposableLambda icon, Modifier modifier, ContentSlot onClick, TopAppBarColors colors, TextStyleSpec textStyle, long containerColor, float shadowElevation, AlignmentSpec alignment, boolean enabled, ContentSlot shape, ComposableLambda label, int minWidth, int minHeight, int flags) {
		this.content = content;
		this.icon = icon;
		this.modifier = modifier;
		this.onClick = onClick;
		this.colors = colors;
		this.textStyle = textStyle;
		this.containerColor = containerColor;
		this.shadowElevation = shadowElevation;
		this.alignment = alignment;
		this.enabled = enabled;
		this.shape = shape;
		this.label = label;
		this.minWidth = minWidth;
		this.minHeight = minHeight;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Integer) obj2).intValue();
		// minWidth gets its low bit set before updateChangedFlags, so a stored 6 becomes 7.
		// minHeight goes through updateChangedFlags without that bit. flags is passed on
		// unchanged. Changing the bit handling changes what topAppBarLayout sees as changed.
		ComponentsKt2.topAppBarLayout(this.content, this.icon, this.modifier, this.onClick, this.colors, this.textStyle, this.containerColor, this.shadowElevation, this.alignment, this.enabled, this.shape, this.label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.minWidth | 1), RecomposeScopeImplKt.updateChangedFlags(this.minHeight), this.flags);
		return UnitValue.unit;
	}
}
