/*
 * The coroutine dispatchers the dependency graph hands to view models and repositories: the main
 * dispatcher that the switching providers pass on, and the io dispatcher for disk and network work.
 */
package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Provides the main-thread dispatcher, as the graph's dispatchers module does. */
object DispatchersModule {
    /** The main-thread dispatcher. */
    @JvmStatic
    fun providesMainCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.Main
}

/** Holds the io dispatcher that the graph passes to loaders and view models. */
object DispatcherHolder {
    /** The io dispatcher. */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    /** Returns [io]. */
    @JvmStatic
    fun get(): CoroutineDispatcher = io
}
