/*
 * Reduces video-generation store actions against a model field config and normalizes the store
 * state to match that config; it also carries unrelated small jobs: log event building, a saver,
 * HTTP request execution and polling. Each constructor fixes a kind number and stores its
 * arguments in payload and handler. Each method casts those two fields to the types it needs, so
 * only the methods that match the constructor used will work. For the form, reduce checks an
 * action through rejectIfUnavailable and rejectOption and returns a new state with an optional
 * effect, while normalizeAndSyncAllFields reconciles the enabled fields and recomputes the token
 * cost. Both depend on findModelConfig, which yields a config only when the selected preset's
 * model is in the provider's schema.
 */
package app.ui4

import android.content.Context
import android.preference.PreferenceManager
import app.imagegen.state.GeneralError
import app.imagegen.state.GuidanceError
import app.imagegen.state.GuidanceLimitReached
import app.imagegen.state.DaldaZaDisabled
import app.imagegen.state.MaxSeedExceeded
import app.imagegen.state.MinSeedExceeded
import call.save
import cancellation.unwrapCancellationException
import client.HttpClient
import com.launchdarkly.sdk.android.q0_2
import events.LoggingEvent
import app.editor.fieldconfig.AudioParam
import app.editor.fieldconfig.ControlsParam
import app.editor.fieldconfig.DimensionsParam
import app.editor.fieldconfig.DurationParam
import app.editor.fieldconfig.ElementsParam
import fieldconfig.FieldParam
import fieldconfig.FieldStates
import app.editor.fieldconfig.FrameInterpolationParam
import app.editor.fieldconfig.GuidancesParam
import fieldconfig.HiddenTags
import app.editor.fieldconfig.ModeParam
import fieldconfig.ModelFieldConfig
import app.editor.fieldconfig.MotionStrengthParam
import app.editor.fieldconfig.NegativePromptParam
import app.editor.fieldconfig.PromptEnhanceParam
import fieldconfig.PromptParam
import app.editor.fieldconfig.PublicParam
import app.editor.fieldconfig.QualityParam
import app.editor.fieldconfig.QuantityParam
import app.editor.fieldconfig.SeedParam
import fieldconfig.StyleGroup
import app.editor.fieldconfig.StyleIdsParam
import fieldstate.FieldAvailability
import fieldstate.GuidancesState
import fieldstate.OptionAvailability
import fieldstate.OptionalOptionsAvailability
import fieldstate.OptionsAvailability
import generations.GenerationsRepository
import guidance.DaldaZa
import io.ktor.utils.io.h0_2
import io.sentry.config.a_2
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import listops.removing
import listops.replacing
import logevents.KeyValuePair
import logevents.Level
import logger.Logger
import logging.LogEventBuilder
import messages.BannerMessage
import models.Guidance
import models.ImageGuidance
import app.guidance2.Preset
import app.guidance2.PresetTag
import models.VideoGuidance
import plugins.SkipSaveBody
import app.blueprint.store.PollingManager
import providers.FieldConfigProvider
import actions.StoreAction
import reducer.PresetCategories
import app.core3.DispatchResult as ReduceResult
import refs.ReferenceArray
import request.HttpRequestBuilder
import saveable.Saver
import saveable.SaverScope
import schema.SchemaNode
import schema.SchemaValues
import settings.AppSettings
import sources.ConfigSource
import statement.HttpResponse
import supply.MessageSupplier
import sync.FieldSynchronizer
import textutil.filterSignedDigits
import app.camera.settings.AddImageGuidance
import app.camera.settings.AddVideoGuidance
import caldaza.ClearImageGuidances
import caldaza.ClearStyles
import caldaza.ClearVideoGuidances
import app.camera.settings.EditImageGuidance
import app.camera.settings.EditVideoGuidance
import caldaza.LoadPresets
import caldaza.OptionDisabled
import app.camera.settings.RemoveImageGuidance
import app.camera.settings.RemoveVideoGuidance
import app.camera.settings.SetAllMotionControls
import app.camera.settings.SetAllMotionElements
import app.camera.settings.SetDurationCommand
import app.camera.settings.SetEnvironment
import caldaza.SetImportContext
import app.camera.settings.SetIsEnabledAudioCommand
import app.camera.settings.SetIsEnabledFixedSeedCommand
import app.camera.settings.SetIsEnabledNegativePromptCommand
import app.camera.settings.SetIsEnabledPrivateModeCommand
import app.camera.settings.SetIsEnabledSmoothCommand
import app.camera.settings.SetMovementStrengthCommand
import app.camera.settings.SetNegativePrompt
import app.camera.settings.SetNumberOfVideosCommand
import app.camera.settings.SetPrompt
import app.camera.settings.SetRemainingTokens
import app.camera.settings.SetSeed
import app.camera.settings.SetSelectedAspectRatio
import caldaza.SetSelectedControl
import caldaza.SetSelectedElement
import app.camera.settings.SetSelectedPreset
import app.camera.settings.SetSelectedPromptEnhance
import caldaza.SetSelectedStyle
import app.camera.settings.SetSelectedStyleForGroup
import app.camera.settings.SetSelectedVideoGenerationMode
import app.camera.settings.SetSelectedVideoQuality
import app.camera.settings.SetSelectedVideoSize
import app.camera.settings.SetSubscriptionPlan
import caldaza.ShowBanner
import caldaza.ShowFieldError
import caldaza.SubscriptionRequired
import app.camera.settings.CaldaZaStoreState
import caldaza.VideoGenerationMode
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * The types of payload and handler depend on which constructor built the instance, and kind
 * records that choice. Every method casts them with `as`, so calling a method meant for another
 * constructor's instance fails with a cast exception instead of returning a value.
 */
