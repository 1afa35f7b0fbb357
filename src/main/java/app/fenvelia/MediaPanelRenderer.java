/*
 * Re-renders FenveLiaKt.showFenveLia whenever Compose invokes it with a composer. Every argument
 * except that composer comes from the fields, and the incoming changed value is not read.
 */
package app.fenvelia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds every argument of showFenveLia, so invoke can repeat the call later with exactly
 * the same values.
 */
public final class MediaPanelRenderer implements Function2 {
    public final CustomResolution resolution;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final float weight;
    public final Function0 onDismiss;
    public final Function1 contentSlot;
    public final Function1 trailingSlot;
    public final FenveLiaViewModel viewModel;
    /**
     * Holds the changed bits from the original call; invoke sets bit 0 before passing them on, so
     * for example 0b110 becomes 0b111.
     */
    public final int flags;
    /**
     * Passed unchanged as showFenveLia's last argument.
     */
    public final int mask;

    public MediaPanelRenderer(CustomResolution customResolution, Function1 onSelect, Modifier modifier, boolean enabled, Function0 onClick, float weight, Function0 onDismiss, Function1 contentSlot, Function1 trailingSlot, FenveLiaViewModel fenveLiaViewModel, int flags, int mask) {
        this.resolution = customResolution;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.weight = weight;
        this.onDismiss = onDismiss;
        this.contentSlot = contentSlot;
        this.trailingSlot = trailingSlot;
        this.viewModel = fenveLiaViewModel;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // updateChangedFlags receives flags | 1, so the lowest bit is always set on the re-invoked
        // call, whatever flags held.
        FenveLiaKt.showFenveLia(this.resolution, this.onSelect, this.modifier, this.enabled, this.onClick, this.weight, this.onDismiss, this.contentSlot, this.trailingSlot, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
        return UnitValue.INSTANCE;
    }
}
