/*
 * Replays one of two composable calls from a stored title, subtitle and int. Ids 0 and 1 draw an
 * option tile image, and any other id draws a field header.
 */
package app.presetoptions;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import app.ui.fields.FieldComposablesKt;

public final class ActionLambda implements functions.Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int f$0;
    public final String f$1;
    public final String f$2;

    /**
     * Always selects the field-header branch. The stored int goes to fieldHeader as its last
     * argument, not into the flags.
     */
    public /* synthetic */ ActionLambda(String title, int i, int value, String subtitle) {
        this.$r8$classId = 2;
        this.f$0 = value;
        this.f$1 = title;
        this.f$2 = subtitle;
    }

    public ActionLambda(String title, String subtitle, int value, int classId, byte b) {
        this.$r8$classId = classId;
        this.f$1 = title;
        this.f$2 = subtitle;
        this.f$0 = value;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        // The incoming flags are only null-checked and never read; each branch builds its own
        // flags.
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).getClass();
        switch (this.$r8$classId) {
            case 0: {
                // ORs 1 into the stored int before updateChangedFlags, which sets the low bit; for
                // example, a stored 4 becomes 5.
                int changedFlags = ComposerKt.updateChangedFlags(this.f$0 | 1);
                PresetOptionsKt.OptionTileImage(this.f$1, this.f$2, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = ComposerKt.updateChangedFlags(this.f$0 | 1);
                PresetOptionsKt.OptionTileImage(this.f$1, this.f$2, composer, changedFlags);
                break;
            }
            default: {
                // The flags are fixed at 1 here, because the stored int is passed separately as
                // fieldHeader's last argument.
                int changedFlags = ComposerKt.updateChangedFlags(1);
                FieldComposablesKt.fieldHeader(this.f$1, this.f$2, composer, changedFlags, this.f$0);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
