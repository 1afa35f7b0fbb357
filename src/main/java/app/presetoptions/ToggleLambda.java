/*
 * Replays a toggle composable from stored text, checked state and click callback. Id 0 draws an
 * option text row, and any other id a favorite button.
 */
package app.presetoptions;

import app.lazy.UnitValue;

import app.generation.ui.SelectionComponents;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

public final class ToggleLambda implements functions.Function2 {
    public final /* synthetic */ int $r8$classId;
    public final boolean f$0;
    public final String f$1;
    public final functions.Function0 f$2;

    public /* synthetic */ ToggleLambda(int i, int classId, String text, functions.Function0 onClick, boolean checked) {
        this.$r8$classId = classId;
        this.f$1 = text;
        this.f$0 = checked;
        this.f$2 = onClick;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).getClass();
        switch (this.$r8$classId) {
            case 0:
                // Both branches discard the incoming flags and pass fixed flags of 1. They share
                // the argument order text, checked, onClick, so both targets must accept that
                // order.
                PresetOptionsKt.OptionTextRow(this.f$1, this.f$0, this.f$2, composer, ComposerKt.updateChangedFlags(1));
                break;
            default:
                SelectionComponents.FavoriteButton(this.f$1, this.f$0, this.f$2, composer, ComposerKt.updateChangedFlags(1));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
