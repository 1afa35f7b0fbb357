/*
 * Drives the video-generation screen by keeping a restorable UI state, starting setup work when it
 * is built, and routing attach requests, preset picks and model selection. Attach requests filter
 * the state holder's guidance types by media type. When exactly one type still has room, the
 * attach starts directly; otherwise the guidance picker opens. Model selection goes through the
 * store's reducer first, so a locked model shows an upsell and leaves state unchanged. Exception
 * reporting and shutdown are forwarded to the generation delegate, which is bound to this instance
 * during init.
 */
package v4

import actions.SuspendAction
import ai.leonardo.leonardo.R
import analytics.AnalyticsLogger
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import concurrency.executeSuspendingDefault
import delegate.GenerationDelegate
import domain.Environment
import app.model2.MediaType
import domain.ModelPreset
import errors.GenerationException
import featureflag.GetFeatureFlagUseCase
import guidance.VideoGuidanceMetadataReader
import io.sentry.internal.debugmeta.c_2
import java.util.concurrent.atomic.AtomicBoolean
import logging.logDebugMessage
import messaging.MessageBus
import model.GuidancePickerSource
import model.MediaSource
import navigation.Navigator
import notifier.NewestGenerationIdNotifier
import org.slf4j.helpers.k_2
import pending.GetPendingGenerationGroupIdsUseCase
import prefs.PreferencesRepository
import presets.GenerationTarget
import presets.PresetSelection
import prompt.LoadPromptEvent
import redux.LockedModel
import redux.SelectModel
import redux.Store
import routing.Router
import savedstate.SavedUiState
import scroll.ScrollToTopNotifier
import tasks.CoroutineTask
import timber.log.Timber
import analytics.AnalyticsTracker
import ui.GenerationCallbacks
import ui.NotLoaded
import ui.OpenGuidancePicker
import ui.PresetSelectionListener
import ui.PromptState
import usecase.ActionUseCase
import usecase.CommandUseCase
import usecase.EffectsUseCase
import usecase.EventUseCase
import usecase.GetVideoModelConfigurationUseCase
import usecase.GuidanceTypesUseCase
import util.launchTask
import util.launchWithErrorHandler
import caldaza.CaldaZaStateHolder

/**
 * Implements the generation and preset-selection callbacks, so the delegate and the preset UI can
 * call back into this view model.
 */
