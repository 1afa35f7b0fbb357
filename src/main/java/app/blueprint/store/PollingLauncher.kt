/*
 * Producer coroutine body that can suspend at two points. It first calls e on the value taken from
 * the manager's tryLock, then gets or creates the PollingGroup through
 * PollingManager.getOrCreateGroup, launches two PollingCollector jobs in the producer scope, and
 * finally waits in awaitClose2 with a PollingTask close action. Every value needed after the first
 * call is copied into the nullable fields before it and read back on resume, since locals do not
 * survive a suspension. The call g on that same value sits in a finally block, so it runs even
 * when group creation throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprint.store

import app.delay.UserOverrides
import app.support3.CommonUtilsKt
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Producer block that registers a polling group under the manager's lock, forwards the group's
 * results and errors into the producer scope and, once the scope closes, runs the cleanup task.
 */
internal class PollingLauncher(
        private val manager: PollingManager,
        private val name: String,
        private val ids2: Set<Any>,
        private val fetchData: Function2<Any?, Any?, Any?>,
        private val shouldEmit: jw.h_2,
        private val hasChanged: jw.i_2,
        private val isComplete: jw.h_2,
        private val backgroundPolling: Boolean,
        private val delayStrategy: UserOverrides,
        completion: Continuation<Any?>?
): SuspendLambda(2, completion), Function2<ProducerScope<Any?>, Continuation<Unit>, Any?> {

        /**
         * Saved inputs and the generated group id, filled just before the first possible
         * suspension and cleared before the second, so nothing is held while waiting for close.
         */
        private var groupId: String? = null
        private var mutex: kx.c_2? = null
        private var currentManager: PollingManager? = null
        private var groupName: String? = null
        private var ids: Set<Any>? = null
        private var fetch: Function2<Any?, Any?, Any?>? = null
        private var shouldEmit2: jw.h_2? = null
        private var hasChanged2: jw.i_2? = null
        private var complete: jw.h_2? = null
        private var delayStrategy2: UserOverrides? = null
        private var backgroundPolling2: Boolean = false
        /**
         * 0 means not started, 1 means suspended in tag2.e, 2 means suspended in awaitClose2;
         * other values throw.
         */
        private var state = 0
        private var scope: ProducerScope<Any?>? = null

        /**
         * Copies the constructor inputs into a fresh instance and keeps the given producer scope,
         * which state 0 reads back as its receiver.
         */
        override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
                val launcher = PollingLauncher(manager, name, ids2, fetchData, shouldEmit, hasChanged, isComplete, backgroundPolling, delayStrategy, completion as Continuation<Any?>)
                launcher.scope = value as ProducerScope<Any?>?
                return launcher
        }

        override fun invoke(p1: ProducerScope<Any?>, p2: Continuation<Unit>): Any? {
                return (create(p1, p2) as PollingLauncher).invokeSuspend(Result.success(Unit))
        }

        override fun invokeSuspend(o: Result<Any?>): Any? {
                val scope: ProducerScope<Any?>
                val targetManager: PollingManager
                val ids: Set<Any>
                val fetchData: Function2<Any?, Any?, Any?>
                val shouldEmit: jw.h_2
                val hasChanged: jw.i_2
                val isComplete: jw.h_2
                val delayStrategy: UserOverrides
                val backgroundPolling: Boolean
                val groupId: String
                val tag2: kx.c_2
                val tag: String
                val suspended = COROUTINE_SUSPENDED
                val state: Int = this.state
                if (state != 0) {
                        if (state != 1) {
                                if (state != 2) {
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                // Resuming in state 2 means awaitClose2 has returned. Only a
                                // stored failure is rethrown here; the scope field, already
                                // cleared, is not read.
                                o.getOrThrow()
                                return Unit
                        }
                        // Resuming in state 1: each input is rebuilt from its saved field.
                        scope = this.scope as ProducerScope<Any?>
                        backgroundPolling = backgroundPolling2
                        delayStrategy = delayStrategy2 as UserOverrides
                        isComplete = complete as jw.h_2
                        hasChanged = hasChanged2 as jw.i_2
                        shouldEmit = shouldEmit2 as jw.h_2
                        fetchData = fetch as Function2<Any?, Any?, Any?>
                        ids = this.ids as Set<Any>
                        tag = groupName as String
                        targetManager = currentManager as PollingManager
                        tag2 = mutex as kx.c_2
                        groupId = this.groupId as String
                        // A failure delivered with the resume is rethrown here, before the try
                        // block, so the finally call on tag2 is not made on this path.
                        o.getOrThrow()
                } else {
                        o.getOrThrow()
                        scope = this.scope as ProducerScope<Any?>
                        // A fresh random id on every run; the same string goes to getOrCreateGroup
                        // and to the close task, so cleanup refers to the group this run asked
                        // for.
                        groupId = UUID.randomUUID().toString()
                        targetManager = manager
                        tag2 = targetManager.tryLock
                        // Saving precedes the call below because, if it suspends, this method is
                        // re-entered at state 1 with only these fields to rebuild from.
                        this.scope = scope
                        this.groupId = groupId
                        mutex = tag2
                        currentManager = targetManager
                        groupName = name
                        ids = ids2
                        this.ids = ids
                        fetchData = this.fetchData
                        fetch = fetchData
                        shouldEmit = this.shouldEmit
                        shouldEmit2 = shouldEmit
                        hasChanged = this.hasChanged
                        hasChanged2 = hasChanged
                        isComplete = this.isComplete
                        complete = isComplete
                        delayStrategy = this.delayStrategy
                        delayStrategy2 = delayStrategy
                        backgroundPolling = this.backgroundPolling
                        backgroundPolling2 = backgroundPolling
                        // The state is advanced before the call so a resume lands in the restore
                        // branch.
                        this.state = 1
                        if (tag2.e(this) === suspended) {
                                return suspended
                        }
                        // Set only on the path that did not suspend; the restored path reads the
                        // same name from groupName.
                        tag = name
                }
                val group: PollingGroup
                // The finally call g(null) runs whether getOrCreateGroup returns or throws; a
                // throw leaves both collectors unlaunched.
                try {
                        group = PollingManager.getOrCreateGroup(
                                        targetManager,
                                        tag,
                                        ids,
                                        fetchData,
                                        shouldEmit,
                                        hasChanged,
                                        isComplete,
                                        backgroundPolling,
                                        delayStrategy,
                                        groupId
                                        )
                } finally {
                        tag2.g(null)
                }
                // Both collectors are children of the producer scope and start only once the group
                // exists; variant 1 reads resultFlow, variant 0 reads errorFlow.
                val resultJob = scope.launch(block = PollingCollector(group, scope, null, 1) as suspend CoroutineScope.() -> Unit)
                val errorJob = scope.launch(block = PollingCollector(group, scope, null, 0) as suspend CoroutineScope.() -> Unit)
                // The close action keeps both jobs plus manager, name and groupId, so it can
                // cancel the collectors and name the group for cleanup.
                val onClose = PollingTask(resultJob, errorJob, manager, name, groupId, 0)
                // Cleared before the second suspension so the inputs are not referenced while the
                // scope stays open; backgroundPolling2 is a primitive and is left as is.
                this.scope = null
                this.groupId = null
                mutex = null
                currentManager = null
                groupName = null
                this.ids = null
                fetch = null
                shouldEmit2 = null
                hasChanged2 = null
                complete = null
                delayStrategy2 = null
                this.state = 2
                // If awaitClose2 returns without suspending, Unit is returned at once; otherwise
                // the method is re-entered at state 2.
                return if (CommonUtilsKt.awaitClose2(scope, onClose, this) === suspended) {
                        suspended
                } else Unit
        }
}
