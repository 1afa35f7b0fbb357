/*
 * Composable callback for onboarding that calls one of two onboarding composables with a captured
 * state, an action callback and an event callback. flags selects the target: 0 and 1 both call
 * OnboardingTooltipContent, and any other value calls OnboardingStepButtons. The incoming Integer
 * is unboxed only to reject null, and its value is not used.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int flags;
    public final Function0 onAction;
    public final Function1 onEvent;
    public final int retryCount;
    public final OnboardingState screen;

    /**
     * The last int becomes flags and the one before it becomes retryCount; swapping them changes
     * which composable runs.
     */
    public ScreenLambda(OnboardingState onboardingState, Function0 function0, Function1 function1, int i, int i2) {
        this.flags = i2;
        this.screen = onboardingState;
        this.onAction = function0;
        this.onEvent = function1;
        this.retryCount = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                OnboardingState onboardingState = this.screen;
                Function0 function0 = this.onAction;
                Function1 function1 = this.onEvent;
                // retryCount is used as a flag word with bit 0 forced on: for example 4 becomes 5
                // before updateChangedFlags, while an odd value such as 3 is unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.retryCount | 1);
                OnboardingKt.OnboardingTooltipContent(onboardingState, function0, function1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                OnboardingState onboardingState2 = this.screen;
                Function0 function02 = this.onAction;
                Function1 function12 = this.onEvent;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.retryCount | 1);
                OnboardingKt.OnboardingTooltipContent(onboardingState2, function02, function12, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                OnboardingState onboardingState3 = this.screen;
                Function0 function03 = this.onAction;
                Function1 function13 = this.onEvent;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.retryCount | 1);
                OnboardingKt.OnboardingStepButtons(onboardingState3, function03, function13, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