class MMVideoFieldNormalizer(
  val kind: Int,
  var payload: Any?,
  var handler: Any?,
) : Saver<Any?, Any>, LogEventBuilder {

  /**
   * Kind 8. The polling manager goes into payload and the repository into handler, which is the
   * pairing runPolling casts to.
   */
  constructor(pollingManager: PollingManager, generationsRepository: GenerationsRepository) :
    this(8, pollingManager, generationsRepository)

  /**
   * Kind 6. The config source goes into payload and handler stays null.
   */
  constructor(source: ConfigSource) : this(6, source, null)

  /**
   * Only kind 10 fills the fields here: payload gets a 16-slot reference array and handler a
   * reference queue. For every other kind both fields stay null.
   */
  constructor(kind: Int) : this(kind, null, null) {
    when (kind) {
      10 -> {
        payload = ReferenceArray(arrayOfNulls<Reference<*>>(16))
        handler = ReferenceQueue<Any>()
      }
    }
  }

  /**
   * Kind 12. The request builder and client back execute, fetchResponse and the HttpStatement form
   * of toString.
   */
  constructor(builder: HttpRequestBuilder, client: HttpClient) : this(12, builder, client)

  /**
   * Kind 9. The config provider goes into payload and the synchronizer into handler;
   * findModelConfig, reduce and normalizeAndSyncAllFields cast to these.
   */
  constructor(configProvider: FieldConfigProvider, settings: AppSettings, synchronizer: FieldSynchronizer) :
    this(9, configProvider, synchronizer)

  /**
   * Kind 7, with the preference key kept in handler. payload becomes a SharedPreferences editor,
   * taken from the application context rather than the given context.
   */
  constructor(context: Context, preferenceKey: String, preferencesName: String?) : this(7, null, preferenceKey) {
    val applicationContext = context.applicationContext
    payload = if (preferencesName == null) {
      PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
    } else {
      // Mode 0 is Context.MODE_PRIVATE for the named preferences file.
      applicationContext.getSharedPreferences(preferencesName, 0).edit()
    }
  }

  /**
   * Kind 5, with userId in payload and name in handler.
   */
  constructor(userId: String, name: String) : this(5, userId, name) {
    // Only the empty string is rejected, because a length can't be negative; a blank userId such
    // as " " passes.
    if (userId.length <= 0) {
      throw IllegalArgumentException("userId should not be empty")
    }
  }

  // Runs the polling work inside its own coroutine scope.
  suspend fun runPolling(): Any? = coroutineScope {
    (payload as PollingManager).poll(handler as GenerationsRepository)
  }

  /**
   * Returns the input state unchanged when there is no model config. Otherwise it runs two stages.
   * The first stage moves the generation mode toward the schema's mode value. The second stage
   * syncs every enabled field, rebuilds the form state and sets the token cost and cost state. A
   * failure in the first stage only skips that stage. A failure in the second stage discards all
   * the work and returns the original state.
   */
  fun normalizeAndSyncAllFields(state: CaldaZaStoreState): CaldaZaStoreState {
    var normalized = state
    val config = findModelConfig(state) ?: return state
    val schema = config.schema
    val synchronizer = handler as FieldSynchronizer
    // The labelled run lets the offered-mode check leave the block early with normalized still
    // equal to state.
    run preNormalize@{
      try {
        val values = config.currentValues(state)
        val currentMode = state.videoGenerationMode
        val modeField = ModeParam
        // The mode comes from the config's current values under the "mode" key. If it is missing
        // or not a string, the state is left as is.
        val modeValue = values["mode"]
        if (modeValue != null) {
          val mode = SchemaValues.asString(modeValue)
          if (mode != null) {
            val currentValue = currentMode.value
            val options = config.descriptorFor(modeField, state).options
            // A mode that the schema already offers is kept as it is.
            if (options.any { it.first.equals(currentValue, ignoreCase = true) }) {
              return@preNormalize
            }
            // For example, if the current mode "a" is not among the options and the schema value
            // is "b", the state takes VideoGenerationMode.fromValue("b"). If fromValue maps to the
            // current mode, no copy is made.
            val newMode = VideoGenerationMode.fromValue(mode)
            if (newMode != currentMode) {
              q0_2.i("Pre-normalizing mode: " + currentValue + " \u2192 " + mode)
              normalized = state.copy(videoGenerationMode = newMode)
            } else {
              normalized = state
            }
          } else {
            normalized = state
          }
        } else {
          normalized = state
        }
      } catch (e: Exception) {
        // Any exception here keeps the original state, and the sync stage still runs on it.
        q0_2.i("Pre-normalize mode failed: " + e.message)
        normalized = state
      }
    }
    val result: CaldaZaStoreState
    try {
      // The enabled fields are computed from the pre-normalized state, so a mode change above can
      // change which fields get synced.
      val fields = config.enabledFields(normalized)
      var synced = FieldSynchronizer.syncEnabledFields(normalized, fields)
      val modeField = ModeParam
      if (fields.contains(modeField)) {
        // Each descriptor is built from the state synced so far, so the order mode, dimensions,
        // guidances, duration is significant: each later field sees the earlier results.
        synced = FieldSynchronizer.syncMode(config.descriptorFor(modeField, synced), synced)
      }
      val dimensionsField = DimensionsParam
      if (fields.contains(dimensionsField)) {
        synced = FieldSynchronizer.syncDimensions(config.descriptorFor(dimensionsField, synced), synced)
      }
      // The dimensions state is rebuilt after the dimensions sync. A non-null selected size then
      // overrides the generation mode through VideoGenerationMode.fromValue, even if the mode sync
      // above chose another mode.
      if (fields.contains(dimensionsField)) {
        val dimensions = FieldStates.dimensionsFor(synced, config)
        synced = synced.copy(formState = synced.formState.copy(dimensions = dimensions))
        val selectedSize = dimensions.selectedSize
        if (selectedSize != synced.selectedVideoSize) {
          synced = synced.copy(selectedVideoSize = selectedSize)
        }
        if (selectedSize != null) {
          val mode = VideoGenerationMode.fromValue(selectedSize)
          if (mode != synced.videoGenerationMode) {
            synced = synced.copy(videoGenerationMode = mode)
          }
        }
      }
      val guidancesField = GuidancesParam
      if (fields.contains(guidancesField)) {
        // Unlike the other syncs, guidances go through the synchronizer instance held in handler,
        // and it also receives the whole config.
        synced = synchronizer.syncGuidances(config.descriptorFor(guidancesField, synced), synced, config)
      }
      val durationField = DurationParam
      if (fields.contains(durationField)) {
        synced = FieldSynchronizer.syncDuration(config.descriptorFor(durationField, synced), synced)
      }
      // These fields were synced above; every other enabled field goes through the generic sync.
      val handledFields = setOf(guidancesField, dimensionsField, durationField, modeField)
      for (field in fields) {
        if (!handledFields.contains(field)) {
          synced = synchronizer.syncField(field, config.descriptorFor(field, synced), synced, config)
        }
      }
      // The form state is rebuilt only after every field has been synced, so it reflects the final
      // values.
      var withForm = synced.copy(formState = FieldStates.formStateFor(synced, config))
      val elements = config.motionElements(withForm)
      // An empty result from motionElements never clears the existing elements; they are replaced
      // only by a non-empty, different list.
      if (elements.isNotEmpty() && elements != withForm.motionElements) {
        withForm = withForm.copy(motionElements = elements)
      }
      // The cost is priced from a request built from the final state, so it includes every field
      // synced above.
      val tokenCost = schema.tokenCost(config.buildRequest(withForm))
      q0_2.i("MM Video calculated token cost: " + tokenCost)
      var isPriceVariable = false
      // A second request is built to resolve the model node. isPriceVariable is true only when
      // that node has flags whose value is exactly true; a missing node or missing flags leaves it
      // false.
      val modelNode = schema.resolve("/request/model", config.buildRequest(withForm), null).node
      if (modelNode != null) {
        val flags = modelNode.flags
        if (flags != null) {
          isPriceVariable = flags.value == true
        }
      }
      // The token cost is written both to the top-level state and to the form state, together with
      // the variable-price flag.
      result = withForm.copy(
        tokenCost = tokenCost,
        costState = a_2.n(
          withForm.tokenInfo,
          withForm.subscriptionPlan,
          isPriceVariable,
          false,
          tokenCost,
          withForm.remainingTokens,
        ),
        formState = withForm.formState.copy(tokenCost = tokenCost, isPriceVariable = isPriceVariable),
      )
    } catch (e: Exception) {
      q0_2.i(
        "Failed to normalize and sync fields in MMVideoFieldNormalizer.normalizeAndSyncAllFields\n"
          .concat(a_2.A(e)),
      )
      // Falling back to the input state also drops any mode change made in the pre-normalize
      // stage.
      result = state
    }
    return result
  }

  /**
   * Requires payload to be the LoggingEvent under construction, and returns this so the calls can
   * be chained.
   */
  override fun withThrowable(throwable: Throwable): LogEventBuilder {
    (payload as LoggingEvent).throwable = throwable
    return this
  }

  override fun withKeyValue(value: Any?, key: String): LogEventBuilder {
    val event = payload as LoggingEvent
    if (event.keyValuePairs == null) {
      // The pair list is created lazily with room for 4 pairs. Pairs keep their call order, and a
      // repeated key is added again rather than replaced.
      event.keyValuePairs = ArrayList(4)
    }
    (event.keyValuePairs as ArrayList<KeyValuePair>).add(KeyValuePair(key, value))
    return this
  }

  /**
   * The save and restore logic come from two functions stored in payload and handler; this class
   * adds no behaviour of its own.
   */
  @Suppress("UNCHECKED_CAST")
  override fun SaverScope.save(value: Any?): Any? =
    (payload as (SaverScope, Any?) -> Any?).invoke(this, value)

  @Suppress("UNCHECKED_CAST")
  override fun restore(value: Any): Any? = (handler as (Any) -> Any?).invoke(value)

  override fun withMessage(supplier: MessageSupplier): LogEventBuilder {
    (payload as LoggingEvent).message = supplier.get() as String
    return this
  }

  /**
   * Writes the built event to the Logger in handler. Key-value pairs are put before the message:
   * pairs (a,1) and (b,2) with message "hi" give "a=1 b=2 hi". A throwable, if set, is passed as
   * the only extra argument.
   */
  override fun log() {
    val event = payload as LoggingEvent
    if (event.callerBoundary == null) {
      // The caller boundary is set only when absent, so a value set earlier on the event is kept.
      event.callerBoundary = "v8.x1"
    }
    val logger = handler as Logger
    val throwable = event.throwable
    // The argument array has length 0 or 1, so the logger gets the throwable only when one exists.
    val args = arrayOfNulls<Any>(if (throwable == null) 0 else 1)
    if (throwable != null) {
      args[0] = throwable
    }
    val pairs = event.keyValuePairs
    val builder: StringBuilder?
    if (pairs != null && !pairs.isEmpty()) {
      builder = StringBuilder()
      for (pair in pairs) {
        builder.append(pair.key)
        builder.append('=')
        builder.append(pair.value)
        builder.append(' ')
      }
    } else {
      builder = null
    }
    var message = event.message
    if (builder != null) {
      message = builder.append(message).toString()
    }
    when (event.level) {
      Level.TRACE -> logger.trace(message, *args)
      Level.DEBUG -> logger.debug(message, *args)
      Level.INFO -> logger.info(message, *args)
      Level.WARN -> logger.warn(message, *args)
      Level.ERROR -> logger.error(message, *args)
      else -> return
    }
  }

  // Completes the response's job and drops its remaining content.
  suspend fun cleanup(response: HttpResponse) {
    // The `!!` makes this throw if the response's context has no Job. Completing the job comes
    // before discarding the content, and join then waits until the job has finished.
    val job = response.coroutineContext[Job]!! as CompletableJob
    job.complete()
    try {
      h0_2.b(response.content)
    } catch (e: Throwable) {
    }
    job.join()
  }

  /**
   * Runs the block on a streaming response from fetchResponse. The finally block makes cleanup run
   * whether the block returns, throws or is cancelled.
   */
  suspend fun <T> execute(block: suspend (HttpResponse) -> T): T {
    try {
      val response = fetchResponse()
      try {
        return block(response)
      } finally {
        cleanup(response)
      }
    } catch (cause: CancellationException) {
      // A cancellation is rethrown through unwrapCancellationException instead of being rethrown
      // as it was caught.
      throw cause.unwrapCancellationException()
    }
  }

  /**
   * Each call starts from a new builder filled from the stored one through takeFrom. The returned
   * response belongs to the saved call, while the original call's response is released by cleanup
   * before returning.
   */
  suspend fun execute(): HttpResponse {
    try {
      val builder = HttpRequestBuilder()
      builder.takeFrom(payload as HttpRequestBuilder)
      val call = (handler as HttpClient).execute(builder)
      val savedCall = call.save()
      val response = savedCall.response
      cleanup(call.response)
      return response
    } catch (cause: CancellationException) {
      throw cause.unwrapCancellationException()
    }
  }

  /**
   * The SkipSaveBody attribute asks the client not to save the body. The live response is
   * returned, and the caller must release it with cleanup, as execute(block) does.
   */
  @Throws(Throwable::class)
  suspend fun fetchResponse(): HttpResponse {
    try {
      val builder = HttpRequestBuilder()
      builder.takeFrom(payload as HttpRequestBuilder)
      builder.attributes.put(SkipSaveBody, Unit)
      val call = (handler as HttpClient).execute(builder)
      return call.response
    } catch (cause: CancellationException) {
      throw cause.unwrapCancellationException()
    }
  }

  /**
   * Returns null when no preset is selected, when the preset has no model id, when the provider
   * yields no config, or when the schema has no entry for that model. The provider is invoked on
   * each call, so the result follows the provider's current config.
   */
  fun findModelConfig(state: CaldaZaStoreState): ModelFieldConfig? {
    val preset = state.selectedPreset
    val modelId: String? = if (preset != null) preset.modelId else null
    if (modelId == null) {
      return null
    }
    val config = (payload as FieldConfigProvider).invoke() as ModelFieldConfig?
    if (config == null) {
      q0_2.i("Config for model " + modelId + ": false")
      return null
    }
    if (config.schema.model(modelId) != null) {
      q0_2.i("Config for model " + modelId + ": true")
      return config
    }
    q0_2.i("Model " + modelId + " missing from current schema - MM disabled")
    return null
  }

  /**
   * A null return means this reducer does not handle the action. That happens for SetEnvironment,
   * for any action when the state has no model config, and for a preset whose model has no config.
   * Otherwise it returns the next state and an optional effect; rejections keep the old state and
   * set an effect.
   */
  fun reduce(state: CaldaZaStoreState, action: StoreAction): ReduceResult? {
    val formState = state.formState
    if (action is SetSelectedPreset) {
      val preset = action.preset
      // Selecting a preset clears the form's guidances state. The config lookup uses this updated
      // state so that the new preset's model is the one checked.
      val updated = state.copy(
        selectedPreset = preset,
        formState = formState.copy(guidances = GuidancesState.EMPTY),
      )
      if (findModelConfig(updated) == null) {
        q0_2.i("Model " + preset.modelId + " not MM-enabled")
        return null
      }
      q0_2.i("Model " + preset.modelId + " is MM-enabled")
      if (preset.requiresSubscription && !state.isSubscribed) {
        // A subscription-only preset for an unsubscribed user returns the original state, so the
        // selection is not applied.
        return ReduceResult(state, SubscriptionRequired)
      }
      return ReduceResult(updated, null)
    }
    // Presets load before any config check on the state, so this works even when no preset is
    // selected yet.
    if (action is LoadPresets) {
      val config = (payload as FieldConfigProvider).invoke() as ModelFieldConfig?
      val models: List<SchemaNode>?
      if (config != null) {
        val schema = config.schema
        // The schema is loaded before its models are read; without a config the preset list
        // becomes empty.
        schema.load()
        models = schema.models?.second ?: emptyList()
      } else {
        models = null
      }
      val presets = (models ?: emptyList()).map { model ->
        val metadata = model.metadata
        val key = model.key
        val idHash = abs(key.hashCode()).toDouble()
        // The key is used when the model has no model id. An empty description becomes "" in the
        // same way as a missing one.
        val modelId = model.modelId ?: key
        val description = model.description?.takeIf { it.length > 0 } ?: ""
        val requiresSubscription = metadata != null && metadata.requiresSubscription
        val imageUrl = metadata?.imageUrl
        val videoUrl = metadata?.videoUrl
        val caption = metadata?.caption
        val coverUrl = metadata?.coverUrl
        val badgeText = metadata?.badge?.text
        // Hidden tags are dropped and the rest are sorted by label; missing metadata or tags give
        // an empty list.
        val tags = metadata?.tags
          ?.filter { !HiddenTags.values.contains(it.value) }
          ?.sortedWith(compareBy { it.label })
          ?.map { PresetTag(it.value, it.label) }
          ?: emptyList()
        val isFeatured = metadata?.isFeatured == true
        val supportsAudio = metadata?.supportsAudio == true
        val supportsImageInput = metadata?.supportsImageInput == true
        val sortOrder = metadata?.sortOrder
        val accentColor = metadata?.accentColor
        val providerName = metadata?.providerName
        val creditCost = metadata?.creditCost
        val isNew = SchemaValues.isNew(model)
        Preset(
          idHash,
          description,
          modelId,
          requiresSubscription,
          imageUrl,
          badgeText,
          caption,
          supportsAudio,
          supportsImageInput,
          tags,
          videoUrl,
          coverUrl,
          isFeatured,
          sortOrder,
          accentColor,
          providerName,
          creditCost,
          isNew,
        )
      }
      // Duplicates are removed by Preset equality, then the list is sorted by model id.
      val sortedPresets = presets.distinct().sortedWith(compareBy { it.modelId })
      val categories = ArrayList<String>()
      for (preset in sortedPresets) {
        categories.addAll(PresetCategories.categoriesOf(preset))
      }
      // The first sort key puts ALL first, because false sorts before true, and the rest follow
      // alphabetically: ["b", ALL, "a"] becomes [ALL, "a", "b"]. The filter also resets to ALL
      // with every preset shown.
      val updated = state.copy(
        presets = sortedPresets,
        presetCategories = categories.distinct()
          .sortedWith(compareBy<String>({ it != PresetCategories.ALL }, { it })),
        filteredPresets = sortedPresets,
        selectedPresetCategory = PresetCategories.ALL,
      )
      return ReduceResult(updated, null)
    }
    if (action !is SetEnvironment) {
      val config = findModelConfig(state)
      if (config != null) {
        if (action is SetSubscriptionPlan) {
          return ReduceResult(
            state.copy(subscriptionPlan = action.plan, isSubscribed = action.isSubscribed),
            null,
          )
        }
        if (action is SetRemainingTokens) {
          return ReduceResult(state.copy(remainingTokens = action.tokens), null)
        }
        if (action is SetImportContext) {
          return ReduceResult(state.copy(importContext = action.context), null)
        }
        // A prompt longer than the field's maxLength is truncated rather than rejected: with a
        // limit of 5, "abcdefg" becomes "abcde".
        if (action is SetPrompt) {
          var prompt = action.prompt
          val field = PromptParam
          val rejection = rejectIfUnavailable(field, state)
          if (rejection != null) {
            return rejection
          }
          val maxLength = config.descriptorFor(field, state).limits.maxLength
          if (maxLength != null) {
            val limit = maxLength.toInt()
            if (prompt.length > limit) {
              prompt = prompt.take(limit)
            }
          }
          return ReduceResult(state.copy(prompt = prompt), null)
        }
        if (action is SetNegativePrompt) {
          var negativePrompt = action.negativePrompt
          val field = NegativePromptParam
          val rejection = rejectIfUnavailable(field, state)
          if (rejection != null) {
            return rejection
          }
          val maxLength = config.descriptorFor(field, state).limits.maxLength
          if (maxLength != null) {
            val limit = maxLength.toInt()
            if (negativePrompt.length > limit) {
              negativePrompt = negativePrompt.take(limit)
            }
          }
          return ReduceResult(state.copy(negativePrompt = negativePrompt), null)
        }
        if (action is SetIsEnabledNegativePromptCommand) {
          val rejection = rejectIfUnavailable(NegativePromptParam, state)
          if (rejection != null) {
            return rejection
          }
          val isEnabled = action.isEnabled
          // Turning the negative prompt off clears its text, and turning it on keeps the existing
          // text.
          val negativePrompt = if (isEnabled) state.negativePrompt else ""
          return ReduceResult(
            state.copy(negativePrompt = negativePrompt, isNegativePromptEnabled = isEnabled),
            null,
          )
        }
        if (action is SetSelectedAspectRatio) {
          val rejection = rejectIfUnavailable(DimensionsParam, state)
          if (rejection != null) {
            return rejection
          }
          val dimensions = formState.dimensions
          val ratio = action.aspectRatio.value
          // The ratio match ignores case. A ratio not in a non-empty list is reported as disabled,
          // while an empty list accepts any ratio.
          val option = dimensions.aspectRatios.firstOrNull { it.ratio.equals(ratio, ignoreCase = true) }
          if (option != null) {
            if (option.isDisabled) {
              return ReduceResult(state, OptionDisabled)
            }
            if (option.isUnavailable) {
              return ReduceResult(state, ShowBanner(GeneralError))
            }
            if (option.requiresSubscription) {
              return ReduceResult(state, SubscriptionRequired)
            }
          } else if (!dimensions.aspectRatios.isEmpty()) {
            return ReduceResult(state, OptionDisabled)
          }
          return ReduceResult(state.copy(selectedAspectRatio = action.aspectRatio), null)
        }
        if (action is SetSelectedVideoSize) {
          val size = action.size
          val rejection = rejectIfUnavailable(DimensionsParam, state)
          if (rejection != null) {
            return rejection
          }
          val aspectRatio = formState.dimensions.selectedAspectRatio()
          if (aspectRatio != null) {
            val sizes = aspectRatio.sizes
            if (!sizes.isEmpty()) {
              // A size matches either an option's value or its map key, ignoring case. The stored
              // value is the option's value, or its key when the value is blank: key "720p" with
              // value "" stores "720p".
              val entry = sizes.entries.firstOrNull {
                it.value.value.equals(size, ignoreCase = true) || it.key.equals(size, ignoreCase = true)
              }
              if (entry == null) {
                return ReduceResult(state, OptionDisabled)
              }
              val key = entry.key
              val option = entry.value
              if (option.isDisabled) {
                return ReduceResult(state, OptionDisabled)
              }
              if (option.isUnavailable) {
                return ReduceResult(state, ShowBanner(GeneralError))
              }
              if (option.requiresSubscription) {
                return ReduceResult(state, SubscriptionRequired)
              }
              val value = option.value
              val selected = if (value.isBlank()) key else value
              return ReduceResult(state.copy(selectedVideoSize = selected), null)
            }
          }
          // With no selected aspect ratio, or one without sizes, the requested size is stored
          // unchecked.
          return ReduceResult(state.copy(selectedVideoSize = action.size), null)
        }
        if (action is SetSelectedVideoGenerationMode) {
          val mode = action.mode
          val field = ModeParam
          val rejection = rejectIfUnavailable(field, state)
          if (rejection != null) {
            return rejection
          }
          val optionRejection = rejectOption(field, mode.value, state)
          if (optionRejection != null) {
            return optionRejection
          }
          return ReduceResult(state.copy(videoGenerationMode = mode), null)
        }
        if (action is SetDurationCommand) {
          val field = DurationParam
          val rejection = rejectIfUnavailable(field, state)
          if (rejection != null) {
            return rejection
          }
          // The duration is checked against the options in its string form, so 5 is compared as
          // "5".
          val optionRejection = rejectOption(field, action.duration.toString(), state)
          if (optionRejection != null) {
            return optionRejection
          }
          return ReduceResult(state.copy(duration = action.duration), null)
        }
        if (action is SetIsEnabledSmoothCommand) {
          val rejection = rejectIfUnavailable(FrameInterpolationParam, state)
          if (rejection != null) {
            return rejection
          }
          return ReduceResult(state.copy(isSmoothEnabled = action.isEnabled), null)
        }
        if (action is SetIsEnabledAudioCommand) {
          val rejection = rejectIfUnavailable(AudioParam, state)
          if (rejection != null) {
            return rejection
          }
          return ReduceResult(state.copy(isAudioEnabled = action.isEnabled), null)
        }
        if (action is SetMovementStrengthCommand) {
          val field = MotionStrengthParam
          val rejection = rejectIfUnavailable(field, state)
          if (rejection != null) {
            return rejection
          }
          val descriptor = config.descriptorFor(field, state)
          // Without limits the range defaults to 1..10, and an out-of-range value is clamped: 15
          // with max 10 stores 10.
          val min = descriptor.limits.min?.toInt() ?: 1
          val max = descriptor.limits.max?.toInt() ?: 10
          val strength = action.strength.coerceIn(min, max)
          return ReduceResult(state.copy(movementStrength = strength), null)
        }
        if (action is SetSeed) {
          val field = SeedParam
          val rejection = rejectIfUnavailable(field, state)
          if (rejection != null) {
            return rejection
          }
          // Non-numeric characters are dropped, and the filtered text is stored even when it is
          // out of range, so the field shows what was typed. An empty or "-" seed skips the range
          // check.
          val seed = filterSignedDigits(action.seed)
          val updated = state.copy(seed = seed)
          if (seed.trimStart('-').length == 0) {
            return ReduceResult(updated, null)
          }
          val descriptor = config.descriptorFor(field, state)
          val max = descriptor.limits.max?.toLong()
          val min = descriptor.limits.min?.toLong()
          // The range check runs only when both limits are known. For example, with 0..100, "150"
          // stores the seed plus MaxSeedExceeded, "-5" gives MinSeedExceeded, and
          // "99999999999999999999" does not parse, so it counts as above the max.
          if (max != null && min != null) {
            val number = seed.toLongOrNull()
            var belowMin = seed.startsWith("-", false)
            // A value that does not fit in a Long counts as out of range on its sign's side.
            val aboveMax = if (number != null) number > max else !belowMin
            if (number != null) {
              belowMin = number < min
            }
            if (aboveMax) {
              return ReduceResult(updated, ShowFieldError(MaxSeedExceeded(min, max)))
            }
            if (belowMin) {
              return ReduceResult(updated, ShowFieldError(MinSeedExceeded(min, max)))
            }
            return ReduceResult(updated, null)
          }
          return ReduceResult(updated, null)
        }
        if (action is SetIsEnabledFixedSeedCommand) {
          return setFixedSeedEnabled(state, action)
        }
        if (action is SetNumberOfVideosCommand) {
          return setNumberOfVideos(state, action, config)
        }
        if (action is SetSelectedVideoQuality) {
          return setSelectedQuality(state, action)
        }
        if (action is SetSelectedPromptEnhance) {
          return setSelectedPromptEnhance(state, action)
        }
        if (action is SetIsEnabledPrivateModeCommand) {
          return setPrivateMode(state, action)
        }
        if (action is SetSelectedStyle) {
          return setSelectedStyle(state, action)
        }
        if (action is SetSelectedStyleForGroup) {
          return setSelectedStyleForGroup(state, action)
        }
        if (action is ClearStyles) {
          return ReduceResult(state.copy(selectedStyle = null, selectedStylesByGroup = emptyMap()), null)
        }
        if (action is AddImageGuidance) {
          return addGuidance(state, action.guidance)
        }
        if (action is EditImageGuidance) {
          return quasaLor(state, action.guidance)
        }
        if (action is RemoveImageGuidance) {
          return removeGuidance(state, action.guidance)
        }
        if (action is ClearImageGuidances) {
          return clearImageGuidances(state)
        }
        if (action is AddVideoGuidance) {
          return addGuidance(state, action.guidance)
        }
        if (action is EditVideoGuidance) {
          return quasaLor(state, action.guidance)
        }
        if (action is RemoveVideoGuidance) {
          return removeGuidance(state, action.guidance)
        }
        if (action is ClearVideoGuidances) {
          return clearVideoGuidances(state)
        }
        if (action is SetSelectedControl) {
          return setSelectedControl(state, action)
        }
        if (action is SetSelectedElement) {
          return setSelectedElement(state, action)
        }
        if (action is SetAllMotionControls) {
          // The controls are deduplicated and sorted by name, so the same set always yields the
          // same order.
          return ReduceResult(
            state.copy(motionControls = action.controls.distinct().sortedWith(compareBy { it.name })),
            null,
          )
        }
        if (action is SetAllMotionElements) {
          return ReduceResult(
            state.copy(motionElements = action.elements.distinct().sortedWith(compareBy { it.name })),
            null,
          )
        }
        // With a config present, an unrecognized action still returns a non-null result with the
        // state unchanged, so it counts as handled here.
        q0_2.i("Unhandled action " + action::class.simpleName + ", returning state unchanged")
        return ReduceResult(state, null)
      }
    }
    return null
  }

  override fun toString(): String {
    when (kind) {
      // Only kind 12 has its own text, showing the request URL; every other kind uses the default
      // toString.
      12 -> return "HttpStatement[" + (payload as HttpRequestBuilder).url + "]"
      else -> return super.toString()
    }
  }

  companion object {

    // Maps a disabled, unavailable or subscription-only field to the matching effect.
    @JvmStatic
    fun rejectIfUnavailable(field: FieldParam, state: CaldaZaStoreState): ReduceResult? {
      // The checks run in a fixed order: disabled, then unavailable, then subscription. A field
      // with no availability entry is not rejected.
      val availability: FieldAvailability? = state.formState.availabilityOf(field)
      if (availability != null) {
        if (availability.isDisabled()) {
          return ReduceResult(state, OptionDisabled)
        }
        if (availability.isUnavailable()) {
          return ReduceResult(state, ShowBanner(GeneralError))
        }
        if (availability.requiresSubscription()) {
          return ReduceResult(state, SubscriptionRequired)
        }
      }
      return null
    }

    @JvmStatic
    fun rejectDaldaZa(state: CaldaZaStoreState, type: DaldaZa): ReduceResult? {
      val rejection = rejectIfUnavailable(GuidancesParam, state)
      if (rejection != null) {
        return rejection
      }
      val typeState = state.formState.guidances.stateFor(type)
      if (typeState != null) {
        if (typeState.isDisabled) {
          return ReduceResult(state, OptionDisabled)
        }
        if (typeState.isUnavailable) {
          val message = typeState.message
          val banner: BannerMessage = if (message != null) GuidanceError(message) else DaldaZaDisabled
          return ReduceResult(state, ShowBanner(banner))
        }
      }
      return null
    }

    @JvmStatic
    fun rejectOption(field: FieldParam, value: String, state: CaldaZaStoreState): ReduceResult? {
      val availability = state.formState.availabilityOf(field)
      // Only fields whose availability lists options are checked. A value not found among the
      // options passes, and the match ignores case.
      val options: List<OptionAvailability> = when (availability) {
        is OptionsAvailability -> availability.options()
        is OptionalOptionsAvailability -> availability.options() ?: emptyList()
        else -> return null
      }
      val option = options.firstOrNull { it.value.equals(value, ignoreCase = true) }
      if (option != null && option.isDisabled()) {
        return ReduceResult(state, OptionDisabled)
      }
      if (option != null && option.isUnavailable()) {
        return ReduceResult(state, ShowBanner(GeneralError))
      }
      if (option != null && option.requiresSubscription()) {
        return ReduceResult(state, SubscriptionRequired)
      }
      return null
    }

    @JvmStatic
    fun addGuidance(state: CaldaZaStoreState, guidance: Guidance): ReduceResult {
      val type = guidance.source.type
      val rejection = rejectDaldaZa(state, type)
      val videoGuidances = state.videoGuidances
      val imageGuidances = state.imageGuidances
      if (rejection != null) {
        return rejection
      }
      val guidances = state.formState.guidances
      val atTypeLimit = guidances.isLimitReached(type, state.allGuidances())
      if (atTypeLimit) {
        val typeState = guidances.stateFor(type)
        if (typeState != null && typeState.requiresSubscription) {
          return ReduceResult(state, SubscriptionRequired)
        }
      }
      if (guidances.isTotalLimitReached(state.allGuidances())) {
        // The banner carries the maximum total so the message can show the limit.
        return ReduceResult(state, ShowBanner(GuidanceLimitReached(guidances.maxTotal())))
      }
      if (atTypeLimit) {
        return ReduceResult(state, ShowBanner(DaldaZaDisabled))
      }
      val (images, videos) = when (guidance) {
        is ImageGuidance -> Pair(imageGuidances + guidance, videoGuidances)
        is VideoGuidance -> Pair(imageGuidances, videoGuidances + guidance)
      }
      return ReduceResult(state.copy(imageGuidances = images, videoGuidances = videos), null)
    }

    @JvmStatic
    fun clearImageGuidances(state: CaldaZaStoreState): ReduceResult =
      ReduceResult(state.copy(imageGuidances = emptyList()), null)

    @JvmStatic
    fun clearVideoGuidances(state: CaldaZaStoreState): ReduceResult =
      ReduceResult(state.copy(videoGuidances = emptyList()), null)

    @JvmStatic
    fun quasaLor(state: CaldaZaStoreState, guidance: Guidance): ReduceResult {
      val rejection = rejectDaldaZa(state, guidance.source.type)
      val videoGuidances = state.videoGuidances
      val imageGuidances = state.imageGuidances
      if (rejection != null) {
        return rejection
      }
      val (images, videos) = when (guidance) {
        is ImageGuidance -> Pair(imageGuidances.replacing(guidance).distinct(), videoGuidances)
        is VideoGuidance -> Pair(imageGuidances, videoGuidances.replacing(guidance).distinct())
      }
      return ReduceResult(state.copy(imageGuidances = images, videoGuidances = videos), null)
    }

    @JvmStatic
    fun removeGuidance(state: CaldaZaStoreState, guidance: Guidance): ReduceResult {
      val (images, videos) = when (guidance) {
        is ImageGuidance -> Pair(state.imageGuidances.removing(guidance).distinct(), state.videoGuidances)
        is VideoGuidance -> Pair(state.imageGuidances, state.videoGuidances.removing(guidance).distinct())
      }
      return ReduceResult(state.copy(imageGuidances = images, videoGuidances = videos), null)
    }

    @JvmStatic
    fun setFixedSeedEnabled(state: CaldaZaStoreState, action: SetIsEnabledFixedSeedCommand): ReduceResult {
      val rejection = rejectIfUnavailable(SeedParam, state)
      if (rejection != null) {
        return rejection
      }
      return ReduceResult(state.copy(isFixedSeedEnabled = action.isEnabled), null)
    }

    @JvmStatic
    fun setNumberOfVideos(
      state: CaldaZaStoreState,
      action: SetNumberOfVideosCommand,
      config: ModelFieldConfig,
    ): ReduceResult {
      val field = QuantityParam
      val rejection = rejectIfUnavailable(field, state)
      if (rejection != null) {
        return rejection
      }
      val optionRejection = rejectOption(field, action.count.toString(), state)
      if (optionRejection != null) {
        return optionRejection
      }
      // Without limits the range defaults to 1..4. A count outside the range leaves the state
      // unchanged with a GeneralError banner: 5 with max 4 is refused.
      val descriptor = config.descriptorFor(field, state)
      val min = descriptor.limits.min?.toInt() ?: 1
      val max = descriptor.limits.max?.toInt() ?: 4
      val count = action.count
      if (min <= count && count <= max) {
        return ReduceResult(state.copy(numberOfVideos = count), null)
      }
      return ReduceResult(state, ShowBanner(GeneralError))
    }

    @JvmStatic
    fun setPrivateMode(state: CaldaZaStoreState, action: SetIsEnabledPrivateModeCommand): ReduceResult {
      val rejection = rejectIfUnavailable(PublicParam, state)
      if (rejection != null) {
        return rejection
      }
      return ReduceResult(state.copy(isPrivateMode = action.isEnabled), null)
    }

    @JvmStatic
    fun setSelectedControl(state: CaldaZaStoreState, action: SetSelectedControl): ReduceResult {
      val rejection = rejectIfUnavailable(ControlsParam, state)
      if (rejection != null) {
        return rejection
      }
      return ReduceResult(state.copy(selectedControl = action.control), null)
    }

    @JvmStatic
    fun setSelectedElement(state: CaldaZaStoreState, action: SetSelectedElement): ReduceResult {
      val rejection = rejectIfUnavailable(ElementsParam, state)
      if (rejection != null) {
        return rejection
      }
      return ReduceResult(state.copy(selectedElement = action.element), null)
    }

    @JvmStatic
    fun setSelectedStyle(state: CaldaZaStoreState, action: SetSelectedStyle): ReduceResult {
      val field = StyleIdsParam
      val rejection = rejectIfUnavailable(field, state)
      if (rejection != null) {
        return rejection
      }
      val style = action.style
      if (style != null) {
        // A null style is stored without an option check, which clears the selection.
        val optionRejection = rejectOption(field, style.id, state)
        if (optionRejection != null) {
          return optionRejection
        }
      }
      return ReduceResult(state.copy(selectedStyle = action.style), null)
    }

    @JvmStatic
    fun setSelectedQuality(state: CaldaZaStoreState, action: SetSelectedVideoQuality): ReduceResult {
      val quality = action.quality
      val field = QualityParam
      val rejection = rejectIfUnavailable(field, state)
      if (rejection != null) {
        return rejection
      }
      val optionRejection = rejectOption(field, quality.value, state)
      if (optionRejection != null) {
        return optionRejection
      }
      return ReduceResult(state.copy(selectedQuality = quality), null)
    }

    @JvmStatic
    fun setSelectedStyleForGroup(state: CaldaZaStoreState, action: SetSelectedStyleForGroup): ReduceResult {
      val rejection = rejectIfUnavailable(StyleIdsParam, state)
      val stylesByGroup = state.selectedStylesByGroup
      if (rejection != null) {
        return rejection
      }
      val styleId = action.styleId
      val group = action.group
      val updated: Map<StyleGroup, String>
      if (styleId != null) {
        // The option check runs only when the id is among this group's style options; an unknown
        // id is stored unchecked. A null id removes the group's entry.
        val groupStyles = state.formState.styles.options.filter { it.group == group }
        val match = groupStyles.firstOrNull { it.id == styleId }
        if (match != null) {
          val optionRejection = rejectOption(StyleIdsParam, styleId, state)
          if (optionRejection != null) {
            return optionRejection
          }
        }
        updated = stylesByGroup + Pair(group, styleId)
      } else {
        updated = stylesByGroup - group
      }
      // The map built by + and - keeps insertion order, so selectedStyle follows the first group
      // entered. It becomes null when that id is not found among all styles.
      val selectedId = updated.values.firstOrNull()
      val selectedStyle = if (selectedId != null) {
        state.allStyles().firstOrNull { it.id == selectedId }
      } else {
        null
      }
      return ReduceResult(state.copy(selectedStyle = selectedStyle, selectedStylesByGroup = updated), null)
    }

    @JvmStatic
    fun setSelectedPromptEnhance(state: CaldaZaStoreState, action: SetSelectedPromptEnhance): ReduceResult {
      val field = PromptEnhanceParam
      val rejection = rejectIfUnavailable(field, state)
      if (rejection != null) {
        return rejection
      }
      val value = action.promptEnhance
      val optionRejection = rejectOption(field, value, state)
      if (optionRejection != null) {
        return optionRejection
      }
      // The stored value takes the option's own casing: a request of "AUTO" that matches option
      // "auto" stores "auto". An unmatched value is stored as given.
      val option = state.formState.promptEnhance.options.firstOrNull { it.value.equals(value, ignoreCase = true) }
      val selected = option?.value ?: value
      return ReduceResult(state.copy(promptEnhance = selected), null)
    }
  }
}
