/*
 * Continuation frame for AuthManager.signOut, with an AuthSession slot L$0. On resume it stores
 * the result, sets the sign bit of state and calls signOut again with a null session argument and
 * itself.
 */
package app.ui3;

import app.auth.AuthSession;
import kotlin.coroutines.Continuation;

public final class ImagePickerEvent extends mx.c_2 {
    public AuthSession L$0;
    public Object result;
    public int state;
    public final AuthManager this$0;

    public ImagePickerEvent(AuthManager authManager, Continuation continuation) {
        this.this$0 = authManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.signOut(null, this);
    }
}
