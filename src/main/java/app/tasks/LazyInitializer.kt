/*
 * Runs one of five coroutine bodies, chosen by kind: observing a controller, applying a settings
 * update and completing its deferred, reading the settings file with one retry, resolving a region
 * through several fallbacks, and running a block followed by state.a() depending on
 * MutatePriority. first, second and third hold the captured inputs, and some bodies also use them
 * to keep a stream or deferred across a suspension. label records where a suspended body resumes.
 * invoke copies the captures into a new instance through create and starts invokeSuspend with a
 * successful Unit. Every later resume re-enters invokeSuspend, which dispatches on kind and then
 * on label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import androidx.compose.foundation.MutatePriority
import config.ConfigStore
import files.FileErrors
import io.sentry.instrumentation.file.SentryFileInputStream
import keys.ConfigKeys
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import lookup.RegionLookup
import prefs.Preferences
import region.RegionRepository
import settings.Settings
import settings.SettingsSerializer
import snapshot.StoreSnapshot
import storage.SettingsStore
import storage.StoredFile
import storage.UpdateRequest
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.io.closeFinally
import app.ui.panel.z7_2

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs.
 */
class LazyInitializer : SuspendLambda, Function1<Continuation<Any?>, Any?> {

    /**
     * Fixed at construction; 0 to 3 have their own branches, and any other value (4 from create)
     * takes the else branches.
     */
    val kind: Int
    /**
     * Holds a captured input for kinds 0, 3 and 4; kind 1 reuses it for the deferred and kind 2
     * for the first stream, so each survives a suspension.
     */
    var first: Any? = null
    /**
     * Holds a captured input for kinds 0, 1, 3 and 4; kind 2 reuses it for the retry stream.
     */
    var second: Any? = null
    /**
     * Always a captured input and never reassigned after construction.
     */
    val third: Any?

    var label: Int = 0

    /**
     * Kind 1 keeps the store in second and the request in third; first stays null until the
     * deferred is saved before suspending.
     */
    constructor(store: SettingsStore, request: UpdateRequest, continuation: Continuation<Any?>?) : super(
        1,
        continuation
    ) {
        kind = 1
        second = store
        third = request
    }

    /**
     * Kind 2 captures only the file, which leaves first and second free as stream slots.
     */
    constructor(storedFile: StoredFile, continuation: Continuation<Any?>?) : super(1, continuation) {
        kind = 2
        third = storedFile
    }

