/*
 * Restart body for onboarding screens. It holds an onboarding state, a click handler, a media-type
 * selection handler and the caller's changed mask. Cases 0 and 1 call renderBottomBar and any
 * other case calls renderMediaPicker, each with the same three inputs and a forced mask.
 */
package onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaContentLambda implements Function2 {
    public final int switchCase;
    /**
     * The caller's changed mask. invoke ORs in bit 1 before updateChangedFlags, so a stored 6
     * becomes 7 and the rerun is forced.
     */
    public final int $$changed;
    public final Function0<Unit> $onClick;
    public final Function1<MediaType, Unit> $onSelect;
    public final OnboardingState $viewModel;

    /**
     * Parameter order is state, click handler, select handler, mask, then case number, so the case
     * comes last.
     */
    public MediaContentLambda(OnboardingState onboardingState, Function0 function0, Function1 function1, int i, int i2) {
        this.switchCase = i2;
        this.$$changed = i;
        this.$viewModel = onboardingState;
        this.$onClick = function0;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnboardingState vm = this.$viewModel;
        Unit unit = Unit.INSTANCE;
        Function0<Unit> onClick = this.$onClick;
        Function1<MediaType, Unit> onSelect = this.$onSelect;
        switch (this.switchCase) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OnboardingComposables.renderBottomBar(vm, onClick, onSelect, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OnboardingComposables.renderBottomBar(vm, onClick, onSelect, composer2, changed2);
                break;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OnboardingComposables.renderMediaPicker(vm, onClick, onSelect, composer3, changed3);
                break;
        }
        return unit;
    }
}
