/*
 * View model of the generation detail screen. The DI graph (app/di/SwitchingProvider) builds it
 * with the generation use cases, caches and trackers it needs; the screen sends it its actions
 * (variation picked, visibility, delete, report reason, export as PNG, upscale sheet) and reads the
 * one-off events it sends back (share, download, copy, visibility snackbar, close).
 */
package garvinia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** The name the detail screen's helpers use for [DetailViewModel]. */
typealias GenerationDetailsViewModel = DetailViewModel

/**
 * Holds the detail screen's selection, visibility, report and upscale-sheet state and forwards the
 * actions that need the app (share, download, copy, delete) to the screen as events.
 *
 * The constructor takes the 39 values in the order the DI graph passes them. Those whose classes
 * are not in the tree yet (the generation use cases, the clipboard copier, the cache and monitors)
 * are kept as [Any] until their classes are written.
 */
class DetailViewModel(
    val generationQueries: Any,
    val debugMetaBase: Any,
    val generationPollingStarter: Any,
    val generationCommands: Any,
    val appConfig: Any,
    val authFlowProvider: Any,
    val generationSync: Any,
    val generationSync2: Any,
    val generationQueries2: Any,
    val configUseCase: Any,
    val configUseCase2: Any,
    val generationQueries3: Any,
    val analyticsBase: Any,
    val generationReader: Any,
    val generationCommands2: Any,
    val generationReader2: Any,
    val generationActions: Any,
    val experimentRepository: Any,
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
    val garviNiaCache: Any,
    val crashReporter: Any,
    val generationsMonitor: Any,
    val generationObserver: Any,
    val appScope: Any,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** One-off events for the screen; unlimited, so sending never suspends or drops. */
    val events = Channel<Any>(Channel.UNLIMITED)

    /** The events as a flow the screen collects once. */
    val eventFlow = events.receiveAsFlow()

    private val selectedIndex = MutableStateFlow(0)

    /** Index of the variation shown. */
    val currentVariationIndex: StateFlow<Int> = selectedIndex.asStateFlow()

    private val publicFlag = MutableStateFlow<Boolean?>(null)

    /** Whether the generation is public; null until the screen or a change reports it. */
    val isPublic: StateFlow<Boolean?> = publicFlag.asStateFlow()

    private val reason = MutableStateFlow<String?>(null)

    /** Reason chosen in the report sheet, null before one is picked. */
    val reportReason: StateFlow<String?> = reason.asStateFlow()

    private val upscaleEnabled = MutableStateFlow(false)

    /** Whether the upscale sheet's upscale is turned on. */
    val isUpscaleEnabled: StateFlow<Boolean> = upscaleEnabled.asStateFlow()

    /** True while a PNG export runs. */
    var isExporting: Boolean = false

    /** Handles one action of the screen. */
    fun onAction(action: GenerationAction) {
        when (action) {
            is VariationSelected -> selectedIndex.value = action.index
            is ImageVisibilityChanged -> {
                publicFlag.value = action.visible
                sendEffect(action)
            }
            is ReportReasonChanged -> reason.value = action.reason
            // Share, download, copy, export and delete go to the screen, which runs them with the
            // app's context.
            else -> sendEffect(action)
        }
    }

    /** Sends [effect] to the screen. */
    fun sendEffect(effect: Any) {
        events.trySend(effect)
    }

    /**
     * Reloads the generation shown. [force] asks for a fresh copy even when one is cached; the
     * screen is told through a [ReloadRequested] event.
     */
    suspend fun reload(force: Boolean): Any? {
        events.send(ReloadRequested(force))
        return Unit
    }

    /** Event telling the screen to load the generation again. */
    data class ReloadRequested(val force: Boolean)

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
