/*
 * Adapts a no-argument Action to one of two KotlinApiFacade handlers for a subscription, chosen by
 * classId.
 */
package com.amplifyframework.kotlin.api;

import com.amplifyframework.core.Action;

public final class SubscriptionAction implements Action {
    public final int classId;
    public final KotlinApiFacade.Subscription subscription;

    public SubscriptionAction(KotlinApiFacade.Subscription subscription, int i) {
        this.classId = i;
        this.subscription = subscription;
    }

    @Override // com.amplifyframework.core.Action
    public final void call() {
        switch (this.classId) {
            case 0:
                KotlinApiFacade.b(this.subscription);
                return;
            // Every classId other than 0 runs e, so 1 and any unexpected value behave the same.
            default:
                KotlinApiFacade.e(this.subscription);
                return;
        }
    }
}
