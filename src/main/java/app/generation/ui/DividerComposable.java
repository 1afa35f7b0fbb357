/*
 * Calls SelectionComponents.Tags again with a captured SelectionDisplayItem, as a composable
 * lambda that takes the composer and an Integer. The incoming Integer is unboxed but its value is
 * not used. The flags passed on come only from changedBits.
 */
package app.generation.ui;

import app.parcel3.SelectionDisplayItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerComposable implements Function2 {

    public final int kind;
    public final SelectionDisplayItem content;

    public final int changedBits;

    public DividerComposable(SelectionDisplayItem content, int changedBits, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object $composer, Object changedInt) {

        int index = this.kind;
        int generation = this.changedBits;
        Composer composer = (Composer) $composer;
        ((Integer) changedInt).intValue();
        // Both branches make the same call, so kind does not change what is drawn.
        switch (index) {
            case 0: {
                // Bit 0 is forced on before updateChangedFlags. For example, changedBits 6 becomes
                // 7.
                int entry = ComposerKt.updateChangedFlags(generation | 1);
                SelectionComponents.Tags(this.content, composer, entry);
                break;
            }

            default: {
                int entry = ComposerKt.updateChangedFlags(generation | 1);
                SelectionComponents.Tags(this.content, composer, entry);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
