/*
 * Maps VerifyCodeOrigin ordinals to switch case numbers, SignUp to 1 and ResetPassword to 2. Any
 * other origin keeps slot 0, which matches no case.
 */
package app.navigation5;

import ai.leonardo.core.presentation.navigation.VerifyCode;

public abstract class SignUpOriginMap {
    public static final int[] $SwitchMap$ai$leonardo$core$presentation$navigation$VerifyCode$VerifyCodeOrigin;

    static {
        int[] mapping = new int[VerifyCode.VerifyCodeOrigin.values().length];
        try {
            // NoSuchFieldError is swallowed, so an origin absent at run time leaves its slot 0
            // instead of failing class initialisation.
            mapping[VerifyCode.VerifyCodeOrigin.SignUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerifyCode.VerifyCodeOrigin.ResetPassword.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$presentation$navigation$VerifyCode$VerifyCodeOrigin = mapping;
    }
}
