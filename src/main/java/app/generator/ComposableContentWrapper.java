/*
 * Composable lambda that renders one part of the norvevel UI from a Rule state and an action
 * callback, with caseIndex choosing the part. Case 0 draws a chip row and may skip itself when its
 * inputs are unchanged. Cases 1 to 6 call the mode, creativity, scale, noise, sheet content and
 * submit sections in turn. Any other index draws the whole sheet view.
 */
package app.generator;

import app.ui.components.ComposeLambda5;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableContentWrapper implements Function2 {
    public final Rule contentState;
    public final Function1 content;
    /**
     * Set at construction, and the two-argument constructor always uses 0.
     */
    public final int caseIndex;

    public ComposableContentWrapper(Rule uiState, Function1 onAction) {
        this.caseIndex = 0;
        this.contentState = uiState;
        this.content = onAction;
    }

    /**
     * The int i argument is ignored, and only index is stored.
     */
    public ComposableContentWrapper(Rule uiState, Function1 function1, int i, int index) {
        this.caseIndex = index;
        this.contentState = uiState;
        this.content = function1;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int $dirty;
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        Integer i = (Integer) obj2;
        switch (caseIndex) {
            case 0:
                $dirty = i.intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skip composition when nothing changed
                if (!composerImpl.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Wraps a ComposeLambda5 holding the same state and callback in a composable
                // lambda with a fixed key, then passes it to chipRow.
                NorvevelComposables.chipRow(ComposableLambdaKt.rememberComposableLambda(1908019559, true, new ComposeLambda5(28, contentState, content), composer, 0), composer, 6);
                return Unit.INSTANCE;
            case 1:
                $dirty = i.intValue();
                // The caller's flags read on the line above are overwritten with androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), so
                // every case from 1 on ignores the value passed in.
                $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NorvevelComposables.modeSection(contentState, content, composer, $dirty);
                return Unit.INSTANCE;
            case 2:
                $dirty = i.intValue();
                $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NorvevelComposables.creativitySection(contentState, content, composer, $dirty);
                return Unit.INSTANCE;
            case 3:
                $dirty = i.intValue();
                $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NorvevelComposables.scaleSection(contentState, content, composer, $dirty);
                return Unit.INSTANCE;
            case 4:
                $dirty = i.intValue();
                $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NorvevelComposables.reduceNoiseRow(contentState, content, composer, $dirty);
                return Unit.INSTANCE;
            case 5:
                $dirty = i.intValue();
                $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NorvevelSheetKt.NorvevelSheetContent(contentState, content, composer, $dirty);
                return Unit.INSTANCE;
            case 6:
                $dirty = i.intValue();
                $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NorvevelSheetKt.SubmitSection(contentState, content, composer, $dirty);
                return Unit.INSTANCE;
            // Any index outside 0 to 6 lands here and renders NorvevelSheetView.
            default:
                $dirty = i.intValue();
                $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NorvevelSheetKt.NorvevelSheetView(contentState, content, composer, $dirty);
                return Unit.INSTANCE;
        }
    }
}
