/*
 * Records every argument of one of two composable calls so the call can be run again later with a
 * Composer. One constructor records a GlassButton call and the other a SegmentedControlContent
 * call. The mode field is fixed by whichever constructor was used, and invoke uses it to pick
 * which call to rebuild and how to cast each shared field back. Several fields are reused between
 * the two calls, so what a field holds depends on mode.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import app.state8.RecomposeScopeImplKt;
import app.style.BorderSpec;
import app.tint.BottomBarState;
import androidx.compose.ui.Modifier;
import drawing.DrawBrush;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * These Object slots hold different types per mode: in mode 0, modifier holds the
     * ComposableLambda content and border holds a BorderSpec; in mode 1, modifier holds a Modifier
     * and border holds a Function1.
     */
    public final Object action;
    public final Object border;
    public final Object colors;
    public final BottomBarState theme;
    public final int changed;
    public final Modifier content;
    public final int flags;
    public final Object holder;
    public final Object interaction;
    public final Object modifier;
    public final Object shape;
    public final int mode;

    public ActionLambda(Modifier modifier, ButtonSize buttonSize, BottomBarState bottomBarState, ButtonColors buttonColors, ButtonState buttonState, BorderSpec borderSpec, DrawBrush drawBrush, Function0 function0, ComposableLambda composableLambda, int flags, int changed) {
        // Mode 0 selects the GlassButton branch in invoke, and every cast in that branch assumes
        // the types this constructor stored.
        this.mode = 0;
        this.content = modifier;
        this.holder = buttonSize;
        this.theme = bottomBarState;
        this.colors = buttonColors;
        this.shape = buttonState;
        this.border = borderSpec;
        this.interaction = drawBrush;
        this.action = function0;
        this.modifier = composableLambda;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                ComposableLambda composableLambda = (ComposableLambda) this.modifier;
                ((Number) changedObj).intValue();
                // The stored flags get bit 0 set before going through updateChangedFlags, while
                // the second mask, changed, is passed on exactly as stored in this branch.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComponentsKt.GlassButton(this.content, (ButtonSize) this.holder, this.theme, (ButtonColors) this.colors, (ButtonState) this.shape, (BorderSpec) this.border, (DrawBrush) this.interaction, (Function0) this.action, composableLambda, (Composer) composerObj, updateChangedFlags, this.changed);
                return UnitValue.a;
            default:
                Modifier modifier = (Modifier) this.modifier;
                ((Number) changedObj).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Unlike mode 0, this branch also runs changed through updateChangedFlags before
                // the call.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed);
                SegmentedControls.SegmentedControlContent(this.holder, this.colors, this.shape, (Function1) this.border, (SegmentedControlColors) this.interaction, (SegmentedControlSize) this.action, this.theme, this.content, modifier, (Composer) composerObj, updateChangedFlags2, updateChangedFlags3);
                return UnitValue.a;
        }
    }

    public ActionLambda(Object holder, Object colors, Object shape, Function1 function1, SegmentedControlColors segmentedControlColors, SegmentedControlSize segmentedControlSize, BottomBarState bottomBarState, Modifier modifier, Modifier modifier2, int flags, int changed) {
        // Mode 1 sends invoke to the default branch; the first Modifier goes into content and the
        // second into the modifier slot, matching the argument order in that branch.
        this.mode = 1;
        this.holder = holder;
        this.colors = colors;
        this.shape = shape;
        this.border = function1;
        this.interaction = segmentedControlColors;
        this.action = segmentedControlSize;
        this.theme = bottomBarState;
        this.content = modifier;
        this.modifier = modifier2;
        this.flags = flags;
        this.changed = changed;
    }
}
