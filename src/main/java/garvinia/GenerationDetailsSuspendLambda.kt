/*
 * Suspending extensions on GenerationDetailsViewModel, each running one job: collecting metadata
 * or clipboard events, checking storage permission, or starting share and upload tasks. The
 * permission and regenerate paths follow the same steps. They find the GenerationUiState in the
 * edit session, either directly or as the active child of a CompositeViewState. They apply a
 * reducer, store the result, and pass the old and new states to a follow-up lambda. If the current
 * coroutine already holds the session mutex, this runs inline; otherwise the work goes to
 * LockedStateUpdate under withContext with a MutexElement for that mutex.
 */
package garvinia

import access.PermissionTask
import app.flags.BuilderLambda
import app.task.SuspendTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.di.IndexedSuspendLambda
import lambdas.LockedStateUpdate
import app.di.MultiCollector
import app.configuration.StoragePermission
import app.quasalor.StateReducer
import state.ChildViewState
import state.CompositeViewState
import state.ViewState
import store.MutexElement
import store.StateChange
import app.coroutines.executeSuspendingDefault
import app.util5.CompatUtils
import kotlin.coroutines.coroutineContext

/**
 * Declared to return Nothing, so it never returns normally; it ends only through cancellation or
 * an exception.
 */
public suspend fun GenerationDetailsViewModel.runDispatchCase(): Nothing {
    val flowDispatcher = metadata.events
    val collector = MultiCollector(1, this)
    flowDispatcher.collect(collector)
}

public suspend fun GenerationDetailsViewModel.runCollectCase() {
    val flowSource = clipBoardFacade.clipboard.events
    // collectLatest cancels a handler still running for an earlier clipboard event as soon as a
    // newer event arrives.
    flowSource.collectLatest(ClipboardEventHandler(this, null, 0))
}

public suspend fun GenerationDetailsViewModel.runPermissionCase() {
    // The task result is cast to Boolean; a result of any other type throws ClassCastException.
    val granted = executeSuspendingDefault(
        PermissionTask(repository.manager, StoragePermission.READ_STORAGE, null, 0)
    ) as Boolean
    val editSession = this.editSession
    // Both lambdas are built before the lock check, so the inline path and the locked path use the
    // same ones.
    val lambda = StateReducer(3, granted)
    val reducer = IndexedSuspendLambda(3, null, 8)
    val mutex = editSession.mutex
    // Already holding the lock: update in place, else take the lock first
    if (CompatUtils.lockHolder(mutex, coroutineContext) != null) {
        val flowState = editSession.currentState()
        // The pair holds the matching state and whether it was found inside a composite.
        val found: Pair<ViewState, Boolean>? = when (flowState) {
            is GenerationUiState -> Pair(flowState, false)
            is CompositeViewState -> {
                val child = flowState.activeChild() as? GenerationUiState
                if (child != null) Pair(child, true) else null
            }
            else -> null
        }
        val resolved: Pair<ViewState, StateChange?> = if (found == null) {
            // If no GenerationUiState is found, nothing is stored and the follow-up lambda is not
            // called.
            Pair(flowState, null)
        } else {
            val current = found.first
            val isNested = found.second
            val next = lambda.invoke(current) as ViewState
            val newState = if (!isNested || flowState !is CompositeViewState || next !is ChildViewState) {
                next
            } else {
                flowState.withChild(next)
            }
            // StateChange keeps the state before and after the reducer, and these become the
            // arguments of the follow-up call.
            Pair(newState, StateChange(current, next))
        }
        val updated = resolved.first
        val update = resolved.second
        if (update != null) {
            // The state is stored first, so the follow-up runs only after the session holds the
            // new value.
            editSession.updateState(updated)
            reducer.invoke(update.original, update.current)
        }
    } else {
        withContext(
            MutexElement(mutex),
            LockedStateUpdate(mutex, null, editSession, lambda, reducer, 9)
        )
    }
}

public suspend fun GenerationDetailsViewModel.runRegenerateCase() {
    // The result of the permission task is discarded; the state update goes ahead whatever it
    // returns.
    executeSuspendingDefault(
        PermissionTask(permissionRepository.manager, StoragePermission.READ_STORAGE, null, 1)
    )
    // Same steps as runPermissionCase, with BuilderLambda(25) as the reducer and follow-up index
    // 14.
    val builderLambda = BuilderLambda(25)
    val reducer = IndexedSuspendLambda(3, null, 14)
    val editSession = this.editSession
    val mutex = editSession.mutex
    // Already holding the lock: update in place, else take the lock first
    if (CompatUtils.lockHolder(mutex, coroutineContext) != null) {
        val flowState = editSession.currentState()
        val found: Pair<ViewState, Boolean>? = when (flowState) {
            is GenerationUiState -> Pair(flowState, false)
            is CompositeViewState -> {
                val child = flowState.activeChild() as? GenerationUiState
                if (child != null) Pair(child, true) else null
            }
            else -> null
        }
        val resolved: Pair<ViewState, StateChange?> = if (found == null) {
            Pair(flowState, null)
        } else {
            val current = found.first
            val isNested = found.second
            val next = builderLambda.invoke(current) as ViewState
            val newState = if (!isNested || flowState !is CompositeViewState || next !is ChildViewState) {
                next
            } else {
                flowState.withChild(next)
            }
            Pair(newState, StateChange(current, next))
        }
        val updated = resolved.first
        val update = resolved.second
        if (update != null) {
            editSession.updateState(updated)
            reducer.invoke(update.original, update.current)
        }
    } else {
        withContext(
            MutexElement(mutex),
            LockedStateUpdate(mutex, null, editSession, builderLambda, reducer, 16)
        )
    }
}

public suspend fun GenerationDetailsViewModel.runShareCase(): Any? {
    val dispatcher = this.dispatcher
    // Returns whatever the task produces, without a type.
    return executeSuspendingDefault(SuspendTask(dispatcher, null, 1))
}

public suspend fun GenerationDetailsViewModel.runUploadCase(): Any? {
    val uploader = this.generationFlowState
    // Runs generationFlowState through the same default executor as runShareCase and returns its
    // untyped result.
    return executeSuspendingDefault(SuspendTask(uploader, null, 2))
}
