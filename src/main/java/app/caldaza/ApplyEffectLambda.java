/*
 * Composable lambda that replays a captured control-button call: when the composer invokes it with
 * a composer and an integer, it ignores that integer and calls CaldaZaComposablesKt.ControlButton
 * with the captured preset id, callbacks, enabled, locked and busy flags and modifier. The flags
 * passed on come only from the captured changedFlags, so each recomposition of this lambda gets
 * the same flag input whatever the caller supplies.
 */
package app.caldaza;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import compose.ComposerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApplyEffectLambda implements Function2 {

    public final String presetId;
    public final Function0 onCancel;
    public final boolean isEnabled;
    public final boolean isLocked;
    public final Function0 onConfirm;
    public final Modifier config;
    public final boolean isBusy;
    /**
     * Change flags captured when the lambda was built; invoke reads them in place of the integer
     * it is given.
     */
    private final int changedFlags;

    public ApplyEffectLambda(String presetId, Function0 onCancel, boolean isEnabled, boolean isLocked, Function0 onConfirm, Modifier config, boolean isBusy, int changedFlags) {
        this.presetId = presetId;
        this.onCancel = onCancel;
        this.isEnabled = isEnabled;
        this.isLocked = isLocked;
        this.onConfirm = onConfirm;
        this.config = config;
        this.isBusy = isBusy;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Flags are derived from the captured change flags with the force bit set.
        int i = ComposerHelpers.updateChangedFlags(changedFlags | 1);
        CaldaZaComposablesKt.ControlButton(presetId, onCancel, isEnabled, isLocked, onConfirm, config, isBusy, composer, i);
        return Unit.INSTANCE;
    }
}
