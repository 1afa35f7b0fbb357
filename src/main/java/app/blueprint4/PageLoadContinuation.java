/*
 * Holds the suspended state of BlueprintSyncManager.refreshBlueprint, keeping a page key, a page
 * index and the user session across the suspension. invokeSuspend records the outcome and calls
 * refreshBlueprint again with this continuation.
 */
package app.blueprint4;

import app.payment.UserDetails;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public final BlueprintSyncManager manager;
    public Object result;
    public int label;
    public String pageKey;
    public int pageIndex;
    public UserDetails session;

    public PageLoadContinuation(BlueprintSyncManager manager, ContinuationImpl cont) {
        super(cont);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The int argument is 0 and the other argument is null; this continuation is the state
        // passed into the call.
        return manager.refreshBlueprint(0, null, this);
    }
}
