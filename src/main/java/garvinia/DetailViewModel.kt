/*
 * View model of the generation detail screen. The DI graph (app/di/SwitchingProvider) builds it
 * with the generation use cases, caches and trackers it needs. It loads the generation named by
 * the route (again once an upscale of it starts), changes its visibility, deletes and reports it
 * through the use cases, and sends the screen one-off events (share, download, copy, visibility
 * snackbar, close).
 */
package garvinia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthState
import app.creations.GenerationImagesRepository
import app.session2.AuthFlowProvider
import app.state2.StateReducer
import app.ui3.Text as LiteralText
import experiments.ExperimentRepository
import generations.GenerationChange
import generations.GenerationDetail
import generations.GenerationsMonitor
import generationusecases.GenerationCommands
import generationusecases.GenerationObserver
import generationusecases.GenerationQueries
import generationusecases.GenerationSync
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/** The name the detail screen's helpers use for [DetailViewModel]. */
typealias GenerationDetailsViewModel = DetailViewModel

/**
 * Holds the detail screen's generation, selection, visibility, report and upscale-sheet state. It
 * runs delete, visibility and report through the generation use cases and forwards the actions
 * that need the app's context (share, download, copy, export) to the screen as events.
 *
 * The constructor takes the 39 values in the order the DI graph passes them. Those whose classes
 * are not in the build yet (config use cases, media savers, trackers, the clipboard copier) are
 * kept as [Any] until their classes are written.
 */
