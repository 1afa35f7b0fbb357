/*
 * Function object that, given a composer, calls ComponentsKt2.textField again with fourteen stored
 * values and three flag words. The changed value handed to invoke is unboxed but not read, so each
 * call works only from what the constructor captured.
 */
package app.ui.components;

import app.visibility.k0_2;
import app.media3.c1_2;
import app.media3.d1_2;
import app.billing4.u7_2;

public final class ChipLabelContent implements vx.f_2 {
    public final String label;
    public final vx.d_2 onClickAction;
    public final na.q_2 modifier;
    public final ub.l_2 textStyle;
    public final String contentDescription;
    public final String testTag;
    public final vx.f_2 leadingContent;
    public final boolean enabled;
    public final d1_2 interactionSource;
    public final c1_2 colors;
    public final k0_2 shape;
    public final int elevation;
    public final int tonalElevation;
    public final u7_2 border;
    public final int changedFlags;
    public final int changedFlagsNext;
    public final int defaultFlags;

    /**
     * Each of the seventeen parameters is stored in the field of the same name; no value is
     * checked or converted here.
     */
    public ChipLabelContent(String label, vx.d_2 onClickAction, na.q_2 modifier,
                            ub.l_2 textStyle, String contentDescription, String testTag,
                            vx.f_2 leadingContent, boolean enabled, d1_2 interactionSource,
                            c1_2 colors, k0_2 shape, int elevation, int tonalElevation,
                            u7_2 border, int changedFlags, int changedFlagsNext,
                            int defaultFlags) {
        this.label = label;
        this.onClickAction = onClickAction;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.contentDescription = contentDescription;
        this.testTag = testTag;
        this.leadingContent = leadingContent;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The composer must be a Compose Composer, or this cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Both flag words pass through updateChangedFlags, but only changedFlags has bit 1 set first.
        // defaultFlags goes on untouched.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Example: changedFlags 2 and changedFlagsNext 2 enter updateChangedFlags as 3 and 2.
        int updatedNext = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlagsNext);
        // The order is label through border, then the composer, then the two converted words and
        // defaultFlags. textField must keep that same order.
        ComponentsKt2.textField(label, onClickAction, modifier, textStyle, contentDescription,
                testTag, leadingContent, enabled, interactionSource, colors, shape,
                elevation, tonalElevation, border, composer, updated, updatedNext, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
