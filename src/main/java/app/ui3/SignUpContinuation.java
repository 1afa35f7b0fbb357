/*
 * Continuation frame for AuthInterceptor.signUp. Unlike the AuthManager frames, it calls super
 * before storing the owner. On resume it saves the result, sets the sign bit of state and calls
 * signUp again with three null arguments.
 */
package app.ui3;

import app.core2.AuthInterceptor;
import app.coroutines.ContinuationImpl;

public final class SignUpContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AuthInterceptor this$0;

    public SignUpContinuation(AuthInterceptor authManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.signUp(null, null, null, this);
    }
}
