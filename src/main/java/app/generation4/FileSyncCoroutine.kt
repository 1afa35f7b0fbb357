/*
 * Runs file sync work on the owner's dispatcher. It also runs a suspend body under a slot's mutex
 * after registering a job handle tied to the calling scope, and clears that handle from the slot
 * afterwards.
 */
package app.generation4

import android.content.ContentResolver
import app.config.JobConfig
import app.config.JobHandle
import app.config.JobSlot
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun FileSyncCoroutine(owner: CustomResolution2, ref0: kotlin.jvm.internal.x_2, ref1: kotlin.jvm.internal.x_2, file: File, ref2: kotlin.jvm.internal.t_2, ref3: kotlin.jvm.internal.u_2, contentResolver: ContentResolver, ref4: kotlin.jvm.internal.v_2, ref5: kotlin.jvm.internal.x_2): Any? =
    withContext(owner.dispatcher) {
        FileSyncTask(contentResolver, file, ref2, ref3, ref4, ref0, ref1, ref5, owner)
    }

suspend fun FileSyncCoroutineJob(scope: CoroutineScope, config: JobConfig, slot: JobSlot, body: suspend (Any?) -> Any?, receiver: Any?): Any? {
    // The !! throws if the scope's context has no Job.
    val parent = scope.coroutineContext[Job]!!
    val handle = JobHandle(config, parent)
    slot.acquire(handle)
    return slot.mutex.withLock {
        // The finally block runs whether the body returns or throws.
        try {
            body(receiver)
        } finally {
            val ref = slot.currentHandle
            // clear the slot only while it still holds this handle
            while (!ref.compareAndSet(handle, null) && ref.get() == handle) {
            }
        }
    }
}
