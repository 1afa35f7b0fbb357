/*
 * Zero-argument function that combines three actions with two boolean flags. Each call runs
 * exactly two of the actions and returns Unit.INSTANCE.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the first action, then the second one when both flags are set, otherwise the third one.
 */
public final class ConditionalAction implements Function0 {
    public final Function0 $checked;
    public final Function0 $$default;
    public final boolean $subtitle;
    public final boolean $enabledFeeds;
    public final Function0 $removeClash;

    /**
     * The fields are renamed from the parameters: modifier always runs, next runs when enabled and
     * selected are both true, and onCheckedChange runs otherwise.
     */
    public ConditionalAction(Function0 modifier, Function0 next, Function0 onCheckedChange, boolean enabled, boolean selected) {
        this.$$default = modifier;
        this.$subtitle = enabled;
        this.$enabledFeeds = selected;
        this.$removeClash = next;
        this.$checked = onCheckedChange;
    }

    @Override
    public final Object invoke() {
        // This runs before the choice and regardless of the flags, so its side effects come first.
        this.$$default.invoke();
        (this.$subtitle && this.$enabledFeeds ? this.$removeClash : this.$checked).invoke();
        return Unit.INSTANCE;
    }
}
