/*
 * The cached binding providers of AppComponent: createFlow gives the provider that AppComponent
 * keeps for one singleton binding id, built once by the singleton-level switching provider and
 * shared afterwards. CachingProviders is Dagger's DoubleCheck under the name AppComponent uses.
 */
package app.di

import app.config.ExpressionHelpers
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Wraps a provider so that its first get() builds the object and every later get() returns that
 * same object.
 */
internal object CachingProviders {
    /** Returns [provider] behind Dagger's double-checked cache. */
    fun <T> cached(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)
}

/**
 * Returns the cached provider of singleton binding [id] of [component], built by the switching
 * provider of kind 1 (the singleton bindings).
 */
internal fun ExpressionHelpers.createFlow(component: AppComponent, id: Int): Provider<Any> =
    CachingProviders.cached(SwitchingProvider(component, id, 1))
