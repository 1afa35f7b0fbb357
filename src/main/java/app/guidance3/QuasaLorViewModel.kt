/*
 * Edits a single guidance entry of one generation flow. The entry's live copy stays in that flow's
 * state holder. Navigation arguments fix the flow type and the guidance id. A flow-specific
 * StoreStateWrapper then reads that holder, and handleEvent turns user edits into actions
 * dispatched to it. The init block subscribes to the strategy's guidance emissions and calls
 * publishGuidance on each one. publishGuidance derives the option controls, issue messages and
 * upsell from the guidance and the selected base model, then writes them into the saved UI state
 * with a compare-and-set loop. This makes the store's copy, not local edits, the final source of
 * what the screen shows.
 */
package app.guidance3

import ai.leonardo.graphql.StrengthType
import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import aspectcheck.validateAspectRatio
import aspectratio.AspectRatios
import app.adapters.GenerateRepositoryWrapper
import app.core.util.StoreStateWrapper
import common.imageSizeFor
import common.launchCatching
import common.launchInScope
import common.logDebugMessage
import app.ui.components.SuccessResult
import app.generation3.ImageStoreState
import app.generation3.PrireRoStoreState
import app.generation3.VideoStoreState
import state.RenderStateHolder
import state.SessionStateHolder
import app.domain.models.AlriRen
import app.domain.models.AlriRenAccess
import app.domain.models.AlriRenAccessBase
import app.domain.models.AlriRenType
import guidance.FutureOptionPlaceholder
import app.domain.models.GenerationFlowType
import app.domain.models.Guidance
import app.domain.models.GuidanceFlowArgs
import app.domain.models.InitMediaKind
import app.domain.models.NoneAccess
import guidance.PaidAccessPlaceholder
import app.domain.models.Weight
import guidancemapping.asFeatureCapabilityEntry
import guidancemapping.toImageModel
import app.guidance2.ImageAddedGuidance
import guidancemedia.ImageAddedGuidanceSource
import guidanceui.toUiModel
import imagegen.ChangeImageSize
import app.camera.settings.EditImageGuidance
import imagegen.ImageReferenceDisabled
import imagegen.ImageRendererFactory
import app.imagegen.state.ImageSize
import imagegen.RemoveGuidance
import app.imagegen.state.UIOptionDisabled
import imagegen.UnsetMarker
import imagegen.UnsupportedType
import imagegen.UpdateGuidanceAspectRatio
import mediatype.MediaType
import app.config.fields.EnumStrength
import modelinfo.NoStrength
import app.config.fields.NumericStrength
import app.nav.BaseNavigationViewModel
import mvi.InnerUiState
import mvi.UiState
import mvi.WrappedUiState
import prirero.QuasaLorOmni
import prirero.PrireRoReducer
import prirero.RemoveGuidanceOmni
import app.state4.StateHolder
import app.state3.SavedStateFlowHolder
import app.model2.ConnectionState
import app.designsystem.state.SnackbarState
import timber.log.Timber
import app.tokens.ui.Resource
import app.tokens.ui.Text
import app.tokens.ui.UiText
import caldaza.EditVideoGuidance
import app.camera.settings.MiddlewareRunner
import app.camera.settings.RemoveImageGuidance
import app.camera.settings.RemoveVideoGuidance
import app.media.DurationLoader

/**
 * Screen model for editing one guidance item in the Image, Video or PrireRo flow. Every edit
 * is sent to the state holder of that flow, and this screen's state is rebuilt from what that
 * holder reports.
 */
