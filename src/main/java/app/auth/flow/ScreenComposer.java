/*
 * Composable lambda whose mode comes from the constructor used: the two-argument form sets kind 0
 * and the three-argument form sets kind 1. Both read the same loadingState and action, the first
 * passing its uiState plus a set of remembered handlers to loadingContent, the second handing the
 * whole loading state to loadingView. Kind 0 keeps its handlers in the composer's remembered slots
 * so the same objects survive recomposition, and skips its group when the composer reports nothing
 * to run.
 */
package app.auth.flow;

import app.actions.ActionLambda;
import app.callbacks.CallbackLambda;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state8.ComposerKey;

public final class ScreenComposer implements Function2 {
    /**
     * 0 from the two-argument constructor, 1 from the three-argument one; no other values are set
     * here.
     */
    public final int kind;
    public final LoadingState loadingState;
    public final Action2 action;

    public ScreenComposer(LoadingState loadingState, Action2 action2) {
        this.kind = 0;
        this.loadingState = loadingState;
        this.action = action2;
    }

    // Kind 0 draws the loading content, any other kind redraws the loading view.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // True unless the low two bits equal 2; for example changed = 6 gives 6 & 3 =
                    // 2 and false, while changed = 1 gives 1 and true.
                    boolean parametersChanged = (changed & 3) != 2;
                    // Low bit of the mask, passed to shouldExecute together with
                    // parametersChanged.
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        LoadingUiState uiState = this.loadingState.uiState;
                        // Each rememberedValue call reads the next slot in turn, so these seven
                        // reads must stay in this order for cached objects to land in the same
                        // variables on later passes.
                        Object cachedFirstCallback = composerImpl.rememberedValue();
                        Object empty = ComposerKey.EMPTY;
                        // EMPTY marks a slot never written, as on the first pass; only then is a
                        // new object built and stored, and later passes reuse it.
                        if (cachedFirstCallback == empty) {
                            cachedFirstCallback = new CallbackLambda(23);
                            composerImpl.updateRememberedValue(cachedFirstCallback);
                        }
                        Function1 firstCallback = (Function1) cachedFirstCallback;
                        Object cachedSecondCallback = composerImpl.rememberedValue();
                        if (cachedSecondCallback == empty) {
                            cachedSecondCallback = new CallbackLambda(24);
                            composerImpl.updateRememberedValue(cachedSecondCallback);
                        }
                        Function1 secondCallback = (Function1) cachedSecondCallback;
                        Object cachedFirstAction = composerImpl.rememberedValue();
                        if (cachedFirstAction == empty) {
                            // Four separate ActionLambda(20) objects are remembered here and
                            // below, each in its own slot, so they are distinct instances though
                            // built alike.
                            cachedFirstAction = new ActionLambda(20);
                            composerImpl.updateRememberedValue(cachedFirstAction);
                        }
                        Function0 firstAction = (Function0) cachedFirstAction;
                        Object cachedThirdCallback = composerImpl.rememberedValue();
                        if (cachedThirdCallback == empty) {
                            cachedThirdCallback = new CallbackLambda(25);
                            composerImpl.updateRememberedValue(cachedThirdCallback);
                        }
                        Function1 thirdCallback = (Function1) cachedThirdCallback;
                        Object cachedSecondAction = composerImpl.rememberedValue();
                        if (cachedSecondAction == empty) {
                            cachedSecondAction = new ActionLambda(20);
                            composerImpl.updateRememberedValue(cachedSecondAction);
                        }
                        Function0 secondAction = (Function0) cachedSecondAction;
                        Object cachedThirdAction = composerImpl.rememberedValue();
                        if (cachedThirdAction == empty) {
                            cachedThirdAction = new ActionLambda(20);
                            composerImpl.updateRememberedValue(cachedThirdAction);
                        }
                        Function0 thirdAction = (Function0) cachedThirdAction;
                        Object cachedFourthAction = composerImpl.rememberedValue();
                        if (cachedFourthAction == empty) {
                            cachedFourthAction = new ActionLambda(20);
                            composerImpl.updateRememberedValue(cachedFourthAction);
                        }
                        Function0 fourthAction = (Function0) cachedFourthAction;
                        // Argument order is fixed: UI state and action, then handlers as callback,
                        // callback, action, callback, action, action, action, then the composer
                        // and a constant flags value.
                        VerifyCodeScreenKt.loadingContent(uiState, this.action, firstCallback, secondCallback, firstAction, thirdCallback, secondAction, thirdAction, fourthAction, composer, 115043712);
                    } else {
                        // Skipping leaves the previous output of this group in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // Builds fresh changed flags from 1 rather than reusing obj2, which this
                    // branch does not read.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    VerifyCodeScreenKt.loadingView(this.loadingState, this.action, composer, flags);
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Always sets kind 1; the int argument is not read.
     */
    public ScreenComposer(LoadingState loadingState, Action2 action2, int i) {
        this.kind = 1;
        this.loadingState = loadingState;
        this.action = action2;
    }
}
