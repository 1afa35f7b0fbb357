/*
 * Maps each AuthResetPasswordStep ordinal to a small case number, giving
 * CONFIRM_RESET_PASSWORD_WITH_CODE 1, DONE 2 and any other step 0, so switch code can branch on
 * fixed ints.
 */
package app.auth;

import com.amplifyframework.auth.result.step.AuthResetPasswordStep;

public abstract class ResetPasswordStepMap {
    public static final int[] $SwitchMap$com$amplifyframework$auth$result$step$AuthResetPasswordStep;

    static {
        int[] map = new int[AuthResetPasswordStep.values().length];
        // If the enum lacks this constant at run time, NoSuchFieldError is swallowed and the entry
        // stays 0 instead of failing class loading.
        try {
            map[AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AuthResetPasswordStep.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$amplifyframework$auth$result$step$AuthResetPasswordStep = map;
    }
}
