/*
 * Runs the view model's suspend loading steps: collecting its flow source, turning a
 * storage-permission flag into a state update, running a second storage-flag job before a state
 * transform, and returning the source and adapter loads, all jobs going through
 * CommonUtils.runOnDefault. The two state-updating methods follow one pattern on the state
 * holder's mutex. If the current coroutine context already carries that mutex, they read, update
 * and write the value directly. Otherwise they switch into a context holding a
 * SavedStateFlowMutexElement and a LockedUpdateJob built from the same holder, update function and
 * effect.
 */
package app.generation5

import app.util.CommonUtils
import app.config.ExpressionHelpers
import app.config.StoragePermission
import app.generation.OptionsUpdater
import app.navigation.ChildState
import app.navigation.ContainerState
import app.images.flow.FlowSource
import app.auth.LoadJob
import app.home.LockedUpdateJob
import app.engagement.DataStoreFlagJob
import app.flow6.SavedStateFlowMutexElement
import app.flow6.UpdateResult
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class ScreenSuspendLambda(
    private val viewModel: GarviNiaViewModel
) {
    suspend fun loadInitial() {
        // The cast assumes the holder's source is a FlowSource; any other type throws
        // ClassCastException.
        val flow = (viewModel.flowHolder.source as FlowSource).flow
        sy.n_2.k(flow, InitialCollectLambda(viewModel, null, 0))
    }

    suspend fun loadPermission() {
        val permission = DataStoreFlagJob(viewModel.repositoryUseCase.repository, StoragePermission.READ_STORAGE, null, 0)
        // The job result is cast to Boolean and passed to the options updater, so a non-Boolean
        // result throws here.
        val hasValidPermission = CommonUtils.runOnDefault(permission) as Boolean
        val holder = viewModel.stateHolder
        val updater = OptionsUpdater(11, hasValidPermission)
        val effect = EffectLambda(3, null, 0)
        val mutex = holder.mutex
        // Update in place when this coroutine's context already carries the mutex; otherwise lock in a new context
        if (ExpressionHelpers.findLockElement(mutex, coroutineContext) != null) {
            val current = holder.getValue()
            // A bare GarviNiaState gives (state, false); a ContainerState whose active child is a
            // GarviNiaState gives (child, true); any other value gives null, which leaves the
            // state untouched.
            val target = if (current is GarviNiaState) {
                Pair(current, false)
            } else if (current is ContainerState) {
                val child = current.activeChild() as? GarviNiaState
                if (child != null) Pair(child, true) else null
            } else {
                null
            }
            val outcome = if (target == null) {
                Pair(current, null)
            } else {
                val state = target.first
                val nested = target.second
                val updated = updater.invoke(state) as app.navigation.State
                // A nested result is put back into its container with withChild only when it is a
                // ChildState; otherwise the updated state replaces the whole held value.
                val newValue = if (!nested || current !is ContainerState || updated !is ChildState) updated else current.withChild(updated)
                Pair(newValue, UpdateResult(state, updated))
            }
            val newValue = outcome.first
            val result = outcome.second
            // A null result means no GarviNiaState was found, so neither setValue nor the effect
            // runs.
            if (result != null) {
                // The new value is stored first, then the effect receives the state from before
                // and after the update.
                holder.setValue(newValue)
                effect.invoke(result.original, result.current)
            }
        } else {
            withContext(
                SavedStateFlowMutexElement(mutex),
                LockedUpdateJob(mutex, null, holder, updater, effect, 23)
            )
        }
    }

    /**
     * Same locking and nesting rules as loadPermission, but the flag job's result is discarded and
     * the change comes from StateTransformLambda rather than an options update.
     */
    suspend fun loadSecondary() {
        CommonUtils.runOnDefault(
            DataStoreFlagJob(viewModel.storageUseCase.repository, StoragePermission.READ_STORAGE, null, 1)
        )
        val holder = viewModel.stateHolder
        val transform = StateTransformLambda(5)
        val effect = EffectLambda(3, null, 4)
        val mutex = holder.mutex
        // Update in place when this coroutine's context already carries the mutex; otherwise lock in a new context
        if (ExpressionHelpers.findLockElement(mutex, coroutineContext) != null) {
            val current = holder.getValue()
            val target = if (current is GarviNiaState) {
                Pair(current, false)
            } else if (current is ContainerState) {
                val child = current.activeChild() as? GarviNiaState
                if (child != null) Pair(child, true) else null
            } else {
                null
            }
            val outcome = if (target == null) {
                Pair(current, null)
            } else {
                val state = target.first
                val nested = target.second
                val updated = transform.invoke(state) as app.navigation.State
                val newValue = if (!nested || current !is ContainerState || updated !is ChildState) updated else current.withChild(updated)
                Pair(newValue, UpdateResult(state, updated))
            }
            val newValue = outcome.first
            val result = outcome.second
            if (result != null) {
                holder.setValue(newValue)
                effect.invoke(result.original, result.current)
            }
        } else {
            withContext(
                SavedStateFlowMutexElement(mutex),
                LockedUpdateJob(mutex, null, holder, transform, effect, 28)
            )
        }
    }

    suspend fun loadSource(): Any? {
        // Returns whatever the LoadJob produces for the view model's source, untyped.
        return CommonUtils.runOnDefault(LoadJob(viewModel.source, null, 1))
    }

    suspend fun loadAdapter(): Any? {
        // Same as loadSource, but for the view model's adapter.
        return CommonUtils.runOnDefault(LoadJob(viewModel.adapter, null, 2))
    }
}
