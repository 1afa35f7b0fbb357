/*
 * Submits one model-matrix generation from the form in the view model's form store. When an
 * upgrade offer is supplied, it only puts a paywall into the UI state and returns. Otherwise run
 * looks up the model spec for the form and keeps the request parameters the spec leaves visible.
 * It rewrites the guidances and prompt enhance entries and sends the result through the generation
 * repository. Afterwards it refreshes the account, marks the state as submitted and tracks an
 * analytics event built from the form. The isGenerating flag is set before the request and cleared
 * only after the event is tracked.
 */
package app.generation

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.ModelMatrixGenerationInputs
import ai.leonardo.graphql.toModelMatrixInputs
import api.MatrixGenerationInput
import api.MediaKind
import errors.GenerationException
import events.GenerationEvent
import events.ImageMode
import failure.ErrorCause
import failure.ErrorInfo
import guidance.CharacterReference
import app.domain.models.ContentTransferReference as ContentReference
import guidance.DepthReference
import guidance.InitImage
import guidance.StyleReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import matrix.MatrixInputs
import matrix.MatrixRequest
import options.Contrast
import options.Dimensions
import garvinia.GenerationEntryPoint
import paywall.paywallFor
import presets.UpgradeOffer
import request.ModelSpecRegistry
import request.ReadyStatus
import request.ReferenceModels
import spec.GuidanceTypes
import spec.ModelSpec
import tracking.GenerationProperties

