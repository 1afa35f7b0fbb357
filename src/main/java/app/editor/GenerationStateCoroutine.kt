package app.editor

import app.generation.events.ImageGenerationEvent
import app.generation.events.InitImageType
import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.ModelMatrixGenerationInputs
import ai.leonardo.graphql.toModelMatrixInputs
import app.error.DetailedError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import app.error2.FailureException
import app.domain.models.GenerationMediaType
import app.domain.models.ModelMatrixRequest
import app.presets.TokenLimitState
import app.guidance2.QualityHigh
import app.guidance2.SpeedQuality
import app.imagegen.schema.ContentReference
import app.imagegen.schema.DepthToImage
import app.imagegen.schema.EdgeToImage
import app.imagegen.schema.ImageReference
import app.imagegen.schema.ImageToImage
import app.generation4.GenerationUpsellFeature
import app.generation4.buildUpsellState
import app.imagegen.state.ModelConfigRegistry
import app.imagegen.state.NonBlockingWarning
import app.imagegen.state.PromptEnhanceOverride
import analytics.generation.CommonGenerationAnalyticsSnapshot
import app.config.form.ModelInput
import app.config.form.ModelRequest
import app.generation.params.GuidanceMappings
import app.generation.params.ModelConfig

/**
 * Either shows the not-enough-tokens upsell or submits a model-matrix generation
 * built from the current image generation state and reports it to analytics.
 */
