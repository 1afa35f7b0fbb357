/*
 * Composable lambda that renders MainScreenKt.mainScreen with a captured screen state and
 * navigation state. The constructor used fixes kind: the two-argument one gives kind 0, which
 * checks the changed mask and may skip. The three-argument one gives kind 1, which always calls
 * mainScreen and passes updateChangedFlags(1) as its flags.
 */
package app.presentation.callbacks;

import kotlin.jvm.functions.Function2;

import app.lazy.UnitValue;

import app.navigation.NavigationState;

import app.screens.MainScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final ScreenState state;
    public final NavigationState content;

    /**
     * Always sets kind 0.
     */
    public ScreenContentLambda(ScreenState state, NavigationState content) {
        kind = 0;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    int intValue = changed;
                    // The content is skipped when nothing changed and skipping is allowed
                    boolean parametersChanged = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flag)) {
                        MainScreenKt.mainScreen(state, content, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // getClass is called only to throw if the mask is null; its value is not
                    // otherwise used.
                    changed.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MainScreenKt.mainScreen(state, content, composer, flags);
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Whatever int is passed, this constructor sets kind 1.
     */
    public ScreenContentLambda(ScreenState state, NavigationState content, int i) {
        kind = 1;
        this.state = state;
        this.content = content;
    }
}
