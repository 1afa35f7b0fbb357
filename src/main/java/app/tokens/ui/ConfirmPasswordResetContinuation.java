/*
 * Holds the suspended state of AuthService.confirmPasswordReset, namely the last result and a
 * label, and calls that method again with itself when resumed.
 */
package app.tokens.ui;

import app.coroutines.ContinuationImpl;

public final class ConfirmPasswordResetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthService this$0;

    public ConfirmPasswordResetContinuation(AuthService authService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three arguments are passed as null; the resumed call gets this continuation, whose
        // result and label are set just above.
        return this.this$0.confirmPasswordReset(null, null, null, this);
    }
}