class GenerationStateCoroutine(
    val initialSession: TokenLimitState?,
    val repository: GenerateViewModel,
    val initialState: GenerateState,
    val targetState: GenerateState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs one of two paths: with a token-limit session it only shows the upsell and returns,
     * leaving the initialized flag untouched. Otherwise it builds and submits a model-matrix
     * request, marks the new generation as pending, puts the refreshed state into the state store,
     * and tracks the event.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val targetContent = targetState.content
        val initialContent = initialState.content
        val viewModel = repository
        val imageGenStore = viewModel.imageGenStore
        val imageRefStore = viewModel.imageRefStore
        val initialized = viewModel.initialized
        val stateStore = viewModel.stateStore

        // The upsell setting is the first value from the preferences flow; if the flow completes
        // without a value or emits null, the initial content's upsellEnabled is used.
        if (initialSession != null) {
            stateStore.setCurrentValue(
                initialState.copy(
                    content = initialContent.copy(
                        upsell = buildUpsellState(
                            initialSession,
                            GenerationUpsellFeature.GenerateNotEnoughTokens,
                            viewModel.upsellPreferences.upsellEnabledFlow().firstOrNull()
                                ?: initialContent.upsellEnabled
                        )
                    )
                )
            )
            return
        }

        // This stays true for the whole submission and is reset in the finally block, after the
        // event is tracked or the submission fails.
        initialized.set(true)
        // Wrapping the whole submission means the flag is cleared even when the FailureException
        // below is thrown or the repository call fails.
        try {
        viewModel.close()

        // The state is reloaded only when no upsell is pending on the target. first() suspends
        // until the generate-type flow emits once.
        if (targetContent.upsellState == null) {
            stateStore.setCurrentValue(viewModel.loadGenerationState(imageRefStore.saveGenerateType(false).first()))
        }

        val storeState = imageGenStore.state
        // With no registered config for the current store state, inputs stay null and the
        // submission fails below.
        val modelConfig = ModelConfigRegistry.find(storeState)
        var inputs: ModelMatrixGenerationInputs?
        if (modelConfig == null) {
            inputs = null
        } else {
            val fieldConfig = storeState.fieldConfig
            val request = modelConfig.buildRequest(storeState)
            val input = request.input
            // A field's explicit config decides whether it is hidden. Only fields without one fall
            // back to the evaluator, which is given the field's visibility rule, the built request
            // and its default visibility.
            val visibleFields = modelConfig.fields(storeState).filter { field ->
                val config = fieldConfig.configFor(field)
                val hidden = if (config != null) {
                    config.hidden
                } else {
                    modelConfig.evaluator.evaluate(field.visibility, request, field.defaultVisibility).hidden
                }
                !hidden
            }
            val visibleKeys = visibleFields.map { it.key }.toSet()
            // Drops parameters of hidden fields. For example, {prompt, seed} with only prompt
            // visible becomes {prompt}.
            val parameters = input.parameters.filterKeys { visibleKeys.contains(it) }
            val guidances = ModelConfig.guidanceParameters(storeState, true)
            // Any guidances from the request are replaced by those computed from the store, and
            // the key is removed when there are none.
            var params = if (guidances.isNotEmpty()) {
                parameters + ("guidances" to guidances)
            } else {
                parameters - "guidances"
            }
            val platformElements = fieldConfig.platformElements
            // platform_elements is sent only when that field is visible, enabled and unlocked.
            if (platformElements.hidden || platformElements.disabled || platformElements.locked) {
                params = params - "platform_elements"
            }
            val guidanceValues = params["guidances"] as? Map<*, *>
            if (guidanceValues != null) {
                // Keep only the guidances that belong to visible fields
                val visibleGuidanceKeys = GuidanceMappings.all
                    .filter { visibleFields.contains(it.field) }
                    .map { it.key }
                    .toSet()
                // Entries with non-String keys are dropped as well. For example, {image_reference,
                // depth} where only image_reference maps to a visible field becomes
                // {image_reference}, and an empty result removes the guidances key.
                val filteredGuidances = guidanceValues.entries.mapNotNull { entry ->
                    val key = entry.key as? String
                    if (key == null || !visibleGuidanceKeys.contains(key)) null else key to entry.value
                }.toMap()
                params = if (filteredGuidances.isEmpty()) {
                    params - "guidances"
                } else {
                    params + ("guidances" to filteredGuidances)
                }
            }
            inputs = ModelRequest(ModelInput(input.model, input.kind, input.isPublic, params, null)).toModelMatrixInputs()
            // With image references, these models get prompt enhancement turned off unless it is explicitly on
            if (PromptEnhanceOverride.models.contains(inputs.model)) {
                val guidanceParams = inputs.parameters["guidances"] as? Map<*, *>
                if (guidanceParams != null) {
                    val imageReferences = guidanceParams["image_reference"] as? List<*>
                    if (!imageReferences.isNullOrEmpty()) {
                        val promptEnhance = inputs.parameters["prompt_enhance"]
                        // The String? equals extension returns false for null, so a missing or
                        // non-String prompt_enhance becomes "OFF" just like "off"; only "ON" in
                        // any case is kept.
                        if (!(promptEnhance as? String).equals("ON", ignoreCase = true)) {
                            val updatedParameters = inputs.parameters.toMutableMap()
                            updatedParameters["prompt_enhance"] = "OFF"
                            inputs = inputs.copy(parameters = updatedParameters)
                        }
                    }
                }
            }
            com.launchdarkly.sdk.android.q0_2.i("Final MM inputs: $inputs")
        }
        // This is reached only when no model config was found, because every other branch assigns
        // inputs.
        if (inputs == null) {
            throw FailureException(DetailedError(null))
        }

        val generationRepository = viewModel.generationRepository
        val matrixRequest = ModelMatrixRequest(
            inputs.model,
            inputs.teamId,
            inputs.collectionIds,
            inputs.public,
            inputs.parameters
        )
        // The new id is registered as pending with the IMAGE_OR_VIDEO type before the state is
        // reloaded with the target's field values and generationRequested set to true.
        val generation = generationRepository.createModelMatrixGeneration(matrixRequest)
        viewModel.pendingGenerations.add(generation.id, GenerationMediaType.IMAGE_OR_VIDEO)
        val user = imageRefStore.saveGenerateType(false).first()
        val updatedState = viewModel.loadGenerationState(user, targetContent.fieldValues, 0)
        stateStore.setCurrentValue(
            updatedState.copy(content = updatedState.content.copy(generationRequested = true))
        )

        val analyticsTracker = viewModel.analyticsTracker
        // Analytics read the store state after submission, so they describe what was sent only if
        // the store hasn't changed in between.
        val currentState = imageGenStore.state
        val model = currentState.model
        val imageInputs = currentState.imageInputs
        val fieldConfig = currentState.fieldConfig
        // Prompt enhancement counts only when its field is visible, the state is premium and the
        // enhance prompt is not blank.
        val promptEnhanceUsed = !fieldConfig.promptEnhance.hidden && currentState.isPremium &&
            !currentState.enhancePrompt.isBlank()
        val negativePromptUsed = !fieldConfig.negativePrompt.hidden && currentState.isRetry
        // A hidden number-of-images field reports 0 images.
        val imageCount = if (!fieldConfig.numberOfImages.hidden) currentState.imageSize else 0
        val emptyElements = currentState.elements.count { it.references.isEmpty() }
        // An ImageToImage input with any warning, even a non-blocking one, is not taken as the
        // init image.
        val initImage = imageInputs.firstOrNull { it.config.input is ImageToImage && it.warnings.isEmpty() }
        val initWithUploaded = initImage != null && initImage.mediaType == InitMediaType.Uploaded
        val initWithGenerated = initImage != null && initImage.mediaType == InitMediaType.Generated
        val hasContentReference = imageInputs.any { it.config.input is ContentReference }
        var controlCount = 0
        var imageReferenceCount = 0
        // Image references are counted on their own. Init images are skipped because they are
        // reported through the init flags. Depth or edge inputs are skipped when a content
        // reference is present, and so is any input with a blocking warning. For example,
        // [ImageReference, ContentReference, DepthToImage] gives 1 reference and 1 control.
        for (imageInput in imageInputs) {
            val type = imageInput.config.input
            if (type is ImageReference) {
                imageReferenceCount++
                continue
            }
            val isInitImage = type is ImageToImage
            val isStructure = type is DepthToImage || type is EdgeToImage
            val hasBlockingWarning = imageInput.warnings.any { it !is NonBlockingWarning }
            if (hasContentReference && isStructure || hasBlockingWarning || isInitImage) {
                continue
            }
            controlCount++
        }
        val photoReal = if (fieldConfig.photoReal.hidden) false else currentState.photoRealEnabled
        // Precedence is the visible quality field, then the visible speed field, and finally a
        // match on one fixed model id.
        val highQuality = if (!fieldConfig.quality.hidden) {
            currentState.quality == QualityHigh
        } else if (!fieldConfig.speed.hidden) {
            currentState.speed == SpeedQuality
        } else {
            model != null && model.id == "28aeddf8-bd19-4803-80fc-79602d1a9989"
        }
        val styleUsed = !fieldConfig.style.hidden && currentState.hasStyle &&
            !currentState.styleDescription.isBlank()
        val sdVersion = model?.sdVersion?.rawValue
        val modelId = model?.id
        val presetName = currentState.preset?.name
        val promptLength = currentState.prompt.length
        val snapshot = CommonGenerationAnalyticsSnapshot(
            sdVersion,
            modelId,
            presetName,
            promptEnhanceUsed,
            negativePromptUsed,
            imageCount,
            emptyElements,
            initWithUploaded,
            initWithGenerated,
            controlCount,
            imageReferenceCount,
            highQuality,
            photoReal,
            styleUsed,
            promptLength
        )
        // An init image adds one, so the example above plus an uploaded init image gives 1 + 1 + 1
        // = 3.
        val totalImageInputs = (if (initWithUploaded || initWithGenerated) 1 else 0) + controlCount + imageReferenceCount
        // Uploaded wins over generated, and either wins over PhotoReal, so photoReal shows here
        // only when there is no init image.
        val initImageType = if (initWithUploaded) {
            InitImageType.InitWithUploaded
        } else if (initWithGenerated) {
            InitImageType.InitWithGenerated
        } else if (photoReal) {
            InitImageType.PhotoReal
        } else {
            InitImageType.NoImage
        }
        analyticsTracker.track(ImageGenerationEvent(snapshot, false, totalImageInputs, initImageType))
        } finally {
            // Runs on success and on failure, ending the window opened before the try.
            initialized.set(false)
        }
    }
}
