/*
 * Turns user actions on a generation screen into calls on a GenerationController and keeps the
 * reference picker's state in a ScreenStateHolder. Most button handlers pass straight through to
 * the controller. The reference methods read the current draft, dispatch add or remove actions
 * against it and then rebuild the picker state. The picker appears as a visible
 * FenveLiaState, as a HiddenFenveLia wrapping one, or as the content of an
 * OverlayState, and the update loops handle each of these. Writes to the state flow use
 * compareAndSet in a loop, so a concurrent change makes the update recompute from the fresh value
 * instead of being lost.
 */
package v4

import app.ui.components.DialogImage
import ai.leonardo.leonardo.R
import garvinia.NavigationDestination
import garvinia.NavigationSource
import garvinia.TaskCallback
import app.player.ErrorType
import app.navigation.NavigationViewModel
import app.navigation.OverlayContent
import app.navigation.OverlayState
import app.state.EditorDraft
import app.session2.Navigator
import app.navigation2.PurchaseSource
import app.billing2.ModelRepository
import app.billing2.SelectedModel
import app.generation3.Generation
import app.analytics.events.UpsellLocation
import app.sync.Uploader
import java.util.concurrent.atomic.AtomicBoolean
import app.fenvelia.GuidanceConfig
import app.fenvelia.DaldaZaMenuItem
import app.util5.limitTooltip
import app.model2.MediaType
import app.media2.ResourceProvider
import app.dispatch5.StateCallback
import app.core2.ResourceText
import app.filter.EntryPoint
import app.filter.ReferenceKind
import app.model3.SelectedGuidanceMedia
import ux.Callback
import app.blueprints.launchTask
import app.generation6.FlagStore
import app.generation6.KeyValueStore
import app.generation6.TextStore
import app.editor.action.GenerationLimits
import app.editor.action.RemoveLocalReference
import app.editor.action.RemoveSavedReference
import app.editor.action.CaldaZaStoreState
import app.generation.viewmodel.GenerationController
import app.coroutines2.ScreenStateHolder
import app.genai.ui.ClickHandler
import app.genai.ui.FreeMaximumReached
import app.genai.ui.GenerationState
import app.genai.ui.ModelLoader
import app.genai.ui.PromptStore
import app.util9.limitStatus

