/*
 * Resolver that ignores its context and continuation and returns the default attributes provider
 * at once, without suspending.
 */
package app.flow;

import attributes.ResolveContext;

import kotlin.coroutines.Continuation;

import resolve.Resolver;

public final class EmptyResolver implements Resolver {

    public static final EmptyResolver INSTANCE = new EmptyResolver();

    @Override
    public final Object resolve(ResolveContext context, Continuation continuation) {
        return DefaultAttributesProvider.INSTANCE;
    }

}
