/*
 * The three provider forms AppModule builds its fields with, over the served Dagger runtime:
 * Provider2 (dagger.internal.Provider), ScopedProviders.wrap (DoubleCheck, one shared instance)
 * and UnscopedProviders.create (a bare ServiceProvider, a new object on every get()).
 */
package app.di

import dagger.internal.DoubleCheck

/** A provider of AppModule's singleton graph; callers cast what get() returns. */
typealias Provider2 = dagger.internal.Provider<Any?>

/** Wraps a provider so that its first get() result is kept and handed out from then on. */
object ScopedProviders {
    /** The DoubleCheck around [provider]. */
    @JvmStatic
    fun wrap(provider: Provider2): Provider2 = DoubleCheck.provider(provider)
}

/** Builds the unscoped providers of AppModule. */
object UnscopedProviders {
    /** An unscoped ServiceProvider for [id] of [module]. */
    @JvmStatic
    fun create(module: AppModule, id: Int): Provider2 = ServiceProvider(module, id, 1)
}

/**
 * A provider created before the binding it hands out exists; setDelegate fills it in once, from
 * AppModule's init block.
 */
class DelegateProviders : Provider2 {
    private val factory = dagger.internal.DelegateFactory<Any?>()

    override fun get(): Any? = factory.get()

    companion object {
        /** Sets [delegate] as the one binding behind [providers]. */
        @JvmStatic
        fun setDelegate(providers: DelegateProviders, delegate: Provider2) =
            dagger.internal.DelegateFactory.setDelegate(providers.factory, delegate)
    }
}
