/*
 * Adapts one Consumer callback to a KotlinApiFacade handler for a subscription, with the handler
 * chosen by classId. One class stands in for six callbacks, and each callback expects a String, a
 * GraphQLResponse or an ApiException.
 */
package com.amplifyframework.kotlin.api;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

public final class SubscriptionConsumer implements Consumer {
    /**
     * Fixed at construction. Any value outside 0 to 4 goes to the default case, which handles an
     * ApiException.
     */
    public final int classId;
    public final KotlinApiFacade.Subscription subscription;

    public SubscriptionConsumer(KotlinApiFacade.Subscription subscription, int i) {
        this.classId = i;
        this.subscription = subscription;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        // Each case casts obj to the type its handler needs, so a classId paired with the wrong
        // callback throws ClassCastException when the callback fires.
        switch (this.classId) {
            case 0:
                KotlinApiFacade.h(this.subscription, (String) obj);
                return;
            case 1:
                KotlinApiFacade.d(this.subscription, (GraphQLResponse) obj);
                return;
            case 2:
                KotlinApiFacade.a(this.subscription, (ApiException) obj);
                return;
            case 3:
                KotlinApiFacade.c(this.subscription, (String) obj);
                return;
            case 4:
                KotlinApiFacade.g(this.subscription, (GraphQLResponse) obj);
                return;
            default:
                KotlinApiFacade.f(this.subscription, (ApiException) obj);
                return;
        }
    }
}
