/*
 * Extension functions on CaldaZaViewModel that start and run the view model's background work.
 * stage1 sets up the one-time cache load, dispatches the initial state and launches stages 7
 * through 10. Most other stages either collect one flow into view state or run a single cache,
 * upload, image or event-store operation. Collecting stages suspend for as long as their source
 * flow stays active. stage15 reads the pending open events once, because it swaps each holder to
 * null.
 */
package app.caldaza

import app.coroutines.fetch
import app.coroutines.launchTask
import app.data.CachedRepository
import app.data.LoraStateRepository
import app.data.PythonAvailabilityRepository
import app.editor.EditAction
import app.lora.LoraLoaderImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update

/**
 * Mirrors network availability into settings and, on each reconnect, retries all pending network
 * work until this reconnect reports a connection.
 */
internal suspend fun CaldaZaViewModel.stage0() {
    val networkStateFlow = networkMonitor.isNetworkAvailable

    networkStateFlow.collect { isConnected ->

        if (isConnected)
            // The retry condition ignores both of its arguments and returns the captured value,
            // which is always true inside this branch.
            retryWithDelay(
                initialDelay = component.settingsManager.getRetryDelayMs(),
                block = {
                    component.networkRetryManager.retryAll(
                        withDelay = false
                    )
                },
                retryUntil = { _, _ ->
                    isConnected
                },
                onMaxRetryReached = {
                    logger.error("Retry limit reached for network retry. Giving up.")
                    component.settingsManager.clearNetworkState()
                    stateHolder.updateCurrentLoraLoadState(model.loraLoadState)
                }
            )

        // Runs after the retry step for both connected and disconnected values; the retry
        // condition reads this value itself, not the stored one.
        component.settingsManager.setHasNetwork(isConnected)
    }
}

internal suspend fun CaldaZaViewModel.stage1() {
    // The job is created only once, so repeated calls skip the cache load and autocomplete build
    // but still reset the store, clear cached entries and relaunch the other stages.
    if (job == null) {
        job = fetch(
            block = { stage16() },
            callback = { buildAutocompleteData() }
        )
    }
    // The initial state is dispatched before the repository's cached entries are cleared.
    store.dispatch(initialState)

    (repositoryHolder.repository as CachedRepository).entries.clear()

    fetch(
        block = { stage7() },
        callback = { updateCurrentLoraFromSettings() }
    )

    fetch(
        block = { stage8() },
        callback = { observePreviewResponse() }
    )

    launchTask(
        block = { stage9() }
    )

    launchTask(
        block = { stage10() }
    )
}

internal suspend fun CaldaZaViewModel.stage2() {
    val flow = cacheStore.getCacheEnabled()
    flow.collect { isCached ->
        stateHolder.updateCacheEnabled(isCached)
    }
}

internal suspend fun CaldaZaViewModel.stage3() {
    val uploadProgress = uploadTracker.state
    // The progress is cast to a nullable Double, so a null progress clears uploadProgress in the
    // state.
    uploadProgress.map { downloadResult ->
        downloadResult.progress
    }.collectLatest { d ->
        _state.update { state ->
            state.copy(uploadProgress = (d as Double?))
        }
    }
}

internal suspend fun CaldaZaViewModel.stage4() {
    cacheStore.initialize()
}

/**
 * toList turns the restored uploads into a list for the caller.
 */
internal suspend fun CaldaZaViewModel.stage5() =
    uploadCoordinator.restoreIncompleteUploads().toList()

internal suspend fun CaldaZaViewModel.stage6() =
    resultStore.loadFromDisk()

private suspend fun CaldaZaViewModel.stage7() {
    val loraLoadProgress = (loraManager.loader as LoraLoaderImpl).loadingState

    val progressFlow = loraLoadProgress.map { loader ->
        loader.progress
    }

    val currentLoraLoadState = (loraStateHolder.repository as LoraStateRepository).loraLoadState

    // While a load state is paused it is held for 50 ms before being emitted, and mapLatest
    // cancels that wait if a newer state arrives first, so quick pause toggles emit only the
    // newest state.
    val combinedFlow = currentLoraLoadState.mapLatest { loadState ->
        if (loadState.paused) delay(50L)
        loadState
    }

    // combine emits only after both flows have emitted once; for example, progress 0.4 with a
    // paused state yields null, which clears loraLoadProgress.
    combine(
        progressFlow,
        combinedFlow
    ) { combinedProgress, currentLoraLoadState ->
        if (!currentLoraLoadState.paused) {
            combinedProgress
        } else {
            null
        }
    }.collect { progress ->
        stateHolder.unstableUpdate { copy(loraLoadProgress = progress) }
    }
}

private suspend fun CaldaZaViewModel.stage8() {
    val previewUpdates = loraManager.previewUpdates(false)
    // collect with no action runs the preview flow only for its side effects and suspends until
    // the flow completes.
    previewUpdates.collect()
}

private suspend fun CaldaZaViewModel.stage9() {
    val pythonAvailabilityFlow = pythonEnvironment.availability as PythonAvailabilityRepository
    val pythonAvailabilityRequestedFlow = pythonAvailabilityFlow.pythonAvailabilityRequested

    pythonAvailabilityRequestedFlow.collect { d ->
        stateHolder.updatePythonInitialProgress(d)
    }
}

private suspend fun CaldaZaViewModel.stage10() {
    val pythonCheckErrorFlow = pythonChecker.observeErrors()
    pythonCheckErrorFlow.collectLatest { error ->
        model.updatePythonError(error)

        model.checkPython()

        val cacheLoaded = stateHolder.isCacheLoaded
        // This inner collect suspends inside collectLatest, so it shows the snackbar for each true
        // value until a newer error cancels it and restarts the sequence.
        cacheLoaded.collect { cacheLoaded ->
            if (cacheLoaded) {
                model.showPythonErrorSnackbar()
            }
        }
    }
}

internal suspend fun CaldaZaViewModel.stage11() {
    cacheStore.prune()
}

internal suspend fun CaldaZaViewModel.stage12() {
    cacheStore.clear()
}

internal suspend fun CaldaZaViewModel.stage13() {
    // The image is set on the editor before the SetFirstFrame action is created, so the action
    // works on this image.
    val img2vidSelectedImg = imageStore.loadSelectedImage(true)
    imageEditor.setImage(img2vidSelectedImg)

    handleAction(imageEditor.createAction(EditAction.SetFirstFrame, null))
}

internal suspend fun CaldaZaViewModel.stage14() {
    uploadStore.cleanUpUploads()
}

internal suspend fun CaldaZaViewModel.stage15() {
    // getAndSet clears both holders even when only the text is applied, so a pending number is
    // discarded whenever text is also pending.
    val cleanLathOpenEvent: String? = openEventStore.events.pendingText.getAndSet(null)
    val openLatentEvent: Double? = openEventStore.events.pendingNumber.getAndSet(null)

    // A pending text event takes precedence over a pending numeric one
    val uiState = if (cleanLathOpenEvent != null) {
        applyText(storeStateHolder.value, cleanLathOpenEvent)
    } else if (openLatentEvent != null) {
        applyNumber(storeStateHolder.value, openLatentEvent)
    } else {
        null
    }

    // The holder is written before dispatching, so the stored value and the loaded store state
    // agree; with no pending event nothing changes.
    uiState?.let {
        storeStateHolder.value = it
        store.dispatch(
            loadState(
                storeState = it
            )
        )
    }
}

private suspend fun CaldaZaViewModel.stage16() {
    cacheStore.load()
}
