/*
 * Lists onboarding steps, each tied to a fixed key string that getKey returns. ENTRIES caches all
 * values for getEntries, and two static lists give the step order for image and for video
 * generation.
 */
package app.onboarding;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.enums.EnumEntries;

public enum OnboardingStep {
    GettingStartedImageGen("key_getting_started_onboarding_seen"),
    ModelModifiers("key_model_modifiers_onboarding_seen"),
    SetFirstFrame("key_set_first_frame_onboarding_seen");
    
    private static final EnumEntries ENTRIES = io.sentry.config.a_2.w(values());
    public static final OnboardingStepCompanion Companion = new OnboardingStepCompanion();
    /**
     * Image generation shows GettingStartedImageGen and then ModelModifiers, while video
     * generation has only SetFirstFrame. The constants are created before these static lists, so
     * the lists can refer to them.
     */
    public static final List<OnboardingStep> orderedImageGenSteps = CollectionsKt.listOf(new OnboardingStep[]{GettingStartedImageGen, ModelModifiers});
    public static final List<OnboardingStep> orderedCaldaZaSteps = CollectionsKt.listOf(SetFirstFrame);
    private final String key;

    OnboardingStep(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }

    public static EnumEntries<OnboardingStep> getEntries() {
        return ENTRIES;
    }
}
