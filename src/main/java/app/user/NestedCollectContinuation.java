/*
 * Keeps the suspended state of AuthSessionManager.syncAuthState for one owner; invokeSuspend
 * records the resumed value in result and re-enters the static syncAuthState with the owner and
 * this continuation, so value, upstream and spilledInt travel along.
 */
package app.user;

public final class NestedCollectContinuation extends aw.c_2 {
    public int spilledInt;
    public int label;
    public final AuthSessionManager owner;
    public Object result;
    public Object value;
    public fx.q1_2 upstream;

    public NestedCollectContinuation(AuthSessionManager authSessionManager, aw.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = authSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended sync.
        this.label |= Integer.MIN_VALUE;
        return AuthSessionManager.syncAuthState(this.owner, this);
    }
}
