/*
 * Builds a lookup from AuthSignInStep ordinals to small case numbers for a switch: CONFIRM_SIGN_UP
 * maps to 1 and RESET_PASSWORD to 2. Every other step keeps 0.
 */
package app.auth;

import com.amplifyframework.auth.result.step.AuthSignInStep;

public abstract class SignInStepSwitchMap {
    public static final int[] $SwitchMap$com$amplifyframework$auth$result$step$AuthSignInStep;

    static {
        int[] mapping = new int[AuthSignInStep.values().length];
        // If the constant is absent at runtime, the NoSuchFieldError is swallowed and that slot
        // stays 0.
        try {
            mapping[AuthSignInStep.CONFIRM_SIGN_UP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AuthSignInStep.RESET_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$amplifyframework$auth$result$step$AuthSignInStep = mapping;
    }
}
