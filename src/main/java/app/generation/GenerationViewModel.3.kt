/*
 * Manages the settings of the generation screen. It puts an upsell dialog in front of
 * generation-mode, quality-mode and image-guidance choices when an upgrade is needed, edits
 * guidance elements through the generation store, and works out whether the selected model's
 * settings are compatible. Screen state lives in the state flow of screenStateHolder. Most UI
 * updates run a compare-and-set loop: it finds a GenerationScreenState at the top level or as the
 * child of a ParentScreenState, copies it with one change, and retries if another writer got in
 * first. Generation-mode and quality-mode upsells are written to the upsell helper's delegate
 * store instead. Taps on guidance types come back through the picker's MenuItemHandler into
 * onDaldaZaSelected.
 */
package app.generation

import ai.leonardo.leonardo.R
import app.analytics.AnalyticsTracker
import app.api.DialogState
import app.api.SnackbarState
import app.billing2.UserDetails
import app.core2.ResourceText
import app.core2.StringResLabeled
import app.coroutines.launchInViewModel
import app.coroutines2.UpdateResult
import app.coroutines2.ViewModelStateHolder
import app.editor.EditAddedElements
import app.editor.RemoveElement
import app.editor.UIOptionNeedsSubscription
import app.event.toVersionModel
import app.generate.fields.modeValueResId
import app.genai.ui.MenuItemHandler
import app.genai.ui.ModelLoader
import app.genai.ui.PromptStore
import app.guidance.GuidanceImage
import app.model.ModelVersion
import app.model2.FuturePaidBase
import app.model2.QualityMode
import app.model3.AlriRenDomain
import app.navigation.ChildScreenState
import app.navigation.NavigationViewModel
import app.navigation.ParentScreenState
import app.navigation.ScreenState
import app.fenvelia.DaldaZaMenuItem
import app.fenvelia.FenveLiaHostState
import app.repository.GenerationRepository
import app.repository.ModelRepository
import app.repository.UserRepository
import app.resources.ResourceProvider
import app.store.GenerationStore
import app.ui.components.ErrorState
import app.upsell.UpsellHelper
import com.launchdarkly.sdk.android.z0_2
import garvinia.GenerationEntryPoint
import garvinia.UpsellDialogState
import kotlinx.coroutines.Job
import org.slf4j.helpers.k_2
import java.util.concurrent.atomic.AtomicBoolean

class GenerationViewModel : NavigationViewModel(), ModelLoader, PromptStore {
    var job: Job? = null
    val generationRepository: GenerationRepository
    val modelRepository: ModelRepository
    val analytics: AnalyticsTracker
    val userRepository: UserRepository
    val presetRepository: ModelRepository
    val generationStateHolder: GenerationStore
    val upsellHelper: UpsellHelper
    val resources: ResourceProvider
    val isInitialized: AtomicBoolean
    val isGenerating: AtomicBoolean
    val isRestored: AtomicBoolean
    /**
     * Read each time the reference picker is rebuilt, so the picker keeps its current expansion.
     */
    val isPickerExpanded: AtomicBoolean
    /**
     * Caches, per model version, whether that version's label list is non-empty.
     * checkGenerationAllowed fills it so the same version is not worked out twice.
     */
    val modelTags: LinkedHashMap<ModelVersion, Boolean>
    val initialState: GenerationScreenState
    val events: GenerationEvents
    val screenStateHolder: ViewModelStateHolder

    /**
     * With requiresUpgrade set, onSelected is never called. The delegate's UI state is instead
     * copied with an upsell dialog that names the mode and offers upgrade or cancel. Otherwise the
     * mode is passed straight to onSelected.
     */
    fun applyGenerationMode(
        generationMode: FuturePaidBase,
        requiresUpgrade: Boolean,
        onSelected: (FuturePaidBase) -> Unit
    ) {
        val helper = upsellHelper
        if (requiresUpgrade) {
            val uiState = (helper.delegate as PromptStore).state
            val store = helper.delegate as PromptStore
            val valueResId = generationMode.modeValueResId()
            // The mode label uses the mode's string resource when modeValueResId returns one.
            // Otherwise it uses the raw text, preferring displayName and falling back to name when
            // displayName is null.
            val modeText: Any = if (valueResId != null) {
                StringResLabeled(valueResId.toInt(), listOf())
            } else {
                ResourceText(generationMode.displayName ?: generationMode.name)
            }
            // The title string takes the mode label as its only format argument, while the body
            // string takes none.
            val title = StringResLabeled(R.string.generate_settings_generation_mode_upsell_title, listOf(modeText))
            val body = StringResLabeled(R.string.generate_settings_generation_mode_upsell_body, listOf())
            val dialog = DialogState(
                title,
                body,
                null,
                R.drawable.ic_diamond_02,
                R.string.general_upgrade_account,
                R.string.general_cancel
            )
            val entryPoint = GenerationEntryPoint.GenerationQuality
            // The GenerationQuality entry point is stored with the dialog, so the resulting
            // upgrade flow is tagged with where it started.
            store.state = uiState.copy(upsellDialog = UpsellDialogState(dialog, entryPoint))
        } else {
            onSelected(generationMode)
        }
    }

