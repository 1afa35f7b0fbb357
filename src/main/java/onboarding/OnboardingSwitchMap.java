/*
 * Table sized to TutorialTopic's constants with every slot left at 0, so no topic maps to a
 * nonzero case.
 */
package onboarding;

import app.tutorial.TutorialTopic;

public abstract class OnboardingSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[TutorialTopic.values().length];
}
