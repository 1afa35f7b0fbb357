/*
 * Continuation frame for AuthManager.signInWithEmail, with two String slots, L$0 and L$1. On
 * resume it stores the result, sets the sign bit of state, and calls that method again with null
 * arguments.
 */
package app.ui3;

public final class BlueprintDetail extends mx.c_2 {
    public String L$0;
    public String L$1;
    public Object result;
    public int state;
    public final AuthManager this$0;

    public BlueprintDetail(AuthManager authManager, mx.c_2 continuation) {
        this.this$0 = authManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.signInWithEmail(null, null, this);
    }
}