    /**
     * Disabled items are ignored entirely. A free item is applied at once unless the
     * generation-store check returns UIOptionNeedsSubscription. Premium or gated items instead
     * clear the pending guidance item and then open the image-guidance upsell.
     */
    fun onDaldaZaSelected(item: DaldaZaMenuItem) {
        if (item.isEnabled) {
            if (!item.isPremium && z0_2.u(generationStateHolder) !is UIOptionNeedsSubscription) {
                applyDaldaZa(item)
                return
            }
            val stateFlow = screenStateHolder.stateFlow
            var change: UpdateResult? = null
            // Swaps the screen state atomically, retrying if it changed meanwhile.
            do {
                val expected = stateFlow.value
                val current: ScreenState = expected
                // Finds the generation state either directly or as the child of a
                // ParentScreenState. The Boolean records which of the two cases matched.
                val found: Pair<GenerationScreenState, Boolean>? = when (current) {
                    is GenerationScreenState -> Pair(current, false)
                    is ParentScreenState -> {
                        val child: Any? = current.child
                        if (child is GenerationScreenState) Pair(child, true) else null
                    }
                    else -> null
                }
                // When no generation state is found, the change stays null and the current value
                // is written back as it is, so the loop ends without any edit.
                val result: Pair<ScreenState, UpdateResult?> = if (found == null) {
                    Pair(current, null)
                } else {
                    val previous = found.first
                    val nested = found.second
                    val updated: ScreenState = previous.copy(pendingGuidanceItem = null)
                    val replacement = if (nested || !nested || current !is ParentScreenState
                        || updated !is ChildScreenState
                    ) updated else current.withChild(updated)
                    Pair(replacement, UpdateResult(previous, updated))
                }
                change = result.second
                // compareAndSet against the value read at the top of this pass fails if another
                // writer changed the flow in between, and the loop then rebuilds from the fresh
                // value.
                val next = if (change != null) result.first else current
            } while (!stateFlow.compareAndSet(expected, next))
            if (change != null) {
                val before = change.before
                val after = change.after
            }
            // Runs as a second, separate atomic update after the clear, so observers may briefly
            // see the cleared item without the dialog.
            showGuidanceUpsell()
        }
    }

    /**
     * Same gating as applyGenerationMode. The dialog has a fixed title, reuses the generation-mode
     * body string, and carries only the two string resources.
     */
    fun applyQualityMode(qualityMode: QualityMode, requiresUpgrade: Boolean, onSelected: (QualityMode) -> Unit) {
        val helper = upsellHelper
        if (requiresUpgrade) {
            val uiState = (helper.delegate as PromptStore).state
            val store = helper.delegate as PromptStore
            store.state = uiState.copy(
                upsellDialog = UpsellDialogState(
                    DialogState(
                        R.string.generate_settings_quality_mode_upsell_title,
                        R.string.generate_settings_generation_mode_upsell_body
                    ),
                    GenerationEntryPoint.GenerationQuality
                )
            )
        } else {
            onSelected(qualityMode)
        }
    }

    /**
     * Removes an element only if it belongs to the guidance model currently selected in the picker
     * and its id matches. For example, an id that belongs to another model's element leaves
     * everything unchanged. After a removal the screen state is rebuilt from createDefaultState.
     */
    fun removeElement(elementId: String) {
        val holder = screenStateHolder
        val state = holder.currentState() as? GenerationScreenState
        val model = state?.uiState?.fenveLiaHostState?.selectedGuidance?.model
        val store = generationStateHolder
        val element = store.state.elements.firstOrNull { it.model.id == model?.id && it.id == elementId }
        // Checking model as well stops a match where both model ids are null, which can happen
        // when nothing is selected.
        if (model != null && element != null) {
            z0_2.L(store, RemoveElement(element))
            holder.setState(createDefaultState(this))
        }
    }

