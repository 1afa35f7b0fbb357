/*
 * Turns deep-link inputs into editor state. applyDeeplink writes a model identifier into the
 * shared draft as the prompt and returns picker state sized from the link. The two find methods
 * select a matching preset in a caller-supplied store state. Every state change goes through
 * actionRunner.dispatch, whose resulting state is either written back to the draft or returned to
 * the caller.
 */
package app.generation.ui2

import app.auth.SyncStateLambda
import app.editor.action.MiddlewareRunner
import app.editor.action.SetPrompt
import app.editor.action.SetSelectedPreset
import app.editor.action.CaldaZaStoreState
import app.genai.ui.ModelLoader
import app.genai.ui.PromptStore
import app.generation6.VideoConfigLoader
import app.generation6.CaldaZaRepositoryHolder
import app.generation6.VideoUploadUseCase
import app.navigation.NavigationViewModel
import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.session2.AuthFlowProvider
import app.state.ViewStateHolder
import app.util2.logWarning
import app.video.guidance.GuidanceFieldResolver
import telemetry.Analytics
import timber.log.Timber

class GenerationViewModel(
    val authFlowProvider: AuthFlowProvider,
    val uploadUseCase: VideoUploadUseCase,
    val configLoader: VideoConfigLoader,
    val bffApi: CaldaZaRepositoryHolder,
    val analytics: Analytics,
    val _draft: ViewStateHolder,
    val actionRunner: MiddlewareRunner
) : NavigationViewModel(), ModelLoader, PromptStore {

    /** Sets the deep-linked model identifier as the prompt and returns the picker state carrying the given size. */
    fun applyDeeplink(
        modelIdentifier: String,
        imageVideoSize: Pair<Int, Int>?
    ): FenveLiaState {
        val draft = _draft
        val current = draft.state
        // The prompt is dispatched and stored first so that buildState reads the updated
        // draft.state.
        draft.updateState(actionRunner.dispatch(current, SetPrompt(modelIdentifier)).state)
        val pickerState = buildState(this, draft.state, null, 2046)
        val uiState = pickerState.uiState
        // Forces automatic sizing off and applies the linked size, which may be null.
        return pickerState.copy(
            uiState = uiState.copy(
                videoInput = uiState.videoInput.copy(isManualSize = false, imageVideoSize = imageVideoSize)
            )
        )
    }

    suspend fun findPresetByValue(state: CaldaZaStoreState, value: Double): CaldaZaStoreState? {
        // Known motion model values are matched by their identifier instead of by value.
        val uiModel = when (value) {
            // A listed value skips the value match entirely, so 562.0 resolves only via the
            // "motion_2.0" identifier and yields null if that preset is absent.
            463.0, 562.0 -> "motion_2.0"
            960.0 -> "motion_2.0-fast"
            else -> null
        }
        if (uiModel != null) {
            return findPresetByIdentifier(state, uiModel)
        }
        // Uses exact Double equality, and the first preset wins when several share a value.
        val preset = state.presets.firstOrNull { it.value == value }
        if (preset != null) {
            return actionRunner.dispatch(state, SetSelectedPreset(preset)).state
        }
        return null
    }

    suspend fun findPresetByIdentifier(
        state: CaldaZaStoreState,
        identifier: String
    ): CaldaZaStoreState? {
        // Resolve the deep-linked model identifier via the config repository before matching a preset.
        val resolver = runCatching {
            // Any failure, including a failed cast, leaves the resolver null so matching uses the
            // raw identifier.
            AbstractSerialEncoder.executeSuspendingDefault(SyncStateLambda(configLoader, null, 5)) as GuidanceFieldResolver
        }.getOrNull()
        val entry = resolver?.schemaRepository?.findById(identifier)
        // With no schema entry, the identifier itself is matched against preset identifiers.
        val modelId = entry?.presetIdentifier ?: identifier
        val preset = state.presets.firstOrNull { it.identifier == modelId }
        if (preset == null) {
            // The warning logs the incoming identifier, not the mapped modelId.
            Timber.Forest.logWarning("No video preset found for deeplink model identifier " + identifier)
            return null
        }
        return actionRunner.dispatch(state, SetSelectedPreset(preset)).state
    }
}
