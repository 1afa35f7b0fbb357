/*
 * Maps AuthResetPasswordStep ordinals to switch cases: CONFIRM_RESET_PASSWORD_WITH_CODE goes to 1,
 * DONE to 2, and the rest stay 0.
 */
package app.navigation.events;

import com.amplifyframework.auth.result.step.AuthResetPasswordStep;

public abstract class ResetPasswordStepMapping {
    public static final int[] $SwitchMap$com$amplifyframework$auth$result$step$AuthResetPasswordStep;

    static {
        int[] ordinals = new int[AuthResetPasswordStep.values().length];
        try {
            ordinals[AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AuthResetPasswordStep.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$amplifyframework$auth$result$step$AuthResetPasswordStep = ordinals;
    }
}
