/*
 * Two-value enum, SignUp and ResetPassword, whose constants are exposed through a static entries
 * collection built once from values().
 */
package ai.leonardo.core.presentation.navigation;

import io.sentry.config.a_2;

public enum VerifyCode$VerifyCodeOrigin {
    SignUp,
    ResetPassword;

    private static final mx.a_2 entries = a_2.w(values());

    public static mx.a_2 getEntries() {
        return entries;
    }
}