class DetailViewModel(
    val generationQueries: GenerationQueries,
    val debugMetaBase: Any,
    val generationPollingStarter: Any,
    val generationCommands: GenerationCommands,
    val appConfig: Any,
    val authFlowProvider: AuthFlowProvider,
    val generationSync: GenerationSync,
    val generationSync2: GenerationSync,
    val generationQueries2: GenerationQueries,
    val configUseCase: Any,
    val configUseCase2: Any,
    val generationQueries3: GenerationQueries,
    val analyticsBase: Any,
    val generationReader: Any,
    val generationCommands2: GenerationCommands,
    val generationReader2: Any,
    val generationActions: Any,
    val experimentRepository: ExperimentRepository,
    val videoDynamicOutputsProvider: Any,
    val generationManager: Any,
    val generationActions2: Any,
    val commandId: Any,
    val resultStore: Any,
    val dispatcher: CoroutineDispatcher,
    val imageCache: Any,
    val analyticsTracker: Any,
    val clipboardCopier: Any,
    val requestConfig: Any,
    val taggedDelegate: Any,
    val debugMeta: Any,
    val reviewUseCase: Any,
    val generationCommands3: Any,
    val featureFlagRepository: Any,
    val garviNiaCache: GarviNiaCache,
    val crashReporter: Any,
    val generationsMonitor: GenerationsMonitor,
    val generationObserver: GenerationObserver,
    val appScope: Any,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** One-off events for the screen; unlimited, so sending never suspends or drops. */
    val events = Channel<Any>(Channel.UNLIMITED)

    /** The events as a flow the screen collects once. */
    val eventFlow = events.receiveAsFlow()

    /** Id of the generation shown, from the detail route's generationId argument. */
    val generationId: String? = savedStateHandle.get<String>("generationId")

    private val shown = MutableStateFlow<GenerationDetail?>(null)

    /** The generation shown; null until it is loaded, and again once it is deleted. */
    val generation: StateFlow<GenerationDetail?> = shown.asStateFlow()

    private val selectedIndex = MutableStateFlow(0)

    /** Index of the variation shown. */
    val currentVariationIndex: StateFlow<Int> = selectedIndex.asStateFlow()

    private val publicFlag = MutableStateFlow<Boolean?>(null)

    /** Whether the generation is public; null until it is loaded or a change reports it. */
    val isPublic: StateFlow<Boolean?> = publicFlag.asStateFlow()

    private val reason = MutableStateFlow<String?>(null)

    /** Reason chosen in the report sheet, null before one is picked. */
    val reportReason: StateFlow<String?> = reason.asStateFlow()

    private val upscaleEnabled = MutableStateFlow(false)

    /** Whether the upscale sheet's upscale is turned on. */
    val isUpscaleEnabled: StateFlow<Boolean> = upscaleEnabled.asStateFlow()

    /** True while a PNG export runs. */
    var isExporting: Boolean = false

    init {
        // Changes made to this generation elsewhere in the app (or by the calls below) update the
        // state shown.
        val id = generationId
        if (id != null) {
            viewModelScope.launch {
                generationObserver.changesOf(id).collect { change ->
                    when (change) {
                        is GenerationChange.Deleted -> shown.value = null
                        is GenerationChange.VisibilityChanged -> publicFlag.value = change.isPublic
                    }
                }
            }
        }
        // Each upscale started (the monitor reports its job) loads the generation afresh from the
        // server, so its new upscale shows here, and in the app's copy the screen reopens from.
        viewModelScope.launch {
            generationsMonitor.events.collect {
                try {
                    reload(force = true)
                } catch (error: Exception) {
                    if (error is CancellationException) throw error
                    Timber.w(error, "Couldn't reload the generation after an upscale")
                }
            }
        }
    }

    /** Handles one action of the screen. */
    fun onAction(action: GenerationAction) {
        when (action) {
            is VariationSelected -> selectedIndex.value = action.index
            is ImageVisibilityChanged -> changeVisibility(action)
            is ReportReasonChanged -> report(action)
            is DeleteDialogConfirmed -> delete(action)
            // Share, download, copy and export go to the screen, which runs them with the app's
            // context.
            else -> sendEffect(action)
        }
    }

    /** Sends [effect] to the screen. */
    fun sendEffect(effect: Any) {
        events.trySend(effect)
    }

    /**
     * Loads the generation shown into [generation] and [isPublic]. [force] asks the server for a
     * fresh copy even when the app holds one.
     */
    suspend fun reload(force: Boolean): Any? {
        val id = generationId ?: return Unit
        // The fields only a signed-in user may read are asked for when someone is signed in.
        val isUserAuthenticated = authFlowProvider.authRepository.authStateFlow.value == AuthState.SignedIn
        val detail = (if (force) generationSync2 else generationSync).load(id, isUserAuthenticated)
        shown.value = detail
        if (detail != null) publicFlag.value = detail.images.any { it.`public` == true }
        return Unit
    }

    /** Makes the generation's images public or private; the screen hears of it once it is done. */
    private fun changeVisibility(action: ImageVisibilityChanged) {
        val id = generationId ?: return
        val imageIds = shown.value?.imageIds ?: return
        runCommand(action) { generationCommands2.setPublic(id, imageIds, action.visible) }
    }

    /** Reports the generation for the reason picked; the screen hears of it once it is stored. */
    private fun report(action: ReportReasonChanged) {
        reason.value = action.reason
        val id = generationId ?: return
        runCommand(action) { generationCommands.report(id, action.reason) }
    }

    /**
     * Deletes the generation of the confirmed variation when it is the original (the screen closes
     * once it is gone); any other variation, named by its title, alone, and it leaves [generation].
     */
    private fun delete(action: DeleteDialogConfirmed) {
        val id = action.variation.generationId
        if (!action.variation.type.isSpecial) {
            val variationId = (action.variation.title as LiteralText).text
            // The graph hands the generation images repository in as the reducer's delegate.
            val images = (commandId as StateReducer).delegate as GenerationImagesRepository
            return runCommand(action) {
                if ((images.deleteImage(variationId, false) as Flow<*>).first() == true) {
                    shown.update { it?.copy(upscales = it.upscales.filterNot { upscale -> upscale.id == variationId }) }
                }
            }
        }
        runCommand(action) {
            if (generationCommands.delete(id)) generationSync.forget(id)
        }
    }

    /**
     * Runs [command] and then sends [action] to the screen, or [CommandFailed] when the command
     * throws.
     */
    private fun runCommand(action: GenerationAction, command: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                command()
                sendEffect(action)
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                sendEffect(CommandFailed(action, error))
            }
        }
    }

    /** Event telling the screen that [action] could not be carried out. */
    data class CommandFailed(val action: GenerationAction, val error: Throwable)

    /** Event asking the screen to upscale [variation], shown at [index] when the request was made. */
    data class UpscaleRequested(val variation: Any?, val index: Int)

    companion object {
        /** Turns the upscale sheet's upscale on or off for [owner]. */
        @JvmStatic
        suspend fun setUpscaleEnabled(owner: DetailViewModel, enabled: Boolean): Any? {
            owner.upscaleEnabled.value = enabled
            return Unit
        }

        /**
         * Asks the screen to upscale [variation] (null: the variation shown) and turns the sheet's
         * toggle off.
         */
        @JvmStatic
        suspend fun run(owner: DetailViewModel, variation: Any?): Any? {
            owner.events.send(UpscaleRequested(variation, owner.selectedIndex.value))
            owner.upscaleEnabled.value = false
            return Unit
        }

        /** Reads the saved-state value stored under [key]; null when there is none. */
        @JvmStatic
        suspend fun fetchValue(owner: DetailViewModel, key: Any?): Any? =
            key?.let { owner.savedStateHandle.get<Any?>(it.toString()) }
    }
}
