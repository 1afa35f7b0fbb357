/*
 * Draws either an option tile image or a field header from a captured uri, key and int label, with
 * kind picking which. For kinds 0 and 1 the label feeds the changed flags, and for other kinds it
 * is passed to FieldHeader as its own argument.
 */
package app.presetoptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.generate.fields.GenerateFieldsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FlaggedLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final String key;
    public final int label;
    public final String uri;

    /**
     * Fixes kind at 2, so instances built here always take the FieldHeader branch; neither int
     * argument becomes kind.
     */
    public FlaggedLambda(String str, int i, int i2, String str2) {
        this.kind = 2;
        this.uri = str;
        this.label = i2;
        this.key = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The label is OR-ed with 1 before computing flags, so a label of 4 gives 5 and a
                // label of 5 stays 5.
                int flags = ComposerKt.updateChangedFlags(this.label | 1);
                PresetOptionsKt.OptionTileImage(this.uri, this.key, composer, flags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposerKt.updateChangedFlags(this.label | 1);
                PresetOptionsKt.OptionTileImage(this.uri, this.key, composer2, flags2);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = ComposerKt.updateChangedFlags(1);
                GenerateFieldsKt.FieldHeader(this.uri, this.key, composer3, flags3, this.label);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets the caller choose kind, which is the only way to reach the OptionTileImage branches.
     */
    public FlaggedLambda(String str, String str2, int i, int i2, byte b) {
        this.kind = i2;
        this.uri = str;
        this.key = str2;
        this.label = i;
    }
}
