/*
 * Composable lambda that draws either the warnings or the header of the norvevel sheet for a Rule
 * state. A caseIndex of 0 selects Warnings, and any other value selects Header.
 */
package app.generator;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SliderCallbackWrapper implements Function2 {
    public final Rule state;
    public final int caseIndex;

    /**
     * The int i argument is ignored, and only index is kept.
     */
    public SliderCallbackWrapper(Rule uiState, int i, int index) {
        this.caseIndex = index;
        this.state = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer;
        int caseIndex = this.caseIndex;
        $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (caseIndex) {
            case 0:
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NorvevelSheetKt.Warnings(state, $composer, $dirty);
                break;
            default:
                $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NorvevelSheetKt.Header(state, $composer, $dirty);
                break;
        }
        return Unit.INSTANCE;
    }
}
