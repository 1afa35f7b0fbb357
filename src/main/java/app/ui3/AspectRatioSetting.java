/*
 * Continuation frame for AuthManager.autoSignIn. On resume it saves the result, sets the sign bit
 * of state and calls autoSignIn again, passing itself as the continuation.
 */
package app.ui3;

public final class AspectRatioSetting extends mx.c_2 {
    public Object result;
    public int state;
    public final AuthManager this$0;

    public AspectRatioSetting(AuthManager authManager, mx.c_2 continuation) {
        this.this$0 = authManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.autoSignIn(this);
    }
}