class GenerationViewModel(
  // @formatter:off
  savedStateHandle: SavedStateHandle, val navigator: Navigator, val navigator2: Router, val messageBus: MessageBus, val analytics: ActionUseCase,
  val imageSourceUseCase: ActionUseCase, val attachmentUseCase: ActionUseCase, val generationDelegate: GenerationDelegate, val clipboardUseCase: ActionUseCase,
  val guidanceTypesUseCase: GuidanceTypesUseCase, val eventSink: EventUseCase, val commandRelay: CommandUseCase,
  val preferences: PreferencesRepository, val analytics2: AnalyticsLogger, val getPendingGenerationGroupIdsUseCase: GetPendingGenerationGroupIdsUseCase, val effects: EffectsUseCase,
  val sessionCache: EffectsUseCase, val analytics3: CommandUseCase,
  val getVideoModelConfigurationUseCase: GetVideoModelConfigurationUseCase, val uploadStatusUseCase: CommandUseCase, val clearGenerationUseCase: EventUseCase, val analytics4: AnalyticsLogger, val caldaZaStateHolder: CaldaZaStateHolder,
  val store: Store, val analyticsTracker: AnalyticsTracker, val environment: Environment, val debugMeta: c_2,
  val newestGenerationIdNotifier: NewestGenerationIdNotifier, val getFeatureFlagUseCase: GetFeatureFlagUseCase, val scrollToTopNotifier: ScrollToTopNotifier,
  val videoGuidanceMetadataReader: VideoGuidanceMetadataReader
  // @formatter:on
) : BaseViewModel(), GenerationCallbacks, PresetSelectionListener {
  var generationJob: oy.i1_2? = null
  val eventBus = lx.f_2(22, ViewModelCallback(this, 5))

  /**
   * All four flags start false, and atomic types let different coroutines or threads read and set
   * them without extra locking.
   */
  val initialized = AtomicBoolean()
  val closed = AtomicBoolean()
  val enabledFlag = AtomicBoolean()
  val cancelled = AtomicBoolean()
  /**
   * Seeds the holder with an empty prompt, empty lists and maps, the three loadable sections as
   * NotLoaded, and guidance in default input mode with no selection.
   */
  val appHolder = UiStateHolder(
    CaldaZaUiState(
      PromptState(), false, false, emptyList(), null, emptyMap(), null, false, false, false, true, true, true,
      NotLoaded, NotLoaded, NotLoaded, null, GuidanceUiState(InputMode.DEFAULT, NoSelection, false), true, false, null,
    )
  )
  /**
   * Wraps the holder with the SavedStateHandle under a fixed key, scoped to viewModelScope, so UI
   * updates go through this object.
   */
  val state = SavedUiState(savedStateHandle, viewModelScope, "video-gen-ui-state", appHolder)

  /**
   * The five setup tasks are launched independently, so nothing here orders them, and only the
   * fifth gets a dedicated error handler.
   */
  init {
    launchTask(InitTask(this, null, 0))
    launchTask(InitTask(this, null, 1))
    launchTask(InitTask(this, null, 2))
    launchTask(InitTask(this, null, 3))
    launchWithErrorHandler(InitTask(this, null, 4), InitErrorHandler(this, null, 1))
    // Registers this view model as the delegate's owner, and reportException and shutdown below
    // forward to that same delegate.
    generationDelegate.owner = this
  }

  private fun onAttachImageClick(source: MediaSource) {
    val state = caldaZaStateHolder.state
    // Keeps only guidance types whose control-net type maps to images, and later checks compare
    // added guidances against each type's quantityAllowed.
    val allImageGuidances = state.buildPresetItems().filter { k_2.p(it.alriRenType) == MediaType.Image }
    // Image guidance types that still accept another attachment
    val availableImageGuidances = allImageGuidances.filter { guidance ->
      state.addedImageGuidances.count { it.daldaZa.alriRenType == guidance.alriRenType } < guidance.quantityAllowed
    }

    // The error uses the full list, not the available one. If types exist but all are full, this
    // check passes, the available size is 0, and the picker opens instead.
    if (allImageGuidances.isEmpty()) {
      Timber.logDebugMessage("Failed to attach image from CaldaZa ImageSourceMenu: no visible guidance types")

      showErrorMessage(R.string.generate_attach_image_error)
      return
    }
    // Example: two image types, one with quantityAllowed 1 already used, leave one available, so
    // the image is attached without asking.
    if (availableImageGuidances.size == 1) {
      attachImage(source, availableImageGuidances.single())
    } else {
      sendEvent(OpenGuidancePicker(GuidancePickerSource, source))
    }
  }

  private fun onAttachVideoClick(source: MediaSource) {
    val state = caldaZaStateHolder.state
    val allVideoGuidances = state.buildPresetItems().filter { k_2.p(it.alriRenType) == MediaType.Video }
    // Video guidance types that still accept another attachment
    val availableVideoGuidances = allVideoGuidances.filter { guidance ->
      state.addedVideoGuidances.count { it.daldaZa.alriRenType == guidance.alriRenType } < guidance.quantityAllowed
    }

    if (allVideoGuidances.isEmpty()) {
      Timber.logDebugMessage("Failed to attach video from CaldaZa VideoSourceMenu: no visible guidance types")

      showErrorMessage(R.string.generate_attach_video_error)
      return
    }
    if (availableVideoGuidances.size == 1) {
      val sources = listOf(source)
      val guidance = availableVideoGuidances.single()
      resetVideoSelection()
      // The source is wrapped in a one-item list that goes to both the attach task and its
      // error-handler task.
      launchWithErrorHandler(AttachVideoTask(sources, this, guidance, null), CoroutineTask(this, sources, null, 27))
    } else {
      sendEvent(OpenGuidancePicker(GuidancePickerSource, source))
    }
  }

  private suspend fun selectModel(model: ModelPreset, pollAttempt: Int?) {
    val reduceResult = store.reduce(caldaZaStateHolder.state, SelectModel(model))
    // A LockedModel interception returns before the holder is updated, so the selected model stays
    // as it was.
    if (reduceResult.interceptionResult is LockedModel) {
      showLockedModelUpsell()
      return
    }
    val newState = reduceResult.state
    caldaZaStateHolder.update(newState)
    // The state is re-read from the holder after the update instead of reusing newState.
    val currentState = caldaZaStateHolder.state
    val selectedPreset = newState.selectedPreset
    // A null preset or a paid preset disables polling, and only a selected free preset allows it.
    val allowPolling = selectedPreset != null && !selectedPreset.isPaid
    val promptEvent = executeSuspendingDefault(LoadPromptEvent(preferences, pollAttempt, allowPolling, null))
    val uiState = buildUiState(currentState, promptEvent = promptEvent)
    // The prompt's loading flag is always cleared once the prompt event has loaded.
    state.update(uiState.copy(promptState = uiState.promptState.copy(isLoading = false)))
  }

  override fun reportException(exception: GenerationException) =
    generationDelegate.reportException(exception)

  override fun onPresetSelected(event: PresetSelection) {
    val rawValue = event.target
    // Video presets go through processEvent without a lock check here, while image presets are
    // checked for a lock before the action is launched.
    when (rawValue) {
      GenerationTarget.VIDEO_GEN -> processEvent(OnPresetSelected(event.preset))
      GenerationTarget.IMAGE_GEN -> {
        if (event.isLocked) {
          showLockedModelUpsell()
        } else {
          launchTask(SuspendAction(this, event, null, 26))
        }
      }
    }
  }

  override fun shutdown() =
    generationDelegate.shutdown()
}