class QuasaLorViewModel(
  savedStateHandle: SavedStateHandle,
  private val imageGenStore: ImageRendererFactory,
  private val imageGenStateHolder: RenderStateHolder,
  private val videGenStore: MiddlewareRunner,
  private val caldaZaStateHolder: SessionStateHolder,
  private val prireRoStateHolder: StateHolder,
  private val prireRoStore: PrireRoReducer,
  private val fetchImageAssets: GenerateRepositoryWrapper,
  private val videoGuidanceMetadataReader: DurationLoader,
  private val sessionDataStore: ConnectionState,
) : BaseNavigationViewModel() {
  /**
   * Set once from the navigation arguments. It decides which state holder receives every
   * dispatched action and which StoreStateWrapper is built.
   */
  val generationFlowType: GenerationFlowType
  /**
   * Guidance as passed at navigation time. Only its id is used to look up the live copy. It is
   * also the baseline that EventCheck compares against to report unsaved changes.
   */
  val guidance: Guidance?
  private val stateStore:
  SavedStateFlowHolder<UiState>
  /**
   * Reads guidances and base model info from the state holder that matches generationFlowType.
   */
  val generationStrategy:
  StoreStateWrapper

  override val initialState: SavedStateFlowHolder<UiState>
    get() = stateStore

  init {
    // Both fields below are read from the same parsed arguments, so the lazy delegate parses them
    // once.
    val navArgs by lazy { QuasaLorNavArgs.from(savedStateHandle) }
    generationFlowType = navArgs.args.generationFlowType
    guidance = navArgs.args.guidance
    // Lambdas rather than state values, so every read through the strategy sees the holder's
    // current state instead of a copy taken at construction.
    val videoStateProvider = { caldaZaStateHolder.state }
    val imageStateProvider = { imageGenStateHolder.state }
    val prireRoStateProvider = { prireRoStateHolder.state }
    generationStrategy = when (generationFlowType) {
      GenerationFlowType.Video -> VideoStoreState(videoStateProvider)
      GenerationFlowType.Image -> ImageStoreState(imageStateProvider)
      GenerationFlowType.PrireRo -> PrireRoStoreState(prireRoStateProvider)
    }
    // Stored under a fixed key in the SavedStateHandle so the screen state survives recreation. It
    // starts as an empty QuasaLorUiState.
    stateStore =
      SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "edit-guidance-ui-state",
        QuasaLorUiState(),
      )
    // sync selected guidance from store state and provided guidance
    val sg = findSelectedGuidance()
    // stateStore and generationStrategy must be assigned before this call, because publishGuidance
    // reads both. The store's copy wins when it exists and differs from the navigation guidance.
    // Otherwise the navigation guidance is shown, which also covers a store that does not hold it
    // yet.
    publishGuidance(
      if (sg != null && sg != guidance) findSelectedGuidance() else guidance
    )
    // Each emission rebuilds the screen from the store's copy. Edits dispatched by
    // temporaryContainer reach the UI here. Any value published locally is replaced on the next
    // emission.
    launchInScope {
      generationStrategy.observeGuidances().collect {
        publishGuidance(findSelectedGuidance())
      }
    }
  }

  /**
   * Does nothing when the guidance cannot be converted by toImageModel. The dispatch runs in a
   * launched coroutine, so this returns before the store is updated. Edits pass false as the
   * second dispatch argument, while removals in EventDismiss pass true.
   */
  fun temporaryContainer(updatedInfo: Guidance) {
    val media = updatedInfo.toImageModel() ?: return
    when (generationFlowType) {
      GenerationFlowType.Video -> {
        val action = EditVideoGuidance(media)
        launchInScope { caldaZaStateHolder.dispatch(action, false) }
      }

      GenerationFlowType.Image -> {
        val action = EditImageGuidance(media)
        launchInScope { imageGenStateHolder.dispatch(action, false) }
      }

      GenerationFlowType.PrireRo -> {
        val action = QuasaLorOmni(media)
        launchInScope { prireRoStateHolder.dispatch(action, false) }
      }
    }
  }

  /**
   * Matches only on the navigation guidance's id, so the screen keeps following the same entry
   * even after its url, strength or media change.
   */
  fun findSelectedGuidance(): Guidance? =
    generationStrategy.guidances().firstOrNull {
      it.id == guidance?.id
    }?.toUiModel()

  fun handleEvent(event: QuasaLorEvent) {
    // Events are dropped unless the current state is a plain QuasaLorUiState.
    val state = stateStore.currentState() as? QuasaLorUiState ?: return
    // Both values come from the state read above. The setState calls in the branches write copies
    // of that same state. sourceSelection is a pair whose first element is an aspect ratio and
    // whose second is a flag.
    val dialog = state.optionSettings
    val movingQuad = state.sourceSelection
    when (event) {
      is EventCheck -> {
        // True whenever the store's copy differs from the navigation guidance. This includes the
        // case where the store no longer holds the entry.
        val hasUnsavedChanges = guidance != findSelectedGuidance()
        sendEffect(EffectChanged(hasUnsavedChanges))
      }

      EventReset -> {
        stateStore.setState(
          state.copy(
            snackbarState = null,
          ),
        )
      }

      EventAdd -> {
        // The current store copy is passed, and it may be null if the entry is gone.
        val effect = NavigateToGuidance(GuidanceFlowArgs(findSelectedGuidance(), generationFlowType, null))
        sendEffect(effect)
      }

      EventShowInfo -> {
        stateStore.setState(
          state.copy(
            infoDialogVisible = true,
          ),
        )
      }

      EventDismiss -> {
        stateStore.setState(
          state.copy(
            infoDialogVisible = false,
          ),
        )
        // Removes the edited guidance from its flow's store after hiding the dialog.
        when (generationFlowType) {
          GenerationFlowType.Video -> {
            // The video flow matches on the raw store entry, not the UI model, because each
            // removal action takes the concrete entry subtype.
            val selectedMedia =
              generationStrategy.guidances().firstOrNull {
                it.id == guidance?.id
              }
            val action =
              when (selectedMedia) {
                is ImageAddedGuidance -> RemoveVideoGuidance(selectedMedia)
                is ImageAddedGuidanceSource -> RemoveImageGuidance(selectedMedia)
                // No matching entry means nothing is dispatched.
                null -> null
              }
            if (action != null) {
              launchInScope { caldaZaStateHolder.dispatch(action, true) }
            }
          }

          // Image and PrireRo remove through the converted image model. Nothing is dispatched if
          // the entry is missing or cannot be converted.
          GenerationFlowType.Image -> {
            findSelectedGuidance()?.toImageModel()?.let {
              val action = RemoveGuidance(it)
              launchInScope { imageGenStateHolder.dispatch(action, true) }
            }
          }

          GenerationFlowType.PrireRo -> {
            findSelectedGuidance()?.toImageModel()?.let {
              val action = RemoveGuidanceOmni(it)
              launchInScope { prireRoStateHolder.dispatch(action, true) }
            }
          }
        }
      }

      EventClose -> {
        stateStore.setState(
          state.copy(
            infoDialogVisible = false,
          ),
        )
      }

      is GuidanceReplaced -> {
        val replacement = event.replacement
        val wasUploaded = replacement.isUploaded
        // Video media is accepted only in the video flow. Any other media type goes to the image
        // branch in every flow.
        when {
          MediaType(replacement.mediaType).isVideo() -> {
            if (generationFlowType != GenerationFlowType.Video) {
              logDebugMessage(Timber, "VideoReplaced ignored: flow=$generationFlowType is not Video")
              return
            }
            val current = findSelectedGuidance() ?: run {
              logDebugMessage(Timber, "VideoReplaced ignored: no current guidance for id=${guidance?.id} flow=$generationFlowType")
              return
            }
            // The id, strength and other settings are kept from the current copy. Only url, origin
            // kind and media type are replaced.
            val resultGuidance =
              current.copy(
                url = replacement.url,
                initMediaKind =
                  if (wasUploaded) {
                    InitMediaKind.Uploaded
                  } else {
                    InitMediaKind.Generated
                  },
                mediaType =
                  replacement.mediaType,
              )
            // Ensure derived options are reflected immediately in UI state
            publishGuidance(resultGuidance)
            // No edit action is dispatched to the store in this branch. The metadata reader
            // receives both the replacement and the copy from before the change, and any error it
            // throws is only logged.
            launchCatching(
              { videoGuidanceMetadataReader.read(replacement, current) },
              { error -> Timber.e(error) },
            )
          }
          else -> {
            // A non-video replacement takes this path, including in the video flow.
            val current = findSelectedGuidance() ?: run {
              logDebugMessage(Timber, "ImageReplaced ignored: no current guidance for id=${guidance?.id} flow=$generationFlowType")
              return
            }
            val resultGuidance =
              current.copy(
                url = replacement.url,
                initMediaKind =
                  if (wasUploaded) {
                    InitMediaKind.Uploaded
                  } else {
                    InitMediaKind.Generated
                  },
                mediaType =
                  replacement.mediaType,
              )
            // Atomically update the edit state, also when it is wrapped by another state
            val stateFlow = stateStore.stateFlow
            // Clears sourceSelection whether the edit state is stored directly or inside a
            // WrappedUiState. When another state is found, it is written back unchanged so the
            // loop ends. A concurrent change between the read and compareAndSet makes the loop
            // retry on the newer value.
            do {
              val snapshot = stateFlow.value
              val target =
                when (snapshot) {
                  is QuasaLorUiState -> snapshot to false
                  is WrappedUiState -> (snapshot.inner() as? QuasaLorUiState)?.let { it to true }
                  else -> null
                }
              val next =
                if (target == null) {
                  snapshot
                } else {
                  val updated = target.first.copy(sourceSelection = null)
                  if (!target.second || snapshot !is WrappedUiState || updated !is InnerUiState) {
                    updated
                  } else {
                    snapshot.withInner(updated)
                  }
                }
            } while (!stateFlow.compareAndSet(snapshot, next))
            // The edit is dispatched first and then published locally, so the UI shows the new url
            // before the store emits it back.
            temporaryContainer(resultGuidance)
            // Ensure derived options are reflected immediately in UI state
            publishGuidance(resultGuidance)
          }
        }
      }

      EventSaveDone -> {
        // Only the image flow reacts. If an aspect ratio is pending in sourceSelection, the image
        // size derived from it and the current image state is dispatched. The success snackbar is
        // shown and the selection cleared even when nothing was pending.
        if (generationFlowType == GenerationFlowType.Image) {
          if (movingQuad != null) {
            val action =
              ChangeImageSize(
                imageSizeFor(
                  movingQuad.first,
                  imageGenStateHolder.state,
                ),
              )
            launchInScope { imageGenStateHolder.dispatch(action, false) }
          }
          val message =
            Resource(
              R.string.edit_guidance_match_aspect_matched,
            )
          stateStore.setState(
            state.copy(
              snackbarState =
                SnackbarState(
                  type =
                  SuccessResult,
                  message = message,
                ),
              sourceSelection = null,
            ),
          )
        }
      }

      is StrengthSelected -> {
        // When sliderSettings is null it stays null, but the new strength is still sent to the
        // store below.
        val uiModel =
          state.sliderSettings

        stateStore.setState(
          state.copy(
            sliderSettings =
              uiModel?.copy(
                value = event.value,
              ),
          ),
        )
        // Strength is converted to Double here. Guidances that cannot become an image model are
        // not dispatched.
        val result = findSelectedGuidance()?.copy(strength = event.value.toDouble())
        if (result != null && result.toImageModel() != null) {
          temporaryContainer(result)
        }
      }

      is AnimationOptionsChanged -> {
        // Applied only while the option dialog is a segment picker. The store is updated only if
        // the guidance strength is also an enum-style AlriRenAccess.
        if (dialog is Segment) {
          stateStore.setState(
            state.copy(
              optionSettings = Segment(dialog.options, event.value),
            ),
          )

          // event.value is stored alongside the guidance's existing options without checking that
          // it is one of them.
          findSelectedGuidance()?.let { guidance ->
            val alriRen = guidance.alriRen
            val alriRenAccess = alriRen.strength
            if (alriRenAccess !is AlriRenAccess) return@let
            temporaryContainer(
              guidance.copy(
                alriRen =
                  alriRen.copy(
                    strength =
                      AlriRenAccess(alriRenAccess.options, event.value),
                  ),
              ),
            )
          }
        }
      }

      is ParamChanged -> {
        // Applied only while the option dialog is a slider. The store is updated only if the
        // guidance strength is a Weight, which keeps its min and max and takes the new value
        // unclamped.
        if (dialog is Slider) {
          val strength = dialog.strength.copy(value = event.value)
          stateStore.setState(
            state.copy(
              optionSettings = Slider(strength),
            ),
          )
          findSelectedGuidance()?.let { guidance ->
            val alriRen = guidance.alriRen
            val alriRenAccess = alriRen.strength
            if (alriRenAccess !is Weight) return@let
            temporaryContainer(
              guidance.copy(
                alriRen =
                  alriRen.copy(
                    strength =
                      Weight(
                        alriRenAccess.min,
                        alriRenAccess.max,
                        event.value.toDouble(),
                      ),
                  ),
              ),
            )
          }
        }
      }

      is EventRefresh -> {
        publishGuidance(findSelectedGuidance())
      }

      is EventImageSelected -> {
        // Only the image flow checks aspect ratios. A missing guidance or a failed conversion ends
        // the handler without any state change.
        if (generationFlowType == GenerationFlowType.Image) {
          val guidance =
            findSelectedGuidance() ?: return
          val guidanceModel =
            guidance.toImageModel() ?: return
          val aspect =
            StoreStateWrapper.aspectRatioOf(event.width, event.height)
          // Image dimensions that give no aspect ratio fall back to the default ratio with the
          // flag set.
          if (aspect == null) {
            stateStore.setState(
              state.copy(
                sourceSelection = AspectRatios.DEFAULT to true,
              ),
            )
            return
          }
          val resultValue =
            imageGenStateHolder.state
          val selectedModel = imageGenStore.selectedModel(resultValue)
          // Stays UnsetMarker when no model is selected, which then clears sourceSelection below.
          var result: Any = UnsetMarker
          if (selectedModel != null) {
            val node = resultValue.modelSelection.baseModelInfo
            val disabledReason = ImageReferenceDisabled(node.disabledReason)
            // Checked in this order: a model that ignores aspect ratio clears the selection, an
            // unsupported one flags the picked ratio, a disabled one yields UIOptionDisabled, and
            // only otherwise is the ratio validated.
            val variant = if (node.ignoresAspectRatio) {
              UnsetMarker
            } else {
              if (node.isUnsupported) {
                UnsupportedType
              } else {
                if (node.isDisabled) {
                  UIOptionDisabled(disabledReason)
                } else {
                  null
                }
              }
            }
            result = variant ?: imageGenStore.validateAspectRatio(
              resultValue,
              aspect,
            )
          }
          // Only these two results stop here. UIOptionDisabled and every validation result
          // continue to the image size check.
          when (result) {
            is UnsupportedType -> {
              stateStore.setState(
                state.copy(
                  sourceSelection = aspect to true,
                ),
              )
              return
            }

            is UnsetMarker -> {
              stateStore.setState(
                state.copy(
                  sourceSelection = null,
                ),
              )
              return
            }
          }
          // The reducer is run on the current state without dispatching its result, only to see
          // which image size the new guidance ratio would produce.
          val newAspectRatio =
            ImageSize.aspectRatioOf(
              imageGenStore.reduce(
                imageGenStateHolder.state,
                UpdateGuidanceAspectRatio(guidanceModel, aspect),
              ).first.imageSize,
            )
          val currentAspectRatio =
            ImageSize.aspectRatioOf(imageGenStateHolder.state.imageSize)
          // A change of ratio is recorded with the flag cleared so EventSaveDone can apply it. An
          // unchanged or null result clears any pending selection.
          if (newAspectRatio != currentAspectRatio && newAspectRatio != null) {
            stateStore.setState(
              state.copy(
                sourceSelection = newAspectRatio to false,
              ),
            )
            return
          }
          if (movingQuad != null) {
            stateStore.setState(
              state.copy(
                sourceSelection = null,
              ),
            )
          }
        }
      }

      EventOpenSubscription -> {
        sendEffect(OpenSubscription)
      }

      // Clears the upsell only. A later publishGuidance sets it again while the paid issue
      // remains.
      EventRetry ->
        stateStore.setState(
          state.copy(
            inlineUpsell = null,
          ),
        )
    }
  }

  /**
   * Returns without change when the state is not a plain QuasaLorUiState at entry or the guidance
   * is null. Fields not derived here, such as snackbar, info dialog and sourceSelection, keep
   * their values.
   */
  fun publishGuidance(variableRef: Guidance?) {
    val state = stateStore.currentState() as? QuasaLorUiState ?: return
    if (variableRef == null) return
    val alriRen = variableRef.alriRen
    val rsMode = generationStrategy.baseModelInfo()
    val capability =
      rsMode?.alriRenConfig(
        alriRen.type.asFeatureCapabilityEntry(),
      )
    val dynamicRange =
      capability?.strength
    val animationOptions =
      alriRen.strength
    val parameterSlider =
      when (dynamicRange) {
        is EnumStrength -> {
          // The selection is taken from the guidance only when its strength is an AlriRenAccess.
          // Model options that StrengthType.from cannot parse are dropped.
          val animSelected =
            animationOptions
              .let { it as? AlriRenAccess }
              ?.selected
          val dynamicOptions =
            dynamicRange.options
              .mapNotNull {
                StrengthType.from(
                  it.value,
                )
              }
              .toSet()
          // Fallback order: the guidance's selection, then the model default, then the first
          // parsed option, then Mid. For example, with no selection, an unparsable default and
          // options parsing to a set that starts with Low, Low is chosen. The selection is not
          // checked against the options.
          val resolved =
            animSelected
              ?: StrengthType.from(
                dynamicRange.defaultValue,
              )
              ?: dynamicOptions.firstOrNull()
              ?: StrengthType.Mid

          Segment(dynamicOptions, resolved)
        }

        is NumericStrength -> {
          // Derive current slider UI value from the guidance snapshot
          val snapshotValue =
            (animationOptions as? Weight)?.value?.toFloat()
          val max = dynamicRange.max
          val min = dynamicRange.min
          val start = min.toFloat()
          val end = max.toFloat()
          val step =
            dynamicRange.step?.takeIf { it.toDouble() > 0.0 }
          // Counts slider steps, truncated to an integer. A 0 to 1 range with step 0.3 gives 3,
          // and with no positive step it gives 100. An empty or reversed range without a step
          // gives 0.
          val currentIndex =
            if (step != null) {
              ((max - min) / step.toDouble()).toInt()
            } else if (max > min) {
              ((max - min) / 0.01).toInt()
            } else {
              0
            }
          // The guidance's Weight value wins, then the model default, then the range start.
          val currentValue =
            snapshotValue
              ?: dynamicRange.defaultValue?.toFloat()
              ?: start
          Slider(
            GenerationStrength(
              start = start,
              end = end,
              value = currentValue,
              nodes = currentIndex,
            ),
          )
        }

        is NoStrength -> NoneOption

        // Used when no base model or capability is known. The guidance's own strength decides the
        // control, and a Weight slider assumes steps of 0.01.
        null -> {
          // Fallback when no strength info is available
          when (animationOptions) {
            is AlriRenAccess -> Segment(animationOptions.options.toSet(), animationOptions.selected)
            is Weight ->
              Slider(
                GenerationStrength(
                  start = animationOptions.min.toFloat(),
                  end = animationOptions.max.toFloat(),
                  value = animationOptions.value.toFloat(),
                  nodes = ((animationOptions.max - animationOptions.min) / 0.01f).toInt(),
                ),
              )
            is NoneAccess -> NoneOption
          }
        }
      }
    // Only the first issue of each kind is used. The checks compare against
    // FutureOptionPlaceholder and PaidAccessPlaceholder by equality and filter the other kinds by
    // type.
    val badgeModel = variableRef.issues
    val baseModelIssue =
      badgeModel.firstOrNull { it == FutureOptionPlaceholder }
    val alriRenIssue =
      badgeModel.filterIsInstance<AlriRen>()
        .firstOrNull()
    val adapterIssue =
      badgeModel.filterIsInstance<AlriRenAccessBase>()
        .firstOrNull()
    val brandingRequirement =
      adapterIssue?.message
    val paidRequirement =
      badgeModel.firstOrNull { it == PaidAccessPlaceholder }
    // Only one message is shown, by priority: base model with guidance type together, base model
    // alone, guidance type (its own non-blank message first, otherwise a generic one labelled with
    // the issue's type), adapter message, then paid access.
    val requiredCapability =
      when {
        baseModelIssue != null && alriRenIssue != null ->
          Resource(
            R.string.edit_guidance_incompatible_base_model_and_control_net,
            alriRenTypeLabel(
              type =
              alriRenIssue.type,
            ),
          )

        baseModelIssue != null ->
          Resource(
            R.string.edit_guidance_incompatible_base_model,
          )

        alriRenIssue != null ->
          alriRenIssue.message?.takeIf(
            String::isNotBlank,
          )?.let(
            ::Text,
          )
            ?: Resource(
              R.string.edit_guidance_incompatible_control_net,
              alriRenTypeLabel(
                type =
                alriRenIssue.type,
              ),
            )

        brandingRequirement != null ->
          Text(
            brandingRequirement,
          )

        paidRequirement != null ->
          Resource(
            R.string.edit_guidance_incompatible_paid,
          )

        else -> null
      }
    // Set from the paid issue alone, so it appears even when a higher-priority message fills
    // requiredCapability. Its label uses the guidance's own type.
    val inlineUpsell =
      if (paidRequirement != null) {
        Resource(
          R.string.edit_guidance_upsell,
          alriRenTypeLabel(
            alriRen.type,
          ),
        )
      } else {
        null
      }
    // A fixed 0.05 to 1 range with 95 nodes, which gives steps of 0.01. It is null when the
    // guidance has no strength.
    val uiSliderSettings =
      variableRef.strength?.let {
        GenerationStrength(
          start = 0.05f,
          end = 1f,
          value = it.toFloat(),
          nodes = 95,
        )
      }
    val imageListModel =
      generationStrategy.guidances().firstOrNull {
        it.id == variableRef.id
      }
    // Read from the raw store entry, and only ImageAddedGuidance entries carry it. Otherwise it is
    // null.
    val parentGuidanceModel =
      (imageListModel as? ImageAddedGuidance)?.weight
    // Atomically update the edit state, also when it is wrapped by another state
    val stateFlow = stateStore.stateFlow
    // Same compare-and-set pattern as in GuidanceReplaced. All derived fields are written in one
    // update, so a concurrent writer's change is retried rather than lost.
    do {
      val snapshot = stateFlow.value
      val target =
        when (snapshot) {
          is QuasaLorUiState -> snapshot to false
          is WrappedUiState -> (snapshot.inner() as? QuasaLorUiState)?.let { it to true }
          else -> null
        }
      val next =
        if (target == null) {
          snapshot
        } else {
          val updated =
            target.first.copy(
              isImageFlow = generationFlowType == GenerationFlowType.Image,
              requiredCapability = requiredCapability,
              inlineUpsell = inlineUpsell,
              sliderSettings = uiSliderSettings,
              guidanceName = alriRen.name,
              optionSettings = parameterSlider,
              mediaType = variableRef.mediaType,
              parentGuidance = parentGuidanceModel,
            )
          if (!target.second || snapshot !is WrappedUiState || updated !is InnerUiState) {
            updated
          } else {
            snapshot.withInner(updated)
          }
        }
    } while (!stateFlow.compareAndSet(snapshot, next))
  }

  companion object {
    /**
     * Maps each guidance type to its display label. The Other type shows its own label text
     * instead of a string resource.
     */
    fun alriRenTypeLabel(
      type: AlriRenType,
    ): UiText =
      when (type) {
        AlriRenType.StyleReference -> Resource(R.string.control_net_type_style_reference)
        AlriRenType.CharacterReference -> Resource(R.string.control_net_type_character_reference)
        AlriRenType.ContentReference -> Resource(R.string.control_net_type_content_reference)
        AlriRenType.DepthToImage -> Resource(R.string.control_net_type_depth_to_image)
        AlriRenType.EdgeToImage -> Resource(R.string.control_net_type_edge_to_image)
        AlriRenType.ImageToImage -> Resource(R.string.control_net_type_image_to_image)
        AlriRenType.PoseMode -> Resource(R.string.control_net_type_pose_to_image)
        AlriRenType.TextImageInput -> Resource(R.string.control_net_type_text_image_input)
        AlriRenType.ImageReference -> Resource(R.string.control_net_type_image_reference)
        is AlriRenType.Other -> Text(type.label)
        AlriRenType.EndFrame -> Resource(R.string.control_net_type_end_frame)
        AlriRenType.StartFrameMode -> Resource(R.string.control_net_type_start_frame)
        AlriRenType.VideoReference -> Resource(R.string.control_net_type_video_reference)
      }
  }
}
