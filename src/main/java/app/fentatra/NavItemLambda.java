/*
 * Composable callback that renders one nav item through ErrorDisplayKt.renderNavItem, using a
 * PritaZoGate and a NavAction. caseIndex picks between two ways of calling it: a guarded form that
 * may skip rendering, and a direct form that always renders with a computed group key.
 */
package app.fentatra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.actions.NavAction;

import app.interop.ErrorDisplayKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NavItemLambda implements Function2 {
    public final PritaZoGate state;
    public final NavAction content;
    /**
     * Always 0 or 1, because each constructor fixes it regardless of its arguments.
     */
    public final int caseIndex;

    public NavItemLambda(PritaZoGate state, NavAction content) {
        this.caseIndex = 0;
        this.state = state;
        this.content = content;
    }

    public NavItemLambda(PritaZoGate state, NavAction content, int caseIndex) {
        // The int parameter is never read; choosing this overload is what selects case 1.
        this.caseIndex = 1;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object keyInt) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerObj;
        Integer num = (Integer) keyInt;
        switch (caseIndex) {
            case 0: {
                int h = num;
                // For example, h = 2 gives paramsChanged false and i = 0, and h = 3 gives true and
                // 1. O receives both values, and when it returns false rendering is skipped for
                // this pass.
                boolean paramsChanged = (h & 3) != 2;
                int i = h & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(paramsChanged, i)) {
                    ErrorDisplayKt.renderNavItem(this.state, this.content, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Throws NullPointerException if the key argument is null; otherwise its value is
                // unused.
                num.getClass();
                int groupKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Always renders, with the value from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) in place of the 0 used by case
                // 0.
                ErrorDisplayKt.renderNavItem(this.state, this.content, composer, groupKey);
                return Unit.INSTANCE;
            }
        }
    }
}
