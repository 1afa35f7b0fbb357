/*
 * Renders one of two composables from a captured name, once flag and block, passing the composer
 * it receives; kind 0 draws an option text row and any other kind draws a favorite button.
 */
package app.presetoptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.generation.ui.SelectionDisplayComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchInvokeLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final Function0 block;
    public final String name;
    public final boolean once;

    /**
     * Only the second int argument is stored, and it becomes kind; the first is not kept.
     */
    public SwitchInvokeLambda(int i, int i2, String str, Function0 function0, boolean z) {
        this.kind = i2;
        this.name = str;
        this.once = z;
        this.block = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Flags always come from the constant 1, not from the incoming Integer. That
                // Integer is only cast, so a non-Integer argument throws before anything is drawn.
                int flags = ComposerKt.updateChangedFlags(1);
                PresetOptionsKt.OptionTextRow(this.name, this.once, this.block, composer, flags);
                break;
            default:
                int flags2 = ComposerKt.updateChangedFlags(1);
                SelectionDisplayComponents.favoriteButton(this.name, this.once, this.block, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
