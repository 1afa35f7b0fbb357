/*
 * Two-argument compose lambda holding thirteen captured inputs for one
 * AppComponentsKt.SecondaryButton call. Invoking it with a composer passes eleven of them as
 * ordinary arguments, followed by the composer and two flag words built from the last two
 * constructor ints.
 */
package app.ui.components;

import app.adapters.TaggedWrapper;
import app.core.rules.FeatureItem;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that calls {@link AppComponentsKt#SecondaryButton} with the captured arguments and the given composer.
 */
public final class CardContent implements Function2 {
    public final int $$default;
    public final int $$changed1;
    public final long $minHeight;
    public final int $$changed;
    public final FeatureItem $shape;
    public final Modifier $modifier;
    public final TaggedWrapper $badge;
    public final float $accessibility;
    public final ChipVariant $colors;
    public final TypeScale $elements;
    public final boolean $loading;
    public final Function0 $fixed;
    public final String $text;

    /**
     * Field names do not follow the parameter names: component goes to $colors, colors to
     * $elements, loading to $accessibility, fixed to $loading, and elements to $fixed.
     */
    public CardContent(String text, Modifier modifier, long minHeight, TaggedWrapper badge, FeatureItem shape, int changed, ChipVariant component, TypeScale colors, float loading, boolean fixed, Function0 elements, int accessibility, int accentColor) {
        this.$text = text;
        this.$modifier = modifier;
        this.$minHeight = minHeight;
        this.$badge = badge;
        this.$shape = shape;
        // The int from the changed parameter is passed as the sixth ordinary argument, not as a
        // flag word.
        this.$$changed = changed;
        this.$colors = component;
        this.$elements = colors;
        this.$accessibility = loading;
        this.$loading = fixed;
        this.$fixed = elements;
        // accessibility becomes $$changed1, the source of the first flag word, and accentColor
        // becomes $$default, the source of the second.
        this.$$changed1 = accessibility;
        this.$$default = accentColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on $$changed1 before the update, so a stored 6 becomes 7.
        int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
        // The second flag word is $$default through updateChangedFlags, with no bit added.
        int $$changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // This is only a copy of the second word, and it is what gets passed last.
        int $$changed2 = $$changed1;
        // The first flag word is the local $$changed computed above, not the field this.$$changed,
        // which is passed sixth.
        AppComponentsKt.SecondaryButton(this.$text, this.$modifier, this.$minHeight, this.$badge, this.$shape, this.$$changed, this.$colors, this.$elements, this.$accessibility, this.$loading, this.$fixed, $composer, $$changed, $$changed2);
        return Unit.INSTANCE;
    }
}
