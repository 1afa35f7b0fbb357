package app.ui3;

public final class CustomAspectRatio extends mx.c_2 {
    public Object result;
    public int state;
    public final AuthManager this$0;

    public CustomAspectRatio(AuthManager authManager, mx.c_2 continuation) {
        this.this$0 = authManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of state, then calls confirmPasswordReset again with this object and
        // null arguments.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.confirmPasswordReset(null, null, null, this);
    }
}
