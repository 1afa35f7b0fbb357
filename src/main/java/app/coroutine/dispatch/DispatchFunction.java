/*
 * Implements a two-argument function whose first argument is a Composer, and calls one of two
 * composables in FailoverScreens chosen by id. id 0 calls FailoverScreen, and any other value
 * calls FailoverBody. Both receive the stored content and callback, the passed composer, and the
 * stored changed flags with the lowest bit set, run through updateChangedFlags. The second
 * argument is unboxed and otherwise ignored.
 */
package app.coroutine.dispatch;

import kotlin.jvm.functions.Function2;
import jw.d_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DispatchFunction implements Function2 {
    public final d_2 callback;
    public final FailoverContent content;
    public final int changed;
    /**
     * Selects the target. 0 means FailoverScreen, and every other value, including negatives,
     * means FailoverBody.
     */
    public final int id;

    public DispatchFunction(FailoverContent failoverContent, d_2 callback, int changed, int id) {
        this.id = id;
        this.content = failoverContent;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FailoverContent failoverContent = this.content;
                d_2 callback = this.callback;
                // The lowest bit of changed is forced on before updateChangedFlags. For example, 6 becomes 7,
                // and 7 stays 7.
                FailoverScreens.FailoverScreen(failoverContent, callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FailoverContent failoverContent2 = this.content;
                d_2 callback2 = this.callback;
                // Same flag handling as case 0. For example, changed 4 is passed to
                // updateChangedFlags as 5.
                FailoverScreens.FailoverBody(failoverContent2, callback2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