class MediaGenerationTask(
    private val project: UpgradeOffer?,
    private val viewModel: GenerationViewModel,
    private val initialState: GenerationUiState,
    private val sourceState: GenerationUiState
) {
    suspend fun run() {
        val currentSettings = sourceState.settings
        val initialSourceSettings = initialState.settings
        val localViewModel = viewModel
        val formStore = localViewModel.formStore
        val accountRepository = localViewModel.accountRepository
        val isGenerating = localViewModel.isGenerating
        val stateHolderLocal = localViewModel.stateStore
        val localProject = project

        // A non-null offer takes this branch before isGenerating is touched, so the flag stays
        // unchanged on the paywall path.
        if (localProject != null) {
            // Not enough tokens: only the paywall is shown, nothing is generated
            val entryPoint = GenerationEntryPoint.GenerateNotEnoughTokens
            // Only the first emitted offer flag is used. If the flow emits nothing or null, the
            // flag already stored in the initial settings is kept.
            val offerFlag = localViewModel.offerFlags.B().firstOrNull()
            stateHolderLocal.update(
                initialState.copy(
                    settings = initialSourceSettings.copy(
                        paywall = paywallFor(
                            localProject,
                            entryPoint,
                            offerFlag ?: initialSourceSettings.offerFlag
                        )
                    )
                )
            )
            return
        }

        // Reset in the finally block, after the event is tracked or the submission fails.
        isGenerating.set(true)
        try {
        localViewModel.onGenerationStarted()

        val selectedModel = currentSettings.selectedModel
        // With no model selected, the state is rebuilt from the current account before the request
        // is built.
        if (selectedModel == null) {
            val account = accountRepository.buildRepaintQuery(false).first()
            stateHolderLocal.update(localViewModel.stateForAccount(account))
        }

        val form = formStore.form
        val spec = ModelSpecRegistry.shared.specFor(form)
        var inputs: ModelMatrixGenerationInputs?
        if (spec == null) {
            inputs = null
        } else {
            val overrides = form.overrides
            val request = spec.requestFor(form)
            val matrix = request.inputs

            // Parameters the model spec does not hide for this form
            val visibleParameters = spec.parametersFor(form).filter { parameter ->
                val state = overrides.stateFor(parameter)
                // An explicit override state decides visibility; only parameters without one are
                // resolved against the spec's definition and condition.
                val hidden = if (state != null) {
                    state.isHidden()
                } else {
                    spec.resolver.resolve(parameter.definition, request, parameter.condition).hidden
                }
                !hidden
            }
            val visibleKeys = visibleParameters.map { it.key }.toSet()
            val filtered = matrix.parameters.filterKeys { visibleKeys.contains(it as String) }

            val guidances = ModelSpec.guidancesFor(form, true)
            // Guidances always come from the form, replacing any value the matrix carried; an
            // empty result removes the key entirely.
            var parameters: Map<String, Any?> = if (guidances.isNotEmpty()) {
                filtered + ("guidances" to guidances)
            } else {
                filtered - "guidances"
            }
            val platform = overrides.platform
            // Any one of the three platform flags is enough to drop platform_elements from the
            // request.
            if (platform.elementsLocked || platform.elementsHidden || platform.elementsDisabled) {
                parameters = parameters - "platform_elements"
            }

            // Keep only the guidance types whose parameter is visible
            val guidanceMap = parameters["guidances"] as? Map<*, *>
            // A guidance entry survives only if its key is a String naming a GuidanceTypes entry
            // whose parameter is visible. For example, with only the image_reference parameter
            // visible, {image_reference, other} becomes {image_reference}. If nothing survives,
            // the guidances key is removed.
            if (guidanceMap != null) {
                val allowedKeys = GuidanceTypes.all
                    .filter { visibleParameters.contains(it.parameter) }
                    .map { it.key }
                    .toSet()
                val keptGuidances = guidanceMap.entries.mapNotNull { entry ->
                    val key = entry.key as? String
                    if (key == null || !allowedKeys.contains(key)) {
                        null
                    } else {
                        key to entry.value
                    }
                }.toMap()
                parameters = if (keptGuidances.isEmpty()) {
                    parameters - "guidances"
                } else {
                    parameters + ("guidances" to keptGuidances)
                }
            }

            var result = MatrixRequest(
                MatrixInputs(matrix.model, matrix.mode, matrix.isPublic, parameters, null)
            ).toModelMatrixInputs()

            // With image references on these models, prompt enhance is off unless explicitly on
            if (ReferenceModels.ids.contains(result.model)) {
                val resultGuidances = result.parameters["guidances"] as? Map<*, *>
                if (resultGuidances != null) {
                    val references = resultGuidances["image_reference"] as? List<*>
                    if (references != null && !references.isEmpty()) {
                        val enhance = result.parameters["prompt_enhance"]
                        if (!(enhance as? String).equals("ON", ignoreCase = true)) {
                            val updated = result.parameters.toMutableMap()
                            updated["prompt_enhance"] = "OFF"
                            result = result.copy(parameters = updated)
                        }
                    }
                }
            }
            io.sentry.config.a_2.s("Final MM inputs: $result")
            inputs = result
        }
        if (inputs == null) {
            throw GenerationException(ErrorInfo(null as ErrorCause?))
        }

        // The team and collection ids come from the converted inputs, not from the form.
        val generationInput = MatrixGenerationInput(
            inputs.model,
            inputs.teamId,
            inputs.collectionIds,
            inputs.public,
            inputs.parameters
        )
        val generation = localViewModel.generationRepository.generateWithModelMatrix(generationInput)
        // The new generation id is registered with the tracker as an image-or-video result.
        localViewModel.mapActionTracker.addResult(generation.generationId, MediaKind.IMAGE_OR_VIDEO)

        // The account is fetched again after submission so the new state reflects it;
        // generationSubmitted is forced true on top of that state.
        val account = accountRepository.buildRepaintQuery(false).first()
        val newState = localViewModel.stateAfterGeneration(account, currentSettings.extraParameters, 0)
        stateHolderLocal.update(
            newState.copy(settings = newState.settings.copy(generationSubmitted = true))
        )

        val analytics = localViewModel.analytics
        // The form is read from the store again here, so the analytics describe the form as it is
        // after submission.
        val trackedForm = formStore.form
        val model = trackedForm.model
        val images = trackedForm.images
        val formOverrides = trackedForm.overrides
        // Each analytics flag counts only when its control is not hidden by the overrides. A
        // visible negative prompt that is enabled but blank still counts as unused.
        val negativePromptUsed = !formOverrides.negativePrompt.hidden &&
            trackedForm.negativePromptEnabled &&
            !trackedForm.negativePrompt.isBlank()
        val tilingUsed = !formOverrides.tiling.hidden && trackedForm.tiling
        val imageCount = if (!formOverrides.imageCount.hidden) trackedForm.imageCount else 0
        val readyElementCount = trackedForm.elements.count { it.issues.isEmpty() }

        // The init image is the first InitImage guidance with no tags at all; a tagged init image
        // makes both init flags false.
        val initImage = images.firstOrNull { it.guidance.kind is InitImage && it.tags.isEmpty() }
        val initUploaded = initImage != null && initImage.initType == InitMediaType.Uploaded
        val initGenerated = initImage != null && initImage.initType == InitMediaType.Generated

        val hasContentReference = images.any { it.guidance.kind is ContentReference }
        var guidedImageCount = 0
        var characterCount = 0
        // Character references are counted whatever their tags. Init images are never counted as
        // guided. Style and depth references are skipped when any content reference exists. For
        // example, [character, style, ready content, init] gives characterCount 1 and
        // guidedImageCount 1.
        for (image in images) {
            val kind = image.guidance.kind
            if (kind is CharacterReference) {
                characterCount++
                continue
            }
            val isInit = kind is InitImage
            val isStyleOrDepth = kind is StyleReference || kind is DepthReference
            val hasIssue = image.tags.any { it !is ReadyStatus }
            if (hasContentReference && isStyleOrDepth || hasIssue || isInit) {
                continue
            }
            guidedImageCount++
        }

        val photoReal = if (formOverrides.photoReal.hidden) false else trackedForm.photoReal
        // Only the first visible control decides: dimensions, then contrast. If both are hidden,
        // the model id is compared with a fixed id.
        val defaultsUsed = if (!formOverrides.dimensions.hidden) {
            trackedForm.dimensions == Dimensions.DEFAULT
        } else if (!formOverrides.contrast.hidden) {
            trackedForm.contrast == Contrast.DEFAULT
        } else {
            model != null && model.id == "28aeddf8-bd19-4803-80fc-79602d1a9989"
        }
        val seedUsed = !formOverrides.seed.hidden && trackedForm.seedEnabled && !trackedForm.seed.isBlank()

        val sdVersion = model?.sdVersion?.rawValue
        val modelId = model?.id
        val styleName = trackedForm.style?.name
        val promptLength = trackedForm.prompt.length
        val properties = GenerationProperties(
            sdVersion,
            modelId,
            styleName,
            negativePromptUsed,
            tilingUsed,
            imageCount,
            readyElementCount,
            initUploaded,
            initGenerated,
            guidedImageCount,
            characterCount,
            defaultsUsed,
            photoReal,
            seedUsed,
            promptLength
        )
        // For example, an uploaded init image with two guided images and one character gives 1 + 2
        // + 1 = 4.
        val totalImages = (if (initUploaded || initGenerated) 1 else 0) + guidedImageCount + characterCount
        // Init modes take precedence over photoReal, so a photoReal form with an uploaded init
        // reports InitWithUploaded.
        val imageMode = if (initUploaded) {
            ImageMode.InitWithUploaded
        } else if (initGenerated) {
            ImageMode.InitWithGenerated
        } else if (photoReal) {
            ImageMode.PhotoReal
        } else {
            ImageMode.NoImage
        }
        analytics.track(GenerationEvent(properties, false, totalImages, imageMode))
        } finally {
            isGenerating.set(false)
        }
    }
}
