/*
 * Holds the arguments of one ActionChips.SquareChip call and replays it when invoked with a
 * Composer, ignoring the integer argument and returning Unit. The nine stored values go out in
 * constructor order, followed by the two masks.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleComposableLambda implements Function2 {

    public final boolean enabled;

    public final Modifier theme;

    public final boolean selected;

    public final boolean readOnly;

    public final ChipColors colors;

    /**
     * Any LeoChipSize, including the ButtonSizes constants, is forwarded unchanged.
     */
    public final LeoChipSize size;

    public final boolean interactive;

    public final Function0 onClick;

    public final ComposableLambda modifier;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * The four booleans fill enabled, selected, readOnly and interactive by position, with the
     * Modifier, colors and size between them.
     */
    public ToggleComposableLambda(boolean z, Modifier modifier2, boolean z2, boolean z3, ChipColors chipColors, LeoChipSize leoChipSize, boolean z4, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
        this.enabled = z;
        this.theme = modifier2;
        this.selected = z2;
        this.readOnly = z3;
        this.colors = chipColors;
        this.size = leoChipSize;
        this.interactive = z4;
        this.onClick = function0;
        this.modifier = composableLambda;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags gains bit 0 before updateChangedFlags, so 6 becomes 7. defaultFlags is
        // passed as stored.
        ActionChips.SquareChip(this.enabled, this.theme, this.selected, this.readOnly, this.colors, this.size, this.interactive, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
