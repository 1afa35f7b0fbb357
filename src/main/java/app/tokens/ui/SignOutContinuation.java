/*
 * Holds the suspended state of AuthService.signOut and calls that method again with itself when
 * resumed. Besides result and label, it has an AccountAction field that this class never assigns.
 */
package app.tokens.ui;

import analytics.AccountAction;
import app.coroutines.ContinuationImpl;

public final class SignOutContinuation extends ContinuationImpl {
    public AccountAction action;
    public Object result;
    public int label;
    public final AuthService this$0;

    public SignOutContinuation(AuthService authService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The argument is null; signOut gets this continuation, with result and label set just
        // above.
        return this.this$0.signOut(null, this);
    }
}