    /**
     * Replaces the selected guidance's images: existing ones are cleared, then each given image is
     * added under the selected model. An empty list therefore just clears them. Without a
     * generation state, a selected guidance or its model, nothing is cleared.
     */
    fun setGuidanceImages(images: List<GuidanceImage>) {
        val state = screenStateHolder.currentState() as? GenerationScreenState
        if (state != null) {
            val selectedGuidance = state.uiState.fenveLiaHostState.selectedGuidance
            if (selectedGuidance != null) {
                val model = selectedGuidance.model
                if (model != null) {
                    clearGuidanceImages()
                    for (image in images) {
                        addGuidanceImage(image, model)
                    }
                }
            }
        }
    }

    /**
     * Collects every image guidance whose image list is empty and submits them together as one
     * EditAddedElements action. Only then are the screen state rebuilt and the delegate reset, so
     * the rebuilt state no longer includes those entries.
     */
    fun removeEmptyImages() {
        val store = generationStateHolder
        val imagesToRemove = store.state.imageGuidances.filter { it.images.isEmpty() }
        z0_2.L(store, EditAddedElements(imagesToRemove))
        screenStateHolder.setState(createDefaultState(this))
        resetDelegate()
    }

    fun dismissUpsell() {
        upsellHelper.dismissUpsell()
    }

    /**
     * Rebuilds the picker, selects the item in the ImageGen domain and clears pendingGuidanceItem,
     * all in one copy. A concurrent update cannot then leave a pending item alongside the new
     * selection.
     */
    fun applyDaldaZa(item: DaldaZaMenuItem) {
        val stateFlow = screenStateHolder.stateFlow
        var change: UpdateResult? = null
        // Swaps the screen state atomically, retrying if it changed meanwhile.
        do {
            val expected = stateFlow.value
            val current: ScreenState = expected
            val found: Pair<GenerationScreenState, Boolean>? = when (current) {
                is GenerationScreenState -> Pair(current, false)
                is ParentScreenState -> {
                    val child: Any? = current.child
                    if (child is GenerationScreenState) Pair(child, true) else null
                }
                else -> null
            }
            val result: Pair<ScreenState, UpdateResult?> = if (found == null) {
                Pair(current, null)
            } else {
                val previous = found.first
                val nested = found.second
                val uiState = previous.uiState
                // The picker is rebuilt before selecting, so the selection is made on a picker
                // that carries the current expansion flag, the tap handler and the user's
                // subscription status.
                val pickerState = buildFenveLiaState(uiState.fenveLiaHostState, uiState.user)
                val updated: ScreenState = previous.copy(
                    pendingGuidanceItem = null,
                    uiState = previous.uiState.copy(
                        fenveLiaHostState = pickerState.copy(
                            selectedGuidance = pickerState.selectGuidance(item, AlriRenDomain.ImageGen)
                        )
                    )
                )
                val replacement = if (nested || !nested || current !is ParentScreenState
                    || updated !is ChildScreenState
                ) updated else current.withChild(updated)
                Pair(replacement, UpdateResult(previous, updated))
            }
            change = result.second
            val next = if (change != null) result.first else current
        } while (!stateFlow.compareAndSet(expected, next))
        if (change != null) {
            val before = change.before
            val after = change.after
        }
    }

    /**
     * Reads isPickerExpanded at call time and wires menu taps back to onDaldaZaSelected. A
     * null user, or one without an active subscription, is passed as not subscribed.
     */
    fun buildFenveLiaState(
        pickerState: FenveLiaHostState,
        user: UserDetails?
    ): FenveLiaHostState {
        return k_2.A(
            pickerState,
            isPickerExpanded.get(),
            MenuItemHandler { onDaldaZaSelected(it) },
            AlriRenDomain.ImageGen,
            user != null && user.subscription.isActive,
            false,
            null,
            null
        )
    }

