/*
 * Table from origin enum ordinals to case numbers, SignUp as 1 and ResetPassword as 2, other
 * ordinals staying 0. A constant absent at run time raises NoSuchFieldError, which is caught so
 * its slot keeps 0.
 */
package app.auth.flow;

import ai.leonardo.core.presentation.navigation.VerifyCode;

public abstract class VerifyCodeOriginSwitchMap3 {
    public static final int[] $SwitchMap$ai$leonardo$core$presentation$navigation$VerifyCode$VerifyCodeOrigin;

    static {
        int[] map = new int[VerifyCode.VerifyCodeOrigin.values().length];
        try {
            map[VerifyCode.VerifyCodeOrigin.SignUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VerifyCode.VerifyCodeOrigin.ResetPassword.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$presentation$navigation$VerifyCode$VerifyCodeOrigin = map;
    }
}
