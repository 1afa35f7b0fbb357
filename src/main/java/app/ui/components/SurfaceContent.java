/*
 * Two-argument compose lambda that captures thirteen inputs for one AppComponentsKt.TertiaryButton
 * call and replays them with the supplied composer. Eleven value arguments go in constructor
 * order, followed by the composer and two flag words derived from the last two ints.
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
 * Lambda that calls {@link AppComponentsKt#TertiaryButton} with the captured arguments and the given composer.
 */
public final class SurfaceContent implements Function2 {
    public final long $accentColor;
    public final ChipVariant $elements;
    public final String $text;
    public final Modifier $padding;
    public final FeatureItem $shape;
    public final Function0 $modifier;
    public final Modifier $description;
    public final TaggedWrapper $style;
    public final int $$changed;
    public final float $badge;
    public final boolean $newLine;
    public final int $$default;
    public final TypeScale $mapper;

    /**
     * Field names do not follow the parameter names: modifier goes to $description, component to
     * $elements, sentenceBoundaryGenerator to the float $badge, and badge to $modifier.
     */
    public SurfaceContent(String text, Modifier modifier, long accentColor, TaggedWrapper style, FeatureItem shape, ChipVariant component, TypeScale mapper, float sentenceBoundaryGenerator, Modifier padding, boolean newLine, Function0 badge, int elements, int container) {
        this.$text = text;
        this.$description = modifier;
        this.$accentColor = accentColor;
        this.$style = style;
        this.$shape = shape;
        this.$elements = component;
        this.$mapper = mapper;
        this.$badge = sentenceBoundaryGenerator;
        // This second Modifier is passed ninth, after the float.
        this.$padding = padding;
        this.$newLine = newLine;
        // Holds the Function0 from the badge parameter, not a Modifier, and is passed eleventh.
        this.$modifier = badge;
        // elements and container are the two flag ints; only the first gets bit 0 added at invoke
        // time.
        this.$$changed = elements;
        this.$$default = container;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer;
        int $$changed;
        $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The first flag word is $$changed with bit 0 set. For example, 2 becomes 3 before
        // updateChangedFlags.
        $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // These locals only alias the composer and the first word computed above.
        int $$changed3 = $$changed;
        Composer $composer2 = $composer;
        // The second word is $$default through updateChangedFlags, with no bit added.
        int $$changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // $padding goes ninth and $newLine tenth, matching the constructor's parameter order.
        AppComponentsKt.TertiaryButton(this.$text, this.$description, this.$accentColor, this.$style, this.$shape, this.$elements, this.$mapper, this.$badge, this.$padding, this.$newLine, this.$modifier, $composer2, $$changed3, $$changed2);
        return Unit.INSTANCE;
    }
}
