/*
 * Holds its own copy of the VerifyCodeOrigin case table: SignUp is 1, ResetPassword is 2 and
 * unlisted ordinals stay 0.
 */
package app.navigation5;

import ai.leonardo.core.presentation.navigation.VerifyCode;

public abstract class ResetOriginMap {
    public static final int[] $SwitchMap$ai$leonardo$core$presentation$navigation$VerifyCode$VerifyCodeOrigin;

    static {
        int[] mapping = new int[VerifyCode.VerifyCodeOrigin.values().length];
        try {
            // Each store is guarded separately, so a NoSuchFieldError on SignUp still lets
            // ResetPassword be recorded.
            mapping[VerifyCode.VerifyCodeOrigin.SignUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerifyCode.VerifyCodeOrigin.ResetPassword.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$presentation$navigation$VerifyCode$VerifyCodeOrigin = mapping;
    }
}
