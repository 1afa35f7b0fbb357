/*
 * Replays one CalroRelContent call with a Composer supplied later. The constructor keeps
 * the content state, a callback and a changed-flags int. invoke casts its first argument to
 * Composer, passes state, callback, composer and derived flags back in that order, then returns
 * Unit.
 */
package app.ui.interaction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the pre-prompt review content.
 */
public final class ActionLambda implements Function2 {
    public final int _variant;
    public final Function1 _sectionBackgroundShape;
    public final CalroRelContentState _topLevelPad;
    public final int _maxAppliedPad;

    public ActionLambda(CalroRelContentState state, Function1 callback, int changed, int variant) {
        this._variant = variant;
        this._topLevelPad = state;
        this._sectionBackgroundShape = callback;
        this._maxAppliedPad = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this._variant;
        // A first argument that is not a Composer throws ClassCastException here, before any
        // variant is checked.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                {
                    // ORing with 1 sets bit 0 of the stored flags, so 4 becomes 5 before
                    // updateChangedFlags sees it.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this._maxAppliedPad | 1);
                    CalroRelKt.CalroRelContent(this._topLevelPad, this._sectionBackgroundShape, composer, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this._maxAppliedPad | 1);
                    CalroRelKt.CalroRelContent(this._topLevelPad, this._sectionBackgroundShape, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
