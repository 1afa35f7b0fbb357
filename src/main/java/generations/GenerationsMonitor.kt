/*
 * The app-wide generations monitor that the DI graph hands to the generation detail view model,
 * the upscale sheet (which registers its upscale jobs here) and the profile view model (which
 * reloads its generations on each one).
 */
package generations

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Singleton of the DI graph (AppModule's generationsMonitor): the upscale jobs started in this
 * run of the app. Each job added to [jobs] is published on [events], so the screens listing
 * generations can reload and show the new upscale.
 */
class GenerationsMonitor {
    private val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** The upscale jobs as they are registered, from now on. */
    val events: SharedFlow<Any> = eventFlow.asSharedFlow()

    /** The upscale jobs registered so far, oldest first; adding one publishes it on [events]. */
    val jobs: MutableList<Any> = JobList()

    /** The job list: a plain list that publishes every job put into it. */
    private inner class JobList : AbstractMutableList<Any>() {
        private val items = ArrayList<Any>()

        override val size: Int get() = items.size

        override fun get(index: Int): Any = items[index]

        override fun add(index: Int, element: Any) {
            items.add(index, element)
            eventFlow.tryEmit(element)
        }

        override fun removeAt(index: Int): Any = items.removeAt(index)

        override fun set(index: Int, element: Any): Any = items.set(index, element)
    }
}
