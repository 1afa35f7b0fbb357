/*
 * Two-argument compose lambda capturing the ten inputs of one AppComponentsKt.dropDown call: a
 * content function, two strings, a modifier, two booleans, a Function1, an ArrayList of items and
 * two ints. Invoking it passes them back in constructor order, with the composer placed before the
 * two flag words.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that calls {@link AppComponentsKt#dropDown} with the captured arguments and the given composer.
 */
public final class GroupContent implements Function2 {
    public final Function1 $title;
    public final int $$changed;
    public final Modifier $label;
    public final boolean $description;
    public final String $text;
    public final Function2 $style;
    public final ArrayList $items;
    public final boolean tool;
    public final int $icons;
    public final String $modifier;

    /**
     * Names do not follow roles: content goes to $style, style to $modifier and modifier to
     * $label. The ints label and months become the changed word and the last argument.
     */
    public GroupContent(Function2 content, String text, String style, Modifier modifier, boolean currentPanelSelection, boolean changeSecretQuestion, Function1 icons, ArrayList items, int label, int months) {
        this.$style = content;
        this.$text = text;
        this.$modifier = style;
        this.$label = modifier;
        this.tool = currentPanelSelection;
        this.$description = changeSecretQuestion;
        this.$title = icons;
        this.$items = items;
        this.$$changed = label;
        this.$icons = months;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 is set on $$changed before the update, so 0 becomes 1; $icons is passed untouched.
        AppComponentsKt.dropDown(this.$style, this.$text, this.$modifier, this.$label, this.tool, this.$description, this.$title, this.$items, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$icons);
        return Unit.INSTANCE;
    }
}
