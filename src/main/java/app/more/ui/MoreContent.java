/*
 * Composable lambda hosting the More screen, chosen by kind. Kind 0 renders the view model's
 * developer settings, with a function reference to onEvent as the event handler. Any other kind
 * renders MoreScreen for the same view model. Both return Unit.
 */
package app.more.ui;

import developer.DeveloperSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.videosource.ReferenceDispatcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

public final class MoreContent implements Function2 {
    public final int kind;

    public final MoreViewModel viewModel;

    public MoreContent(MoreViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    /**
     * The int only selects this overload; it always yields kind 1, just as the one-argument
     * constructor always yields kind 0.
     */
    public MoreContent(MoreViewModel viewModel, int unused) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        // Unboxed before the switch, so p2 must be an Integer even for kind 1, which ignores it.
        int $changed = ((Integer) p2).intValue();
        switch (kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) $composer;
                if(composer.shouldExecute((($changed) & 0b11) != 0b10, $changed & 1)) {
                    MoreViewModel moreViewModel = this.viewModel;
                    DeveloperSettings localDeveloperSettings = moreViewModel.developerSettings;
                    boolean changed = composer.changedInstance(moreViewModel);
                    Object value$iv;
                    Object remembered = composer.rememberedValue();
                    // The function reference to onEvent is recreated only when the view model
                    // instance changes or nothing was remembered yet, so the handler stays stable
                    // across recompositions.
                    if(changed || remembered == Composer.Companion.getEmpty()) {
                        value$iv = new ReferenceDispatcher(1, moreViewModel, MoreViewModel.class, "onEvent", "onEvent(Lai/leonardo/more/presentation/MoreUiEvent;)V", 0, 28);
                        composer.updateRememberedValue(value$iv);
                    } else {
                        value$iv = remembered;
                    }
                    localDeveloperSettings.Content((Function1) ((KFunction) value$iv), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Passes a forced mask from updateChangedFlags(1) rather than the incoming $changed.
        int $changed$1 = RecomposeScopeImplKt.updateChangedFlags(1);
        MoreScreenKt.MoreScreen(this.viewModel, $composer, $changed$1);
        return Unit.INSTANCE;
    }
}
