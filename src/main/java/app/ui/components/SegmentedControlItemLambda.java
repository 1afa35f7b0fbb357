/*
 * Holds the arguments of one ComponentsKt.dropdownMenu call so it can be replayed with a fresh
 * composer; invoke passes the sixteen captured values back in constructor order, followed by the
 * composer, fixed changed flags and the stored $style value.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.SegmentState;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import app.semantics.ClickAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that re-invokes {@link ComponentsKt#dropdownMenu} with the captured arguments.
 */
public final class SegmentedControlItemLambda implements Function2 {

    public final String $text;
    public final String $icon;
    public final Function0 $onClick;
    public final Modifier $leadingIcon;
    public final long $trailingIcon;
    public final long $enabled;
    public final Integer $contentPadding;
    public final float $modifier;
    public final long $shape;
    public final Modifier $textColor;
    public final Integer $elevation;
    public final long $tonalElevation;
    public final Modifier $shadowElevation;
    public final boolean $contentColor;
    public final SegmentState $selected;
    public final ClickAction $shadowElevation$1;
    public final int $style;

    /**
     * The ignoredFlags argument is not stored, so nothing from it reaches the replayed call;
     * clickAction is kept in $shadowElevation$1 and the last argument in $style.
     */
    public SegmentedControlItemLambda(String text, String icon, Function0 onClick, Modifier leadingIcon, long trailingIcon, long enabled, Integer contentPadding, float modifier, long shape, Modifier textColor, Integer elevation, long tonalElevation, Modifier shadowElevation, boolean contentColor, SegmentState selected, ClickAction clickAction, int ignoredFlags, int style) {
        this.$text = text;
        this.$icon = icon;
        this.$onClick = onClick;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$enabled = enabled;
        this.$contentPadding = contentPadding;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$textColor = textColor;
        this.$elevation = elevation;
        this.$tonalElevation = tonalElevation;
        this.$shadowElevation = shadowElevation;
        this.$contentColor = contentColor;
        this.$selected = selected;
        this.$shadowElevation$1 = clickAction;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Changed flags always come from the constant 1 (bit 0 set), whatever was passed at
        // construction, so every replay uses the same adjusted flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The last argument, $style, goes through unadjusted, in the position where the other
        // restart lambdas here pass their default flags.
        ComponentsKt.dropdownMenu(this.$text, this.$icon, this.$onClick, this.$leadingIcon, this.$trailingIcon, this.$enabled, this.$contentPadding, this.$modifier, this.$shape, this.$textColor, this.$elevation, this.$tonalElevation, this.$shadowElevation, this.$contentColor, this.$selected, this.$shadowElevation$1, currentComposer, updatedFlags, this.$style);
        return UnitValue.INSTANCE;
    }
}
