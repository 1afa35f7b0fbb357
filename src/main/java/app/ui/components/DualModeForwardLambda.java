/*
 * Replays one of two composable calls with stored arguments, chosen by mode. Mode 0 casts the
 * untyped fields to button parameters and calls ButtonComposables.LeoButton. Any other mode treats
 * content as a ComposableLambda and invokes it with seven stored values. The casts happen on each
 * invoke, so fields holding the wrong types for their mode fail there with ClassCastException.
 */
package app.ui.components;

import app.compose.ButtonStyle;
import fa.MenuColor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import jw.SuspendFunction3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import ui.layout.LayoutSpec;
import uv.Holder;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import vr.ContentScope;
import wr.ContentInsets;

public final class DualModeForwardLambda implements Function2 {
    /**
     * 0 selects the LeoButton call; every other value selects the ComposableLambda call.
     */
    public final int mode;
    public final int flags;
    /**
     * Cast to Function0 in mode 0 and to ComposableLambda otherwise, so it must implement
     * whichever type its mode needs.
     */
    public final Holder content;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    public DualModeForwardLambda(Holder content, Object arg1, Object arg2,
                                 Object arg3, Object arg4, Object arg5,
                                 Object arg6, Object arg7, int flags, int mode) {
        this.mode = mode;
        this.content = content;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;

        Composer composer = (Composer) first;
        int changed = (Integer) second;
        switch (mode) {
            case 0:
                Function0 content = (Function0) this.content;
                Modifier arg1 = (Modifier) this.arg1;
                ButtonSize arg2 = (ButtonSize) this.arg2;
                MenuColor arg3 = (MenuColor) this.arg3;
                ButtonColors arg4 = (ButtonColors) this.arg4;
                ButtonVariant arg5 = (ButtonVariant) this.arg5;
                ButtonStyle arg6 = (ButtonStyle) this.arg6;
                SuspendFunction3 arg7 = (SuspendFunction3) this.arg7;

                // The caller's flags are overwritten: bit 0 is set before updateChangedFlags, so a
                // stored 8 goes in as 9.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

                ButtonComposables.LeoButton(content, arg1, arg2, arg3, arg4,
                        arg5, arg6, arg7, composer, changed);
                break;
            default:
                ComposableLambda composableArg1 = (ComposableLambda) this.content;
                LayoutSpec layoutArg = (LayoutSpec) this.arg1;
                ContentScope scopeArg = (ContentScope) this.arg2;
                // arg3 and arg5 to arg7 are passed on as plain objects; only content, arg1, arg2
                // and arg4 are cast in this branch.
                ContentInsets insetsArg = (ContentInsets) this.arg4;

                // Here bit 0 is set after updateChangedFlags rather than before, so the mask
                // passed on has bit 0 set whatever the update returns.
                int changedMask = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                composableArg1.invoke(layoutArg,
                        scopeArg, this.arg3, insetsArg, this.arg5,
                        this.arg6, this.arg7, composer, changedMask);
                break;
        }
        return Unit.INSTANCE;
    }
}
