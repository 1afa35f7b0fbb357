/*
 * Two-argument compose lambda that stores eleven inputs of one AppComponentsKt.borderlessButton
 * call and replays them with the supplied composer. It passes nine value arguments in constructor
 * order, then two flag words derived from the last two ints.
 */
package app.ui.components;

import app.adapters.TaggedWrapper;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that calls {@link AppComponentsKt#borderlessButton} with the captured arguments and the given composer.
 */
public final class OutlineContent implements Function2 {
    public final long $color;
    public final int $$changed;
    public final String $modifier;
    public final int $mode;
    public final Modifier $description;
    /**
     * Despite its name this holds the Function0 from open; the flag words live in $$changed and
     * $$default.
     */
    public final Function0 $changed;
    public final float $icit;
    public final ChipVariant $variant;
    public final TaggedWrapper $elapsed;
    public final int $$default;
    public final TypeScale $modifier$1;

    /**
     * Field names do not follow the parameter names: text goes to $modifier, modifier to
     * $description, secondaryIcon to $color, tertiaryIcon to $elapsed, and choiceGroups to $mode.
     */
    public OutlineContent(String text, Modifier modifier, long secondaryIcon, TaggedWrapper tertiaryIcon, int choiceGroups, ChipVariant choiceElements, TypeScale component, float menuItem, Function0 open, int changed, int defaults) {
        this.$modifier = text;
        this.$description = modifier;
        this.$color = secondaryIcon;
        this.$elapsed = tertiaryIcon;
        this.$mode = choiceGroups;
        this.$variant = choiceElements;
        this.$modifier$1 = component;
        this.$icit = menuItem;
        this.$changed = open;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is added to the first word, so a stored 8 becomes 9 before updateChangedFlags.
        int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second word is $$default through updateChangedFlags, with no bit added.
        int $$changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // This is only a copy of the first word, and it is passed first.
        int $$changed2 = $$changed;
        AppComponentsKt.borderlessButton(this.$modifier, this.$description, this.$color, this.$elapsed, this.$mode, this.$variant, this.$modifier$1, this.$icit, this.$changed, $composer, $$changed2, $$changed1);
        return Unit.INSTANCE;
    }
}
