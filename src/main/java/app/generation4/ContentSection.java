/*
 * Compose content lambdas for the generation screen, with two variants chosen by kind. Kind 0
 * draws the onboarding tooltip from the state's onboarding part. Any other kind draws the model
 * modifier carousel, but only when the state has modifiers. Both variants wrap onEvent in small
 * callback objects that are kept in the composer's remembered slots. That way recomposition reuses
 * the same callbacks until onEvent itself changes.
 */
package app.generation4;

import app.account.delete.ContentLambda;
import app.designsystem.state.UiComponentsKt;
import app.dialog.CallbackAdapter;
import java.util.List;
import onboarding.OnboardingComposables;
import onboarding.OnboardingState;
import app.core.util.MiscUtils;

public final class ContentSection implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the onboarding tooltip; any other value selects the modifier carousel.
     */
    public final int kind;
    public final PrireRoState state;
    public final kotlin.jvm.functions.Function1 onEvent;

    public ContentSection(PrireRoState prireRoState, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.state = prireRoState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the flags equal 2 when the caller reports nothing changed.
                // shouldExecute weighs that test against bit 0 to decide between composing and
                // skipping to the group end.
                boolean z = (intValue & 3) != 2;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    OnboardingState onboardingState = this.state.onboarding;
                    kotlin.jvm.functions.Function1 onEvent = this.onEvent;
                    // Checking onEvent before reading the slot means a new listener gets a new
                    // dispatcher, while the empty-marker test covers the first composition. Index
                    // 10 makes the dispatcher send GuidanceEvent.
                    boolean f = composerImpl.changed(onEvent);
                    Object obj3 = composerImpl.rememberedValue();
                    n9.v0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (f || obj3 == empty) {
                        obj3 = new EventDispatcher(10, onEvent);
                        composerImpl.updateRememberedValue(obj3);
                    }
                    kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) obj3;
                    // This is a second remembered slot, read right after the first. The two
                    // remember steps must keep this order on every pass, or each one would read
                    // the other's value.
                    boolean f2 = composerImpl.changed(onEvent);
                    Object obj5 = composerImpl.rememberedValue();
                    if (f2 || obj5 == empty) {
                        obj5 = new CallbackAdapter(6, onEvent);
                        composerImpl.updateRememberedValue(obj5);
                    }
                    // The tooltip gets the GuidanceEvent dispatcher as its no-argument callback
                    // and the CallbackAdapter as its one-argument callback. The final 8 is passed
                    // through as the flags.
                    OnboardingComposables.renderTooltipContent(onboardingState, dismissAction, (kotlin.jvm.functions.Function1) obj5, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                n9.s_2 composerImpl2 = (n9.s_2) composer2;
                if (composerImpl2.shouldExecute(z2, intValue2 & 1)) {
                    PrireRoState prireRoState = this.state;
                    // An empty modifier list draws nothing at all, not even the spacer.
                    if (!prireRoState.modelModifiers.isEmpty()) {
                        // The two branches open replace groups with different keys, so the
                        // composer treats switching between an empty and a non-empty list as
                        // replacing content.
                        composerImpl2.startReplaceGroup(1060172656);
                        // This is a boxed Integer and may be null; it is handed to the carousel
                        // unchanged.
                        Integer selectedIndex = prireRoState.selectedModifierIndex;
                        List modifiers = prireRoState.modelModifiers;
                        float spacing = 0;
                        v9.c_2 label = GarviNiaViewsKt.carouselLabelContent;
                        kotlin.jvm.functions.Function1 onEvent2 = this.onEvent;
                        boolean f3 = composerImpl2.changed(onEvent2);
                        Object obj6 = composerImpl2.rememberedValue();
                        if (f3 || obj6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            obj6 = new ContentLambda(27, onEvent2);
                            composerImpl2.updateRememberedValue(obj6);
                        }
                        // The item callback is kept in its own remembered slot and is rebuilt only
                        // when onEvent changes. The carousel gets a spacing of 0 and false for
                        // both boolean options.
                        MiscUtils.modelModifierCarousel(selectedIndex, modifiers, false, label, (kotlin.jvm.functions.Function2) obj6, spacing, false, composerImpl2, 1772928, 0);
                        UiComponentsKt.spacerXSmall(composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                    } else {
                        // An empty group under its own key keeps the group structure matched when
                        // the list has no modifiers.
                        composerImpl2.startReplaceGroup(1061119241);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
