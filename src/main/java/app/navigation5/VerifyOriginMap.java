/*
 * Another VerifyCodeOrigin ordinal table with the same numbering: SignUp 1, ResetPassword 2, and 0
 * for anything else.
 */
package app.navigation5;

import ai.leonardo.core.presentation.navigation.VerifyCode;

public abstract class VerifyOriginMap {
    public static final int[] $SwitchMap$ai$leonardo$core$presentation$navigation$VerifyCode$VerifyCodeOrigin;

    static {
        int[] mapping = new int[VerifyCode.VerifyCodeOrigin.values().length];
        try {
            // A throwing store is skipped, so the table is always assigned, even if some entries
            // stay 0.
            mapping[VerifyCode.VerifyCodeOrigin.SignUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerifyCode.VerifyCodeOrigin.ResetPassword.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$presentation$navigation$VerifyCode$VerifyCodeOrigin = mapping;
    }
}
