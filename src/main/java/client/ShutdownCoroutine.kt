package client

import registry.JobRegistry
import tasks.Resource

/** Suspend block that yields [value]. */
public fun valueBlock(value: String): suspend () -> String = { value }

/** Suspend block that releases [resource]. */
public fun releaseBlock(resource: Resource): suspend () -> Unit = { Resource.release(resource) }

/** Suspend block that cancels every job of [registry] and clears its state. */
public fun shutdownBlock(registry: JobRegistry): suspend () -> Unit = {
    val jobs = registry.jobs
    for (job in jobs.values) {
        // Every job is cancelled with a null cause. The map is cleared only after the loop, so it
        // is not modified while it is being iterated.
        job.cancel(null)
    }
    jobs.clear()
    registry.pending.clear()
    registry.callbacks.clear()
}
