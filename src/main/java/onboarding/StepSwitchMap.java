/*
 * Table from TutorialTopic ordinals to case numbers 1 to 4 for GettingStartedImageGen,
 * OmniImageEditing, ModelModifiers and SetFirstFrame. Any other topic stays 0.
 */
package onboarding;

import app.tutorial.TutorialTopic;

public abstract class StepSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TutorialTopic.values().length];
        // Each slot is filled in its own try block, so a topic missing at run time leaves only
        // that slot at 0 and the other entries still load.
        try {
            iArr[TutorialTopic.GettingStartedImageGen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TutorialTopic.OmniImageEditing.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[TutorialTopic.ModelModifiers.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[TutorialTopic.SetFirstFrame.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
