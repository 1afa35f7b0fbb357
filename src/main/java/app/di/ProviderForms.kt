/*
 * The provider forms AppModule builds its fields with, over the served Dagger runtime
 * (dagger.internal.Provider): ScopedProviders.wrap (DoubleCheck, one shared instance) and
 * UnscopedProviders.create (a bare ServiceProvider, a new object on every get()).
 */
package app.di

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/** Wraps a provider so that its first get() result is kept and handed out from then on. */
object ScopedProviders {
    /** The DoubleCheck around [provider]. */
    @JvmStatic
    fun wrap(provider: Provider<Any?>): Provider<Any?> = DoubleCheck.provider(provider)
}

/** Builds the unscoped providers of AppModule. */
object UnscopedProviders {
    /** An unscoped ServiceProvider for [id] of [module]. */
    @JvmStatic
    fun create(module: AppModule, id: Int): Provider<Any?> = ServiceProvider(module, id, 1)
}

/**
 * A provider created before the binding it hands out exists; setDelegate fills it in once, from
 * AppModule's init block.
 */
class DelegateProviders : Provider<Any?> {
    private val factory = dagger.internal.DelegateFactory<Any?>()

    override fun get(): Any? = factory.get()

    companion object {
        /** Sets [delegate] as the one binding behind [providers]. */
        @JvmStatic
        fun setDelegate(providers: DelegateProviders, delegate: Provider<Any?>) =
            dagger.internal.DelegateFactory.setDelegate(providers.factory, delegate)
    }
}
