/*
 * Holds every argument of one PrivateModeToggle call and replays it when Compose invokes this
 * lambda with a composer. The Integer argument is only dereferenced, so a null value throws, but
 * its value is ignored. The changed flags sent on are derived from the stored changedBits with bit
 * 0 forced on. extraBits is passed through unchanged as the last argument.
 */
package app.generation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class FieldComposable implements Function2 {
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Function1 onChange;
    public final Modifier modifierChain;
    public final boolean isExpanded;
    public final String label;
    public final String hint;
    public final int changedBits;
    public final int extraBits;

    public FieldComposable(boolean isSelected, boolean isEnabled, Function1 onChange, Modifier modifierChain, boolean isExpanded, String label, String hint, int changedBits, int extraBits) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onChange = onChange;
        this.modifierChain = modifierChain;
        this.isExpanded = isExpanded;
        this.label = label;
        this.hint = hint;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object $composer, Object changedInt) {
        Composer $composer_ = (Composer) $composer;
        ((Integer) changedInt).getClass();
        // The low bit is always set, whatever was captured. For example, changedBits 4 reaches
        // updateChangedFlags as 5, and changedBits 5 stays 5.
        int entry = ComposerKt.updateChangedFlags(this.changedBits | 1);
        GenerationScreensKt.PrivateModeToggle(
                this.isSelected, this.isEnabled, this.onChange, this.modifierChain,
                this.isExpanded, this.label, this.hint, $composer_, entry, this.extraBits
        );
        return Unit.INSTANCE;
    }
}
