/*
 * Holds the suspended state of AuthService.signIn and calls that method again with itself when
 * resumed. Besides result and label, it has username and password fields, which this class never
 * assigns.
 */
package app.tokens.ui;

import app.coroutines.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {
    public String username;
    public String password;
    public Object result;
    public int label;
    public final AuthService this$0;

    public SignInContinuation(AuthService authService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null; signIn gets this continuation, with result and label set just
        // above.
        return this.this$0.signIn(null, null, this);
    }
}