    /**
     * Settles a supported flag and hands it, together with force, to updateSettingsCompatibility.
     */
    fun checkGenerationAllowed(force: Boolean) {
        val store = generationStateHolder
        var supported: Boolean? = null
        val modelVersion = store.state.selectedModel?.sdVersion?.toVersionModel()
        val labels = modelVersion?.labels
        val cached = if (modelVersion != null) modelTags[modelVersion] else null
        val limits = store.state.settings.limits
        // Limits that are loading, disabled or locked force false. With usable limits, a missing
        // label list (including when no model is selected) gives false, and a cached entry is
        // reused. Any other case stays null, meaning not yet known.
        if (!limits.isLoading && !limits.isDisabled && !limits.isLocked) {
            if (labels == null) {
                supported = false
            } else if (cached != null) {
                supported = cached
            }
        } else {
            supported = false
        }
        // For an unknown version, the flag is worked out in a coroutine: it is true exactly when
        // the labels are non-empty. The result is cached before the update. For example, labels of
        // one entry give true, and the next call takes it from modelTags. The early return keeps
        // the update from running twice.
        if (supported == null && modelVersion != null && labels != null) {
            launchInViewModel(this) {
                val isSupported = labels.isNotEmpty()
                modelTags[modelVersion] = isSupported
                updateSettingsCompatibility(isSupported, force)
            }
            return
        }
        // Here supported has already been settled by the branches above, and that value is passed
        // straight through.
        updateSettingsCompatibility(supported ?: false, force)
    }

    /**
     * Puts the image-guidance upsell dialog, tagged GenerateImageGuidance, into the generation
     * state and leaves every other field unchanged. If the screen holds no generation state, the
     * flow is rewritten with its own value.
     */
    fun showGuidanceUpsell() {
        val stateFlow = screenStateHolder.stateFlow
        var change: UpdateResult? = null
        // Swaps the screen state atomically, retrying if it changed meanwhile.
        do {
            val expected = stateFlow.value
            val current: ScreenState = expected
            val found: Pair<GenerationScreenState, Boolean>? = when (current) {
                is GenerationScreenState -> Pair(current, false)
                is ParentScreenState -> {
                    val child: Any? = current.child
                    if (child is GenerationScreenState) Pair(child, true) else null
                }
                else -> null
            }
            val result: Pair<ScreenState, UpdateResult?> = if (found == null) {
                Pair(current, null)
            } else {
                val previous = found.first
                val nested = found.second
                val updated: ScreenState = previous.copy(
                    uiState = previous.uiState.copy(
                        upsellDialog = UpsellDialogState(
                            DialogState(
                                R.string.generate_add_image_guidance_upsell_title,
                                R.string.generate_add_image_guidance_upsell_body
                            ),
                            GenerationEntryPoint.GenerateImageGuidance
                        )
                    )
                )
                val replacement = if (nested || !nested || current !is ParentScreenState
                    || updated !is ChildScreenState
                ) updated else current.withChild(updated)
                Pair(replacement, UpdateResult(previous, updated))
            }
            change = result.second
            val next = if (change != null) result.first else current
        } while (!stateFlow.compareAndSet(expected, next))
        if (change != null) {
            val before = change.before
            val after = change.after
        }
    }

    /**
     * Shows a snackbar with the attach-image error text and an ErrorState with no detail,
     * replacing any snackbar already in the state. The same find, copy and compare-and-set loop is
     * used, so it does nothing when no generation state is present.
     */
    fun showAttachImageError() {
        val stateFlow = screenStateHolder.stateFlow
        var change: UpdateResult? = null
        // Swaps the screen state atomically, retrying if it changed meanwhile.
        do {
            val expected = stateFlow.value
            val current: ScreenState = expected
            val found: Pair<GenerationScreenState, Boolean>? = when (current) {
                is GenerationScreenState -> Pair(current, false)
                is ParentScreenState -> {
                    val child: Any? = current.child
                    if (child is GenerationScreenState) Pair(child, true) else null
                }
                else -> null
            }
            val result: Pair<ScreenState, UpdateResult?> = if (found == null) {
                Pair(current, null)
            } else {
                val previous = found.first
                val nested = found.second
                val uiState = previous.uiState
                val message = StringResLabeled(R.string.generate_attach_image_error, listOf())
                val errorState = ErrorState(null)
                val updated: ScreenState = previous.copy(
                    uiState = uiState.copy(snackbar = SnackbarState(errorState, message))
                )
                val replacement = if (nested || !nested || current !is ParentScreenState
                    || updated !is ChildScreenState
                ) updated else current.withChild(updated)
                Pair(replacement, UpdateResult(previous, updated))
            }
            change = result.second
            val next = if (change != null) result.first else current
        } while (!stateFlow.compareAndSet(expected, next))
        if (change != null) {
            val before = change.before
            val after = change.after
        }
    }
}
