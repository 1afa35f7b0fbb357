/*
 * Holds suspend helpers for client setup, locked mutation and data transfer. configureClient loads
 * the stored record and user state, lets the caller's callback change the options, fills the
 * options still left null and then registers and starts the handle. mutateWithLock claims a
 * MutationGuard entry and runs a block under the guard's mutex. uploadAll runs an import block on
 * the manager's IO dispatcher, and copyFromChannel moves chunks from a source channel in a loop.
 */
package app.suspend

import android.content.ContentResolver
import app.backends.createBackend
import app.buffers.BufferPool
import app.channels.SourceChannel
import app.core.util.ClientHandle
import app.core.util.ClientRegistry
import app.core.util.readConsentFlag
import app.core.util.readEnabledFlag
import app.defaults.ClientDefaults
import app.environment.loadDeviceInfo
import app.generation.GenerationManager
import app.generation.writeImportedFile
import app.model.BackendType
import app.mutation.MutationEntry
import app.mutation.MutationGuard
import app.mutation.MutationPriority
import app.options.ClientOptions
import app.options.DeviceAwareOptions
import app.options.StorageBackend
import app.runtime.FileStore
import app.runtime.SuspendLazy
import app.transfer.readChunk
import app.user.loadUserState
import com.launchdarkly.sdk.android.q0_2
import io.ktor.utils.io.h0_2
import io.ktor.utils.io.m_2
import io.ktor.utils.io.r0
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Fills every option that is still unset from the stored values, then registers
 * and starts [handle] with [registry].
 */
suspend fun configureClient(
    options: ClientOptions,
    configure: ((ClientOptions) -> Unit)?,
    registry: ClientRegistry,
    handle: ClientHandle,
) {
    val fileStore = FileStore.Default
    // Both wrappers are shared: userState is built from storedRecord, and both go to
    // registry.start at the end.
    val storedRecord = SuspendLazy(fetchRecord(fileStore))
    val userState = SuspendLazy(loadUserState(storedRecord))
    if (options is DeviceAwareOptions) {
        options.updateDeviceInfo(loadDeviceInfo(fileStore, userState))
    }
    // The callback runs before the fallbacks below, so any value it sets is kept, because each ?:
    // only fills a property that is still null.
    configure?.invoke(options)
    options.storageBackend = options.storageBackend ?: createBackend(BackendType.DEFAULT, fileStore) as StorageBackend
    // This cast throws ClassCastException unless options is a ClientDefaults. After it, the smart
    // cast lets the lines below set anonymousId and the other fields.
    options as ClientDefaults
    options.anonymousId = options.anonymousId ?: q0_2.F(null, userState)
    options.isEnabled = options.isEnabled ?: readEnabledFlag(FileStore.Default, userState)
    options.isConsented = options.isConsented ?: readConsentFlag(FileStore.Default, userState)
    options.deviceId = options.deviceId ?: ClientRegistry.loadDeviceId(fileStore, userState)
    registry.register(handle)
    registry.start(handle, storedRecord, userState)
}

/**
 * Runs [block] on [receiver] while holding the guard's lock; the entry for the
 * current job is cleared again once the block finishes.
 */
suspend fun <R, T> CoroutineScope.mutateWithLock(
    priority: MutationPriority,
    guard: MutationGuard,
    block: suspend (R) -> T,
    receiver: R,
): T {
    // The !! throws if the calling context has no Job. The entry pairs the priority with that Job.
    val entry = MutationEntry(priority, coroutineContext[Job]!!)
    guard.claim(entry)
    return guard.mutex.withLock {
        try {
            block(receiver)
        } finally {
            // compareAndSet clears the slot only while it still holds this entry, so an entry
            // claimed later is left in place.
            guard.current.compareAndSet(entry, null)
        }
    }
}

/**
 * The Ref holders and the resolver go to writeImportedFile unchanged. Whatever the block returns
 * is passed back as is.
 */
suspend fun uploadAll(
    resolver: ContentResolver,
    manager: GenerationManager,
    file: File,
    succeeded: Ref.BooleanRef,
    copiedCount: Ref.IntRef,
    copiedBytes: Ref.LongRef,
    displayName: Ref.ObjectRef<Any?>,
    mimeType: Ref.ObjectRef<Any?>,
    outputUri: Ref.ObjectRef<Any?>,
): Any? {
    return withContext(
        manager.ioDispatcher,
        writeImportedFile(resolver, manager, file, succeeded, copiedCount, copiedBytes, displayName, mimeType, outputUri)
    )
}

/**
 * Copies [source] into this writer's channel until the source is closed, the
 * context is no longer active or a negative read count is recorded.
 */
suspend fun r0.copyFromChannel(source: SourceChannel, context: CoroutineContext, pool: BufferPool) {
    source.use { channel ->
        val read = Ref.LongRef()
        // read.element starts at 0, so the first pass runs whenever the channel is open and the
        // context active. Only a negative value stored in it ends the loop through this check.
        while (channel.isOpen && context.isActive && read.element >= 0) {
            h0_2.p(a, readChunk(read, channel, pool, context))
            (a as m_2).g()
        }
    }
}