// Drives the generation screen and its reference picker.
class GenerationViewModel(
    val navigator: Navigator,
    val modelRepository: ModelRepository,
    val settingsStore: KeyValueStore,
    val generationDelegate: GenerationController,
    val sessionStore: KeyValueStore,
    val uploader: Uploader,
    val textStore: TextStore,
    val flagStore: FlagStore,
    val draft: EditorDraft,
    val effects: GenerationLimits,
    val resources: ResourceProvider,
    val workContext: lx.f_2,
    val initialized: AtomicBoolean,
    val restored: AtomicBoolean,
    val tracked: AtomicBoolean,
    val videoAvailable: AtomicBoolean,
    val initialPicker: HiddenFenveLia,
    val screenState: ScreenStateHolder
) : NavigationViewModel(), ModelLoader, PromptStore {

    var job: oy.i1_2? = null

    fun retryGeneration() {
        generationDelegate.showFavoriteUpsell()
    }

    fun selectGeneration(generation: Generation) {
        generationDelegate.openGeneration(generation)
    }

    fun cancelGeneration() {
        generationDelegate.clearMessages()
    }

    /**
     * Applies a guidance type chosen from the picker's menu. A disabled item is ignored. An
     * enabled, unlocked item whose limits are not at their free maximum becomes the guidance
     * selection and closes the menu. Any other item only closes the menu and then calls
     * refreshState.
     */
    fun applyGenerationResult(item: DaldaZaMenuItem) {
        if (!item.isEnabled) return
        val holder = screenState
        if (!item.isPremiumLocked) {
            val storeState = draft.currentState
            // This when has no else branch, so it must cover every ReferenceKind, and each kind
            // maps to the MediaType used by the limit check.
            val mediaType = when (item.mediaType) {
                ReferenceKind.Image -> MediaType.Image
                ReferenceKind.Video -> MediaType.Video
            }
            // There are two checks against effects and the current draft, one general and one for
            // the item's media type. If either reports FreeMaximumReached, control falls through
            // to the menu-closing path below.
            val limits = listOf(
                io.sentry.config.a_2.j(effects, storeState),
                io.sentry.config.a_2.k(effects, storeState, mediaType)
            )
            // With no limit reached the item is applied to the picker state.
            if (!limits.any { limitStatus(it) == FreeMaximumReached }) {
                val stateFlow = holder.state
                // Retries until the state flow accepts the update.
                do {
                    // The value is read again on every pass, so the copy is built from the same
                    // value that compareAndSet compares against.
                    val current = stateFlow.value
                    val picker: FenveLiaState?
                    val nested: Boolean
                    // A picker can be at the top level or inside an overlay. For any other screen,
                    // next stays equal to current, so compareAndSet succeeds at once and nothing
                    // changes.
                    when (current) {
                        is FenveLiaState -> {
                            picker = current
                            nested = false
                        }
                        is OverlayState -> {
                            picker = current.content() as? FenveLiaState
                            nested = true
                        }
                        else -> {
                            picker = null
                            nested = false
                        }
                    }
                    var next = current
                    if (picker != null) {
                        val state = picker.generationState
                        // The guidance is rebuilt from the latest draft before the selection is
                        // set, so its tooltips reflect the references the draft holds at this
                        // moment.
                        val guidance = buildGuidance(state.guidance, draft.currentState, state.model)
                        // Setting guidanceMenu to null closes the menu in the same write that
                        // changes the selection.
                        val updated = picker.copy(
                            generationState = picker.generationState.copy(
                                guidance = guidance.copy(selection = guidance.selectionFor(item, EntryPoint.CaldaZa))
                            ),
                            guidanceMenu = null
                        )
                        next = if (!nested || current !is OverlayState || updated !is OverlayContent) updated
                        else current.withContent(updated)
                    }
                } while (!stateFlow.compareAndSet(current, next))
                // Returning here skips the refreshState call that only the menu-closing path
                // makes.
                return
            }
        }
        // A locked item or a reached limit only clears the open menu.
        val stateFlow = holder.state
        // This is the same retry loop as above, but only guidanceMenu is cleared and the
        // generation state is kept as is.
        do {
            val current = stateFlow.value
            val picker: FenveLiaState?
            val nested: Boolean
            when (current) {
                is FenveLiaState -> {
                    picker = current
                    nested = false
                }
                is OverlayState -> {
                    picker = current.content() as? FenveLiaState
                    nested = true
                }
                else -> {
                    picker = null
                    nested = false
                }
            }
            var next = current
            if (picker != null) {
                val updated = picker.copy(guidanceMenu = null)
                next = if (!nested || current !is OverlayState || updated !is OverlayContent) updated
                else current.withContent(updated)
            }
        } while (!stateFlow.compareAndSet(current, next))
        // This runs only after compareAndSet has accepted the menu-closing write.
        refreshState()
    }

    fun onStopClicked() {
        generationDelegate.stop()
    }

    fun onRunRequested(confirmed: Boolean, silent: Boolean, callback: Callback) {
        generationDelegate.run(confirmed, silent, callback)
    }

    fun onHistoryOpened() {
        generationDelegate.openHistory()
    }

    fun onHistoryClosed() {
        generationDelegate.closeHistory()
    }

    fun onPrivacyToggled(enabled: Boolean) {
        generationDelegate.setPrivate(enabled)
    }

    /**
     * Removes the reference with this mediaId from the model selected in the visible picker. It
     * returns without change when no top-level FenveLiaState is current, when no model is
     * selected, or when neither the saved nor the local references match both the model id and
     * mediaId. A saved match takes priority over a local one.
     */
    fun removeReference(mediaId: String) {
        val holder = screenState
        val picker = holder.current() as? FenveLiaState
        val model = picker?.generationState?.guidance?.selection?.model ?: return
        val modelId = model.id
        val storeState = draft.currentState
        val saved = storeState.savedReferences.firstOrNull { it.guidance.id == modelId && it.mediaId == mediaId }
        val action = if (saved == null) {
            val local = storeState.localReferences.firstOrNull { it.guidance.id == modelId && it.mediaId == mediaId }
                ?: return
            RemoveLocalReference(local)
        } else {
            RemoveSavedReference(saved)
        }
        // The draft is changed before the picker is rebuilt, so the rebuild below reads a draft
        // that no longer holds the removed reference.
        dispatchAction(draft, action)
        val stateFlow = holder.state
        // Retries until the state flow accepts the rebuilt picker state.
        do {
            val current = stateFlow.value
            val found: FenveLiaState?
            val nested: Boolean
            when (current) {
                is FenveLiaState -> {
                    found = current
                    nested = false
                }
                is OverlayState -> {
                    found = current.content() as? FenveLiaState
                    nested = true
                }
                else -> {
                    found = null
                    nested = false
                }
            }
            var next = current
            if (found != null) {
                // The state is built from draft.currentState read inside the loop, so each retry
                // uses the draft as it is at that moment.
                val updated = buildState(this, draft.currentState, null, 2046)
                next = if (!nested || current !is OverlayState || updated !is OverlayContent) updated
                else current.withContent(updated)
            }
        } while (!stateFlow.compareAndSet(current, next))
    }

    /**
     * Attaches picked media to the draft guidance whose id matches the picker's selected model.
     * Nothing happens when no picker is shown, nothing is selected, or no guidance has that id.
     * Generation settings are reset first. If the selection needs processing, the picker is hidden
     * and one AddReferencesTask handles all of the media. Otherwise each item is attached at once,
     * in list order.
     */
    fun addReferences(media: List<SelectedGuidanceMedia>) {
        val picker = screenState.current() as? FenveLiaState
        val selection = picker?.generationState?.guidance?.selection
        val guidances = draft.currentState.guidances()
        val guidance = guidances.firstOrNull { it.id == selection?.model?.id }
        if (selection != null && guidance != null) {
            resetGenerationSettings()
            if (selection.needsProcessing()) {
                hidePicker()
                launchTask(this, AddReferencesTask(media, this, guidance, null), TaskCallback(this, media, null, 27))
                return
            }
            for (item in media) {
                attachImage(item, guidance)
            }
        }
    }

    fun onShareClicked() {
        generationDelegate.share()
    }

    fun onDownloadClicked() {
        generationDelegate.download()
    }

    fun onDeleteClicked() {
        generationDelegate.delete()
    }

    fun onDeleteConfirmed() {
        generationDelegate.confirmDelete()
    }

    fun onDeleteCancelled() {
        generationDelegate.cancelDelete()
    }

    fun onMoreClicked() {
        generationDelegate.openMore()
    }

    fun onMoreDismissed() {
        generationDelegate.closeMore()
    }

    fun onUpscaleClicked() {
        generationDelegate.upscale()
    }

    fun onRemixClicked() {
        generationDelegate.remix()
    }

    /**
     * Writes the new generation state into whichever picker form is current. A visible picker is
     * replaced in place, and a hidden one is wrapped again so it stays hidden. The current screen
     * must be a FenveLiaScreen, because the cast is unchecked.
     */
    override fun setGenerationState(state: GenerationState) {
        val holder = screenState
        when (val screen = holder.current() as FenveLiaScreen) {
            is FenveLiaState -> {
                holder.set(screen.copy(generationState = state))
                return
            }
            is HiddenFenveLia -> {
                val picker = screen.picker.copy(generationState = state)
                holder.set(HiddenFenveLia(picker))
            }
        }
    }

    fun onEditClicked() {
        generationDelegate.edit()
    }

    override suspend fun fetch(arguments: Map<*, *>, count: Int?, force: Boolean): Any? {
        return generationDelegate.fetch(arguments, count, force)
    }

    fun onBackClicked() {
        generationDelegate.back()
    }

    /**
     * Only a visible picker can be hidden. Calling this while the picker is already hidden, or
     * while an overlay is current, does nothing.
     */
    override fun hidePicker() {
        val holder = screenState
        val picker = holder.current() as? FenveLiaState ?: return
        holder.set(HiddenFenveLia(picker))
    }

    fun onErrorDismissed() {
        generationDelegate.dismissError()
    }

    /**
     * Restores the wrapped picker as stored, so a state written by setGenerationState while the
     * picker was hidden is what appears.
     */
    override fun showPicker() {
        val holder = screenState
        val hidden = holder.current() as? HiddenFenveLia
        hidden?.picker?.let { holder.set(it) }
    }

    fun onPaywallDismissed() {
        generationDelegate.dismissPaywall()
    }

    /**
     * Reads through the picker property of FenveLiaScreen. Like setGenerationState, it
     * needs the current screen to be a FenveLiaScreen.
     */
    override fun generationState(): GenerationState {
        return (screenState.current() as FenveLiaScreen).picker.generationState
    }

    fun onPurchaseRequested(source: PurchaseSource) {
        generationDelegate.openPurchase(source)
    }

    fun onUpsellRequested(upsellLocation: UpsellLocation) {
        generationDelegate.openUpsell(upsellLocation)
    }

    fun onNavigate(source: NavigationSource, destination: NavigationDestination) {
        generationDelegate.navigate(source, destination)
    }

    fun onScreenResumed() {
        generationDelegate.resume()
    }

    /**
     * Shows an error dialog by reading the generation state from the controller's delegate, which
     * must be a PromptStore. It writes back a copy whose errorDialog holds the error's message
     * text with no arguments and a DialogImage built from null, and it keeps every other field of
     * the state.
     */
    fun showError(errorType: ErrorType) {
        val controller = generationDelegate
        val state = (controller.delegate as PromptStore).generationState()
        val messageRes = errorType.messageRes
        val target = controller.delegate as PromptStore
        val image = DialogImage(null)
        val message = ResourceText(messageRes, listOf())
        target.setGenerationState(state.copy(errorDialog = ErrorDialog(image, message)))
    }

    /**
     * Builds the guidance config shown in the picker from the draft. The image and video tooltips
     * come from the limit status for each media type. The model counts as enabled only when it is
     * non-null and its options are enabled.
     */
    fun buildGuidance(guidance: GuidanceConfig?, storeState: CaldaZaStoreState, model: SelectedModel?): GuidanceConfig {
        val maxDuration = io.sentry.config.a_2.F(storeState)
        io.sentry.config.a_2.G(storeState)
        // This is read atomically on each call, so a change to videoAvailable shows up the next
        // time the guidance is rebuilt.
        val available = videoAvailable.get()
        val clickHandler = ClickHandler(StateCallback(16, storeState))
        val entryPoint = EntryPoint.CaldaZa
        val modelEnabled = model != null && model.options.enabled
        val imageType = MediaType.Image
        val imageTooltip = limitTooltip(
            limitStatus(io.sentry.config.a_2.k(effects, storeState, imageType)),
            R.plurals.generate_max_image_references_tooltip
        )
        var videoTooltip = limitTooltip(
            limitStatus(io.sentry.config.a_2.k(effects, storeState, MediaType.Video)),
            R.plurals.generate_max_video_references_tooltip
        )
        // The duration check runs only when the video limit gave no tooltip. For example, a
        // maxDuration of 2.5 yields the duration-max text, while 3.0 or null leaves videoTooltip
        // null.
        if (videoTooltip == null) {
            val durationText = ResourceText(R.string.generate_video_duration_max_reached, listOf())
            // Less than 3 of the duration value left shows the duration tooltip.
            videoTooltip = if (maxDuration != null && maxDuration < 3.0) durationText else null
        }
        return org.slf4j.helpers.k_2.A(
            guidance, available, clickHandler, entryPoint, modelEnabled, true, imageTooltip, videoTooltip
        )
    }
}