    /**
     * Used for kinds 0, 3 and 4, which keep all three values as captured inputs.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        continuation: Continuation<Any?>?,
        kind: Int,
    ) : super(1, continuation) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Builds a fresh instance with the same kind and captures, cast to the types each body reads;
     * label starts at 0, so the copy always runs from the start, and kinds 1 and 2 begin with
     * empty working slots.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (kind) {
            0 -> {
                return LazyInitializer(
                    first as Controller?,
                    second,
                    third as ux.h_2?,
                    continuation,
                    0
                ) as Continuation<Unit>
            }

            1 -> {
                return LazyInitializer(
                    second as SettingsStore,
                    third as UpdateRequest,
                    continuation
                ) as Continuation<Unit>
            }

            2 -> {
                return LazyInitializer(third as StoredFile, continuation) as Continuation<Unit>
            }

            3 -> {
                return LazyInitializer(
                    first as RegionRepository?,
                    second as Preferences?,
                    third as ConfigStore?,
                    continuation,
                    3
                ) as Continuation<Unit>
            }

            else -> {
                return LazyInitializer(
                    first as z7_2?,
                    second as a7.a_2?,
                    third as MutatePriority?,
                    continuation,
                    4
                ) as Continuation<Unit>
            }
        }
    }

    /**
     * Each call runs on a new copy, so one instance can be invoked many times without sharing
     * label or stream state.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as LazyInitializer).invokeSuspend(Result.success<Any?>(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val controller = first as Controller
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // On the first run only, second is handed to the controller before
                        // observation starts.
                        controller.accept(second)

                        val source = ControllerLambda(controller, 4)
                        val block = TaskLambda(third as ux.h_2?, controller, null, 3)
                        label = 1
                        // label is set to 1 first, so a resume after observe suspends goes to case
                        // 1, which only rethrows a failure and returns Unit.
                        if (ControllerObserver.observe(source, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                val store = second as SettingsStore
                val deferred: CompletableDeferred<Any?>
                val outcome: Result<Any?>
                // label 2 means withContext suspended and has now resumed: the deferred comes back
                // from first, and the result or its exception is folded into outcome.
                if (label == 2) {
                    deferred = first as CompletableDeferred<Any?>
                    outcome = try {
                        Result.success(result.getOrThrow())
                    } catch (th: Throwable) {
                        Result.failure(th)
                    }
                } else {
                    val value: Any? = when (label) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            // Never suspends here; the snapshot is always null.
                            if (COROUTINE_SUSPENDED == null) {
                                return COROUTINE_SUSPENDED
                            }
                            null
                        }

                        1 -> result.getOrThrow()

                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val snapshot = value as StoreSnapshot?
                    val request = third as UpdateRequest
                    // The deferred is completed whether the block succeeds or throws, because the
                    // exception is wrapped in Result.failure instead of escaping; a failure in
                    // result.getOrThrow at label 0 still propagates.
                    deferred = request.deferred
                    outcome = try {
                        // With CoroutineContext.plus, elements of this coroutine's context replace
                        // same-key elements of the request's context.
                        val callContext = request.context.plus(context)
                        val block = TaskLambda(store, request, snapshot, null, 13)
                        // Saved before suspending because locals are lost when the body resumes at
                        // label 2.
                        first = deferred
                        label = 2
                        val updated = withContext(callContext, block, this)
                        if (updated === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(updated)
                    } catch (th: Throwable) {
                        Result.failure(th)
                    }
                }

                // Returns the Boolean from complete or completeExceptionally, which is false if
                // the deferred was already completed.
                val error = outcome.exceptionOrNull()
                return if (error == null) {
                    deferred.complete(outcome.getOrNull())
                } else {
                    deferred.completeExceptionally(error)
                }
            }

            2 -> {
                // Reads the settings file; if it is missing but appears afterwards, it is read once more.
                val storedFile = third as StoredFile
                val serializer = SettingsSerializer
                when (label) {
                    0, 1 -> {
                        // label 1 means the first serializer.read suspended, so the open stream is
                        // taken from first instead of opening the file again.
                        val resuming = label == 1
                        if (!resuming) {
                            result.getOrThrow()
                        }
                        try {
                            val stream: FileInputStream
                            val value: Any?
                            if (resuming) {
                                stream = first as FileInputStream
                                value = try {
                                    result.getOrThrow()
                                } catch (th: Throwable) {
                                    stream.closeFinally(th)
                                    throw th
                                }
                            } else {
                                val file = storedFile.file
                                // The stream is wrapped with the Sentry file instrumentation
                                // factory around a plain FileInputStream.
                                stream = SentryFileInputStream.Factory.create(FileInputStream(file), file)
                                value = try {
                                    // The stream is stored and label set before read, so a
                                    // suspended read can resume, take the value and close this
                                    // same stream.
                                    first = stream
                                    second = null
                                    label = 1
                                    serializer.read(stream)
                                } catch (th: Throwable) {
                                    stream.closeFinally(th)
                                    throw th
                                }
                                if (value === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // closeFinally(null) closes normally; the failing paths pass the
                            // exception so a close error is added to it as suppressed rather than
                            // replacing it.
                            stream.closeFinally(null)
                            return value
                        } catch (e: FileNotFoundException) {
                            // Handled below by checking whether the file exists.
                        }

                        // Only FileNotFoundException reaches here; it also covers a file that
                        // exists but could not be opened, which is why existence is checked before
                        // giving up.
                        val file = storedFile.file
                        if (!file.exists()) {
                            // A missing file yields Settings(true) instead of an error.
                            return Settings(true)
                        }
                        val retryStream = try {
                            SentryFileInputStream.Factory.create(FileInputStream(file), file)
                        } catch (e: Exception) {
                            // A second FileNotFoundException is rethrown through
                            // FileErrors.withDirectory with the parent directory; any other
                            // exception passes through unchanged.
                            throw if (e is FileNotFoundException) FileErrors.withDirectory(file.parent, e) else e
                        }
                        try {
                            val retried = try {
                                // The first-stream slot is cleared and the retry stream stored, so
                                // a resume at label 2 closes the right stream.
                                first = null
                                second = retryStream
                                label = 2
                                serializer.read(retryStream)
                            } catch (th: Throwable) {
                                retryStream.closeFinally(th)
                                throw th
                            }
                            if (retried === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            retryStream.closeFinally(null)
                            return retried
                        } catch (e: Exception) {
                            // This catch also covers exceptions from read and close, so every
                            // FileNotFoundException on the retry path is reported with its
                            // directory.
                            throw if (e is FileNotFoundException) FileErrors.withDirectory(file.parent, e) else e
                        }
                    }

                    // Resumes a suspended retry read: takes the value or its failure, closes the
                    // stream and maps FileNotFoundException the same way as the non-suspended
                    // path.
                    2 -> {
                        val retryStream = second as FileInputStream
                        try {
                            val retried = try {
                                result.getOrThrow()
                            } catch (th: Throwable) {
                                retryStream.closeFinally(th)
                                throw th
                            }
                            retryStream.closeFinally(null)
                            return retried
                        } catch (e: Exception) {
                            throw if (e is FileNotFoundException) {
                                FileErrors.withDirectory(storedFile.file.parent, e)
                            } else {
                                e
                            }
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            3 -> {
                // Region: cached value, then preferences, then config, then a remote lookup.
                val repository = first as RegionRepository
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Each source is used only when the ones before it gave null, so a
                        // non-null cachedRegion skips the preferences, the config and the network.
                        var region = repository.cachedRegion
                        if (region != null) {
                            return region
                        }
                        val preferences = second as Preferences?
                        region = if (preferences != null) {
                            // A null Preferences is treated like a missing "region" entry.
                            preferences.getString("region", null)
                        } else {
                            null
                        }
                        if (region != null) {
                            return region
                        }
                        // A non-String config value makes this cast throw ClassCastException
                        // instead of falling through to the lookup.
                        region = (third as ConfigStore).get(ConfigKeys.REGION) as String?
                        if (region != null) {
                            return region
                        }
                        val client = repository.client
                        label = 1
                        // label is set to 1 first, so a suspended lookup resumes in case 1 and
                        // returns its result cast to String?.
                        val fetched = RegionLookup.fetchRegion(client, null, this, 2)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return fetched as String?
                    }

                    1 -> {
                        return result.getOrThrow() as String?
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                // Whatever the outcome, state.a() runs afterwards unless priority is
                // PreventUserInput; a null priority counts as different, so a() still runs.
                val priority = third as MutatePriority?
                val show = second as a7.a_2
                val state = first as z7_2
                if (label == 0) {
                    result.getOrThrow()
                    try {
                        // The flag state.a decides between invoking show directly (label 1) and
                        // passing a wrapped show with 1500L to oy.f0_2.M (label 2).
                        if (state.a) {
                            label = 1
                            if (show.invoke(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            val timed = u.f0_2(show, null, 23)
                            label = 2
                            if (oy.f0_2.M(1500L, timed, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    } catch (th: Throwable) {
                        // On failure the same a() call as the success path runs before rethrowing,
                        // so it happens once either way.
                        if (priority != MutatePriority.PreventUserInput) {
                            state.a()
                        }
                        throw th
                    }
                } else {
                    // Labels 1 and 2 resume identically, so either path ends at the shared a()
                    // step below.
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (th: Throwable) {
                        if (priority != MutatePriority.PreventUserInput) {
                            state.a()
                        }
                        throw th
                    }
                }
                if (priority != MutatePriority.PreventUserInput) {
                    state.a()
                }
                return Unit
            }
        }
    }
}
