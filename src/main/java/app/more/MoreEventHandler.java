/*
 * Composable lambda over a TokenViewModel with two behaviours chosen by kind. The one-argument
 * constructor gives kind 0, which binds the developer settings event binder to the view model's
 * onEvent. The two-argument constructor gives kind 1, which draws MoreRoute.
 */
package app.more;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.auth.ActionDispatcher;
import app.callbacks.MediaCallback;
import app.lazy.UnitValue;

import compose.events.EventBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class MoreEventHandler implements Function2 {
    public final int kind;
    public final TokenViewModel viewModel;

    public MoreEventHandler(TokenViewModel tokenViewModel) {
        this.kind = 0;
        this.viewModel = tokenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                int iIntValue = integer;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body may be skipped only when the low two mask bits are exactly 2, meaning
                // no input changed and recomposition is not forced.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    TokenViewModel tokenViewModel = this.viewModel;
                    EventBinder eventBinder = tokenViewModel.developerSettings;
                    // The dispatcher is rebuilt only when the view model instance changes, so the
                    // binder keeps receiving the same callback across recompositions.
                    boolean zH = composerImpl.changedInstance(tokenViewModel);
                    Object objL = composerImpl.rememberedValue();
                    if (zH || objL == Composer.Companion.getEmpty()) {
                        // Function reference to TokenViewModel.onEvent, taking one argument.
                        objL = new ActionDispatcher(1, tokenViewModel, TokenViewModel.class, "onEvent", "onEvent(Lai/leonardo/more/presentation/MoreUiEvent;)V", 0, 7);
                        composerImpl.updateRememberedValue(objL);
                    }
                    // The remembered value must be a MediaCallback usable as a Function1, or the
                    // casts throw.
                    eventBinder.bind((Function1) (MediaCallback) objL, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                integer.getClass();
                int iK = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MoreScreenKt.MoreRoute(this.viewModel, composer, iK);
                break;
        }
        return UnitValue.VALUE;
    }

    /**
     * The int argument is ignored; it only selects this constructor, which fixes kind to 1.
     */
    public MoreEventHandler(TokenViewModel tokenViewModel, int i) {
        this.kind = 1;
        this.viewModel = tokenViewModel;
    }
}
