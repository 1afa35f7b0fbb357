/*
 * Repeats a button call with captured text and action. Variant 0 calls PrimaryActionButton and any
 * other variant calls SecondaryActionButton. Both pass the stored changed bits with bit 0 ORed in
 * through changedFlags.
 */
package app.tokens.ui;

import composition.Composer;
import composition.ComposerHelpers;
import functions.Function0;
import functions.Function2;
import kotlin.Unit;

public final class ComposeCallbackFive implements Function2 {
    public final int variant;
    public final String $text;
    public final Function0 $action;
    public final int $changed;

    /**
     * variant is stored as given; 0 selects the primary button and every other value selects the
     * secondary one.
     */
    public ComposeCallbackFive(String text, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.$text = text;
        this.$action = action;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                TokenUiHelpers.PrimaryActionButton(this.$text, this.$action, (Composer) obj, ComposerHelpers.changedFlags(this.$changed | 1));
                break;
            default:
                TokenUiHelpers.SecondaryActionButton(this.$text, this.$action, (Composer) obj, ComposerHelpers.changedFlags(this.$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
