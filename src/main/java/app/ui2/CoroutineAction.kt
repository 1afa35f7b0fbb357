/*
 * Runs one of several suspending tasks picked by caseId, written as an explicit state machine.
 * invokeSuspend switches first on caseId and then on label, which records where the coroutine
 * stopped, so a resumed call continues after the last suspension point. invoke builds a fresh copy
 * through create, carrying over target and argument, and starts it with a successful Unit result.
 * The branches do the following: show a floating action mode until a signal completes; publish a
 * menu request while its result is pending; fetch a status and turn failures into a failed status;
 * resolve credentials or load a value into an expiring entry; or hand work to a sync task, a sheet
 * controller or an activity launcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui2

import actions.ActivityAction
import android.app.Activity
import android.os.Looper
import attributes.AttributeDefaults
import attributes.AttributeMap
import attributes.MutableAttributeMap
import auth.CredentialsCache
import auth.CredentialsSource
import auth.KeyCredentials
import blocks.SuspendBlock
import cache.ExpiringEntry
import keys.CredentialAttributes
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import launcher.ActivityLauncher
import levels.LogLevel
import loading.LoadedValue
import loading.ValueLoader
import logging.CoroutineLogging
import messages.MessageSupplier
import requests.LoadRequest
import sheet.ControllerCallback
import sheet.SheetController
import state.SnapshotValue
import status.Counter
import status.FailedStatus
import status.Status
import status.StatusSource
import support.AttributeOps
import tasks.SyncTask
import textmenu.BlobRecord
import textmenu.MenuRequest
import textmenu.ViewModelHolder
import time.Timestamp

class CoroutineAction : SuspendLambda, Function1<Continuation<*>, Any?> {
    /**
     * Input object for most branches. In case 2 it starts null and is reused to hold the caught
     * error while the counter call is suspended, which is why it is mutable.
     */
    var target: Any? = null
    /**
     * Second input, whose type depends on caseId, such as a ViewModelHolder, MenuRequest,
     * StatusSource, AttributeMap, LoadRequest or Activity.
     */
    val argument: Any?

    val caseId: Int

    /**
     * Resume point: 0 before the first suspension, 1 after it, and 2 only in case 2 after the
     * counter call suspends; any other value makes a branch throw IllegalStateException.
     */
    var label = 0

    /**
     * Used only for case 2, where the status source is the sole input and target stays null.
     */
    constructor(source: StatusSource, continuation: Continuation<Any?>?) : super(1, continuation) {
        caseId = 2
        argument = source
    }
    constructor(target: Any?, argument: Any?, continuation: Continuation<Any?>?, caseId: Int) : super(1, continuation) {
        this.caseId = caseId
        this.target = target
        this.argument = argument
    }

    /**
     * Every case returns a new instance bound to the given completion with the same inputs and a
     * label of 0. Case 2 goes through the source-only constructor, so an error stored in target is
     * not carried over.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (caseId) {
        0 -> CoroutineAction(target, argument, completion as Continuation<Any?>, caseId)
        1 -> CoroutineAction(target, argument, completion as Continuation<Any?>, caseId)
        2 -> CoroutineAction(argument as StatusSource, completion as Continuation<Any?>)
        3 -> CoroutineAction(target, argument, completion as Continuation<Any?>, caseId)
        4 -> CoroutineAction(target, argument, completion as Continuation<Any?>, caseId)
        5 -> CoroutineAction(target, argument, completion as Continuation<Any?>, caseId)
        6 -> CoroutineAction(target, argument, completion as Continuation<Any?>, caseId)
        else -> CoroutineAction(target, argument, completion as Continuation<Any?>, caseId)
    } as Continuation<Unit>

    /**
     * Runs a fresh copy rather than this instance, so one CoroutineAction can start several
     * independent runs.
     */
    override fun invoke(p1: Continuation<*>): Any? = (create(p1) as CoroutineAction)
        .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                // Case 0: shows a floating action mode for the record's view and keeps it open
                // until the config's signal completes.
                val record = target as BlobListRecord
                val dismissHandler = record.dismissHandler
                val view = record.view

                // Ends the action mode and drops a pending start request.
                fun release() {
                    dismissHandler.onDismiss()
                    record.actionMode?.finish()
                    record.pendingStart?.let { view.removeCallbacks(it) }
                    record.pendingStart = null
                    record.actionMode = null
                }

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The same config goes into the range and into any deferred start, and its
                        // signal is what this branch later waits on.
                        val config = ConfigRecord()
                        // The two MenuItemAction entries differ only in their index, 0 and 1.
                        var range = AnnotatedRange(
                            config,
                            MenuItemAction(record, argument as ViewModelHolder, 0),
                            MenuItemAction(record, argument as ViewModelHolder, 1),
                            view
                        )
                        // An optional transform may replace the range; a null result from it keeps
                        // the original range.
                        val transform = record.callbackTransform
                        if (transform != null) {
                            val transformed = (transform as Function1<AnnotatedRange, AnnotatedRange?>)
                                .invoke(range)
                            if (transformed != null) range = transformed
                        }
                        // The action mode has to be started on the view's own thread.
                        if (Looper.myLooper() != view.getHandler()?.looper) {
                            // Reusing an existing pending start means repeated calls off the
                            // view's thread post the same runnable instead of creating new ones.
                            var pending = record.pendingStart
                            if (pending == null) {
                                pending = FlagRecord(record, range, config, 0)
                                record.pendingStart = pending
                            }
                            view.post(pending)
                        } else {
                            // The second argument 1 is ActionMode.TYPE_FLOATING. When the view
                            // returns no mode, the branch returns at once without waiting or
                            // calling release.
                            val mode = view.startActionMode(
                                ModerationService(
                                    range
                                ), 1
                            ) ?: return Unit
                            record.actionMode = mode
                        }
                        // Any failure while waiting, including cancellation delivered on resume,
                        // runs release before rethrowing, so the mode and a posted start do not
                        // outlive the coroutine.
                        try {
                            label = 1
                            if (config.signal.await(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (th: Throwable) {
                            release()
                            throw th
                        }
                    }

                    // Resumed after the signal: a failed result still releases before it
                    // propagates.
                    1 -> try {
                        result.getOrThrow()
                    } catch (th: Throwable) {
                        release()
                        throw th
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Normal completion also releases, so release runs on every exit once the wait has
                // started.
                release()
                return Unit
            }
            1 -> {
                // Case 1: exposes the request through the snapshot value while its result is
                // pending and resets it to null however the wait ends, including on failure.
                val request = argument as MenuRequest
                val current: SnapshotValue = (target as BlobRecord).currentRequest
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            current.setValue(request)
                            label = 1
                            if (request.result.await(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (th: Throwable) {
                            current.setValue(null)
                            throw th
                        }
                    }

                    1 -> try {
                        result.getOrThrow()
                    } catch (th: Throwable) {
                        current.setValue(null)
                        throw th
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                current.setValue(null)
                return Unit
            }
            2 -> {
                // Case 2: yields Pair(status, true) on success. On any failure, including an
                // outcome that is not a Status, it yields Pair(FailedStatus(count, error), true),
                // so the second element is true either way.
                val source = argument as StatusSource
                var outcome: Any? = null
                var error: Throwable? = null
                // Label 2 means the counter call suspended earlier: the error was saved in target,
                // and the resumed result carries the count.
                if (label == 2) {
                    error = target as Throwable
                    outcome = result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            try {
                                label = 1
                                // An exception thrown before suspending is caught here and treated
                                // the same as a failed result delivered on resume.
                                outcome = StatusSource.fetch(source, true, this)
                                if (outcome === COROUTINE_SUSPENDED) return outcome
                            } catch (th: Throwable) {
                                error = th
                            }
                        }
                        1 -> try {
                            outcome = result.getOrThrow()
                        } catch (th: Throwable) {
                            error = th
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    if (error == null) {
                        try {
                            val status = outcome as Status
                            return Pair(status, true)
                        } catch (th: Throwable) {
                            error = th
                        }
                    }
                    // On failure, build a failed status from the counter's value.
                    val counter: Counter = source.counter()
                    // The error is stored in target before suspending so the label-2 path can
                    // recover it. For example, a fetch failing with an IOException while the count
                    // is 3 ends as Pair(FailedStatus(3, that exception), true).
                    target = error
                    label = 2
                    outcome = counter.count()
                    if (outcome === COROUTINE_SUSPENDED) return outcome
                }
                return Pair(FailedStatus((outcome as Number).toInt(), error!!), true)
            }
            3 -> {
                // Case 3: resolves credentials from the cache's source for the given attribute
                // map, then wraps them with the earlier of their own expiry and a candidate built
                // from refreshInterval.
                val credentialsCache = target as CredentialsCache
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The class's simple name is the log tag, and a trace message is logged
                        // before resolving.
                        val name = CredentialsCache::class.simpleName
                            ?: throw IllegalArgumentException("log<T> cannot be used on an anonymous object")
                        CoroutineLogging.log(context, LogLevel.Trace, name, null, MessageSupplier(5))
                        val source = credentialsCache.source
                        label = 1
                        outcome = CredentialsSource.resolve(source, argument as AttributeMap, this)
                        if (outcome === COROUTINE_SUSPENDED) { return outcome }
                    }
                    // Resumed after resolve suspended; a failure from it propagates uncaught.
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val credentials = outcome as KeyCredentials
                Timestamp.formatter
                // listOfNotNull drops a missing expiresAt, leaving only the refreshInterval-based
                // candidate.
                val candidates = listOfNotNull(
                    credentials.expiresAt,
                    io.sentry.hints.i_2.v().plus(credentialsCache.refreshInterval)
                )
                // Finds the minimum by compareTo. With expiresAt at 600 and the other candidate at
                // 300, earliest is 300.
                val iterator = candidates.iterator()
                if (!iterator.hasNext()) throw java.util.NoSuchElementException()
                var earliest = iterator.next()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (earliest.compareTo(next) > 0) { earliest = next }
                }
                // The credentials keep their own expiry when present and take earliest only when
                // it is missing. In the example above they keep 600, while the entry below expires
                // at 300.
                val expiration = credentials.expiresAt ?: earliest
                var attributes: AttributeMap? = credentials.attributes
                val key = CredentialAttributes.SOURCE_NAME
                val sourceName = attributes.lookup(key) as String?
                // Keep the source name attribute of the copied credentials in line with the original.
                if (attributes.lookup(key) as String? != null && sourceName == null) {
                    val copy = MutableAttributeMap(attributes)
                    copy.remove(key)
                    attributes = if (!copy.entries.isEmpty()) copy else null
                }
                // When a source name exists but the map lacks it, a mutable map built from the
                // current one receives it. Otherwise a missing map becomes
                // AttributeDefaults.EMPTY, so the rebuilt credentials always get a non-null map.
                if (sourceName != null && (attributes?.lookup(key) as String?) != sourceName) {
                    val copy = if (attributes != null) MutableAttributeMap(attributes) else AttributeOps.newMutable()
                    attributes = copy
                    AttributeOps.put(copy, key, sourceName)
                } else if (attributes == null) {
                    attributes = AttributeDefaults.EMPTY
                }
                // The entry's expiry is earliest, which can be sooner than the expiry stored
                // inside the credentials.
                return ExpiringEntry(
                    KeyCredentials(
                        credentials.accessKeyId,
                        credentials.secretAccessKey,
                        credentials.token,
                        expiration,
                        attributes
                    ),
                    earliest
                )
            }
            4 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Case 4: loads with the loader's own time source, then uses the loaded
                        // value's expiresAt as the entry expiry.
                        val loader = target as ValueLoader
                        val timeSource = loader.timeSource
                        val request = argument as LoadRequest
                        label = 1
                        outcome = ValueLoader.load(loader, timeSource, request, this)
                        if (outcome === COROUTINE_SUSPENDED) { return outcome }
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val loaded = outcome as LoadedValue
                return ExpiringEntry(loaded, loaded.expiresAt)
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Case 5: returns whatever execute returns; if it suspended, the later
                        // resume result is returned unchanged.
                        val task = target as SyncTask
                        label = 1
                        val outcome = SyncTask.execute(task, this)
                        return if (outcome === COROUTINE_SUSPENDED) { outcome
                        } else { outcome }
                    }

                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Case 6: passes a controller callback, plus a block built from the
                        // argument and controller, to the call below, and returns Unit once that
                        // completes.
                        val controller = target as SheetController
                        val callback = ControllerCallback(controller, 3)
                        val block = SuspendBlock(argument as jw.g_2, controller, null, 18)
                        label = 1
                        val outcome = androidx.compose.material3.internal.a_2.a(callback, block, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return outcome
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Remaining cases: start an activity action for the argument activity
                        // through the launcher and return the launcher's result unchanged.
                        val launcher = target as ActivityLauncher
                        val action = ActivityAction((argument as Activity), null, 19)
                        label = 1
                        val outcome = ActivityLauncher.start(launcher, action, this)
                        return if (outcome === COROUTINE_SUSPENDED) { outcome
                        } else { outcome }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
