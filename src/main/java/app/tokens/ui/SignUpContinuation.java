/*
 * Holds the suspended state of AuthService.signUp, namely the last result and a label, and calls
 * that method again with itself when resumed.
 */
package app.tokens.ui;

import app.coroutines.ContinuationImpl;

public final class SignUpContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthService this$0;

    public SignUpContinuation(AuthService authService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null; signUp gets this continuation, with result and label set just
        // above.
        return this.this$0.signUp(null, null, this);
    }
}
