/*
 * Holds the suspended state of AuthService.signInWithSocialWebUI and calls that method again with
 * itself when resumed. Besides result and label, it has provider, activity and metadata fields,
 * which this class never assigns.
 */
package app.tokens.ui;

import android.app.Activity;
import app.coroutines.ContinuationImpl;
import app.model3.Metadata;

public final class SignInWithSocialWebUIContinuation extends ContinuationImpl {
    public AuthProvider provider;
    public Activity activity;
    public Metadata metadata;
    public Object result;
    public int label;
    public final AuthService this$0;

    public SignInWithSocialWebUIContinuation(AuthService authService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null; signInWithSocialWebUI gets this continuation, with result
        // and label set just above.
        return this.this$0.signInWithSocialWebUI(null, null, null, this);
    }
}
