/*
 * Continuation frame for AuthManager.signInWithProvider, with slots for an AuthProvider, an
 * Activity and a ProviderCredential. On resume it stores the result, sets the sign bit of state
 * and calls that method again with null arguments.
 */
package app.ui3;

import android.app.Activity;
import app.model3.ProviderCredential;

public final class OptionsData extends mx.c_2 {
    public AuthProvider L$0;
    public Activity L$1;
    public ProviderCredential L$2;
    public Object result;
    public int state;
    public final AuthManager this$0;

    public OptionsData(AuthManager authManager, mx.c_2 continuation) {
        this.this$0 = authManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.signInWithProvider(null, null, null, this);
    }
}
