/*
 * Supplies the values for a CoroutineClient's two lazies, chosen by index. Index 0 yields the IO
 * dispatcher; any other index builds a coroutine context that reads the client's lazyValue, so
 * building the context first resolves index 0.
 */
package app.client.lifecycle;

import app.handlers.KeyedHandler;

import app.coroutines.AppScopes;
import app.coroutines.ComponentDescriptor;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines.CoroutineNameElement;
import app.coroutines.ElementKeys;

import app.billing.ClientEngine;

import kotlin.jvm.functions.Function0;

import io.sentry.config.a_2;

import app.coroutines.scheduling.DispatcherProvider;
import app.coroutines.scheduling.DispatcherSet;

public final class LazyProvider implements Function0 {
    public final int index;
    public final CoroutineClient client;

    public LazyProvider(CoroutineClient client, int index) {
        this.index = index;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                ((ClientEngine) client).config.getClass();
                // reading the static field forces class initialization
                DispatcherProvider defaultDispatcher = AppScopes.DEFAULT;
                // Casting to ClientEngine and calling getClass on config throw if the client is
                // another kind or config is null; otherwise the result is always DispatcherSet.IO.
                return DispatcherSet.IO;
            default:
                // Joins, through a_2.M and then plus, an element with a null parent, a
                // KeyedHandler for ElementKeys.KEY, the client's dispatcher from lazyValue and the
                // fixed coroutine name "ktor-okhttp-context", in that order.
                return a_2.M(new ComponentDescriptor(null), new KeyedHandler(ElementKeys.KEY, 3)).plus((CoroutineDispatcher) client.lazyValue.getValue()).plus(new CoroutineNameElement("ktor-okhttp-context"));
        }
    }
}
