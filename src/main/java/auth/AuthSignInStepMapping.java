/*
 * Maps AuthSignInStep ordinals to case numbers for a switch: CONFIRM_SIGN_UP to 1, RESET_PASSWORD
 * to 2 and every other step to 0.
 */
package auth;

import com.amplifyframework.auth.result.step.AuthSignInStep;

public abstract
class AuthSignInStepMapping {
    
    public static final int[] $SwitchMap$com$amplifyframework$auth$result$step$AuthSignInStep;

    static {
        int[] mapping = new int[AuthSignInStep.values().length];
        // NoSuchFieldError is swallowed so that a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[AuthSignInStep.CONFIRM_SIGN_UP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AuthSignInStep.RESET_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$amplifyframework$auth$result$step$AuthSignInStep = mapping;
    }
}
