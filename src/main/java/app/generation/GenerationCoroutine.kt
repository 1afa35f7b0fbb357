/*
 * Runs one generation request from the editor. When a paywall error is passed, it only opens the
 * upsell dialog. Otherwise it builds model-matrix inputs from the session's selected
 * configuration, submits them through the generation repository, refreshes the screen state and
 * tracks an analytics event. The session state is read twice: once to build the request, and again
 * after submission to fill the analytics snapshot. The initialized flag is raised before any work
 * and lowered after tracking, or when request building or submission fails.
 */
package app.generation

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.toModelMatrixInputs
import app.analytics.GenerationAnalyticsSnapshot
import app.analytics3.FeatureEvent
import app.analytics.InitImageMode as InitSource
import app.presets.InsufficientTokensError as TokensError
import app.dimensions2.ImageGuidanceKinds as GuidanceFieldMappings
import app.dimensions2.ModelInputMapper as MediaQueryBuilder
import app.editor.model.BlockingIssue
import app.editor.model.ImageModelNames
import app.editor.ModelMiddleware as ModelManager
import app.error.DetailedError
import app.error.ErrorType
import app.error2.AppException
import app.model2.MediumDetail.MEDIUM as MediumPriority
import app.model2.QualityRender.QUALITY as QualityMode
import app.generation5.UpsellLocation
import app.generation5.createPaywallArgs
import ai.leonardo.generated.ContentReference
import ai.leonardo.generated.DepthToImage
import ai.leonardo.generated.EdgeToImage
import ai.leonardo.generated.ImageReference
import ai.leonardo.generated.ImageToImage
import app.configuration2.Request as ModelRequestBody
import app.configuration2.ConfigurationInput as Request
import app.model3.ContentKind as MediaKind
import app.domain.models.ModelMatrixGenerationInputs2 as ModelMatrixGenerationInputsDomain
import app.util.runOnDefault
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * paywallError decides the branch. prevState supplies the state that is copied for the upsell
 * dialog, while state supplies userDetails and fetchedGenerationsMap.
 */
suspend fun GenerationViewModel.runGenerationCoroutine(
    paywallError: TokensError?,
    prevState: ContentState,
    state: ContentState
) {
    val modeState = state.garteTixState
    val currentState = prevState.garteTixState
    val session = this.session
    val stateHolder = this.stateHolder
    val isGenerating = this.initialized
    val prefs = this.prefs
    if (paywallError != null) {
        val src = UpsellLocation.GenerateNotEnoughTokens
        // The first value from the dialog host's session decides whether a top-up is offered. When
        // the flow ends without emitting, or yields null, the previous state's isTopUpAvailable is
        // used instead.
        val canTopUpResult = this.dialogHost.startSession().firstOrNull()
        val canTopUp = canTopUpResult ?: currentState.isTopUpAvailable
        val existing = currentState
        // Only the upsell dialog state changes, and it is built on prevState rather than the new
        // state; no generation is started.
        stateHolder.setValue(
            prevState.copy(
                garteTixState = existing.copy(
                    upsellDialogState = createPaywallArgs(
                        paywallError,
                        src,
                        canTopUp
                    )
                )
            )
        )
    } else {
        // Cleared at the very end, after the analytics event is tracked, or when generation fails.
        isGenerating.set(true)
        this.show()
        // When user details are missing, the current plan is fetched and the whole screen state is
        // replaced before the request is built.
        if (modeState.userDetails == null) {
            val planResult = prefs.fetchPlan(false).first()
            val ms = this.fetchState(planResult)
            stateHolder.setValue(ms)
        }
        val session0 = session.state
        // A null config makes builtRequest null, which ends the run with an AppException below.
        val selectedConfig = ModelManager.resolveConfig(session0)
        val builtRequest = if (selectedConfig != null) {
            val elementConfigs = session0.fieldConfigurations
            val request = selectedConfig.buildModel(session0)
            val input = request.request
            val orderedFields = selectedConfig.visibleFields(session0)
            // Keep only the fields that are neither hidden by their configuration nor by the schema
            val filtered = orderedFields.filter { field ->
                val data = elementConfigs.getByField(field)
                val excluded = if (data != null) {
                    data.isRequired()
                } else {
                    // Fields without an element configuration fall back to the hidden flag of the
                    // value the selected config resolves for the session.
                    selectedConfig.resolveFieldValue(field, session0).hidden
                }
                !excluded
            }
            val visibleFieldKeys = filtered.map { it.key }.toSet()
            // Parameters whose key is not among the kept fields are dropped from the request.
            val visibleByKey = input.parameters.filterKeys(visibleFieldKeys::contains)
            val sections = MediaQueryBuilder.collectMediaGroups(session0, true)
            // Guidances come from the session's media groups, not from the built request. A
            // non-empty result replaces the entry and an empty one removes it.
            val map = if (!sections.isEmpty()) {
                visibleByKey + ("guidances" to sections)
            } else {
                visibleByKey - "guidances"
            }
            val elements = elementConfigs.elements
            // Elements that are hidden, disabled or need an upgrade remove the platform_elements
            // parameter entirely.
            val activeParams = if (elements.hidden || elements.disabled || elements.upgradeRequired) {
                map - "platform_elements"
            } else {
                map
            }
            val rawGuidances = activeParams["guidances"] as? Map<*, *>
            val finalParams = if (rawGuidances != null) {
                // Only guidance kinds whose schema key matches a kept field may stay. Example:
                // with guidances {a, b} and only a's field kept, the result is {a}; with neither
                // kept, the guidances key is removed.
                val allowedGuidanceKeys = GuidanceFieldMappings.all
                    .filter { kind -> filtered.any { it.key == kind.schemaKey } }
                    .map { it.schemaKey }
                    .toSet()
                val sanitized = rawGuidances.entries.mapNotNull { (entryKey, value) ->
                    val key = entryKey as? String
                    // Non-string keys are dropped along with keys that are not allowed.
                    if (key == null || !allowedGuidanceKeys.contains(key)) {
                        null
                    } else {
                        key to value
                    }
                }.toMap()
                if (sanitized.isEmpty()) {
                    activeParams - "guidances"
                } else {
                    activeParams + ("guidances" to sanitized)
                }
            } else {
                activeParams
            }
            val body = ModelRequestBody(input.model, input.userDetails, input.`public`, finalParams, null)
            // The filtered parameters are mapped to model-matrix inputs, and the checks below read
            // these mapped parameters rather than finalParams.
            var matrixInputs = Request(body).toModelMatrixInputs()
            if (ImageModelNames.imageModelIds.contains(matrixInputs.model)) {
                val guidancesMap = matrixInputs.parameters["guidances"] as? Map<*, *>
                if (guidancesMap != null) {
                    val referenceImagesValue = guidancesMap["image_reference"] as? List<*>
                    if (referenceImagesValue != null && !referenceImagesValue.isEmpty()) {
                        val currentPromptEnhanceValue = matrixInputs.parameters["prompt_enhance"]
                        // A missing or non-string value counts as not ON. The comparison ignores
                        // case, so "on" also leaves the value untouched.
                        val isPromptEnhanceOn = (currentPromptEnhanceValue as? String).equals("ON", true)
                        // Image references turn prompt enhancement off unless it was explicitly on
                        if (!isPromptEnhanceOn) {
                            val mutableParams = matrixInputs.parameters.toMutableMap()
                            mutableParams["prompt_enhance"] = "OFF"
                            // The parameters are copied into a new map and the inputs replaced via
                            // copy, so the mapped object's own map is not modified.
                            matrixInputs = matrixInputs.copy(parameters = mutableParams)
                        }
                    }
                }
            }
            ey.k_2.q("Final MM inputs: $matrixInputs")
            matrixInputs
        } else {
            null
        }
        // The flag is lowered before throwing so the view model does not stay in the generating
        // state.
        if (builtRequest == null) {
            val t = AppException(DetailedError(null as ErrorType?))
            isGenerating.set(false)
            throw t
        } else {
            val generationInputs = builtRequest
            val generationInputsDomain = ModelMatrixGenerationInputsDomain(
                generationInputs.model,
                generationInputs.teamId,
                generationInputs.collectionIds,
                generationInputs.`public`,
                generationInputs.parameters
            )
            val repository = this.generationRepository
            // Any failure while creating the generation lowers the flag and is rethrown unchanged
            // to the caller.
            val genJobDomain = try {
                runOnDefault {
                    repository.createGeneration(generationInputsDomain)
                }
            } catch (e: Throwable) {
                isGenerating.set(false)
                throw e
            }
            val repo = this.network
            // The returned generation id is registered with network as IMAGE_OR_VIDEO before the
            // state refresh.
            repo.setEntry(genJobDomain.generationId, MediaKind.IMAGE_OR_VIDEO)
            val planResult2 = prefs.fetchPlan(false).first()
            // State is rebuilt from a freshly fetched plan, keeping the incoming generations map
            // with 0 as the third argument, then flagged to scroll to the top.
            val ms2 = this.fetchState(planResult2, modeState.fetchedGenerationsMap, 0)
            stateHolder.setValue(
                ms2.copy(
                    garteTixState = ms2.garteTixState.copy(scrollToTop = true)
                )
            )

            // Analytics read the session again, so they reflect its state after submission.
            val settings = session.state
            val preset = settings.selectedPresetModel
            val guidances = settings.addedGuidances
            val fieldConfigs = settings.fieldConfigurations
            // Each usage flag needs its field visible and the option enabled. Negative prompt and
            // fixed seed also need non-blank text.
            val negativePromptUsed = !fieldConfigs.negativePrompt.hidden &&
                settings.isEnabledNegativePrompt && !settings.negativePrompt.isBlank()
            val tilingUsed = !fieldConfigs.tiling.hidden && settings.isEnabledTiling
            // A hidden number-of-images field reports 0.
            val numberOfImages = if (!fieldConfigs.numberOfImages.hidden) settings.selectedNumberOfImages else 0
            val elementCount = settings.addedElements.count { it.issues.isEmpty() }
            // Only the first issue-free ImageToImage guidance sets the init source, so
            // initFromUpload and initFromGenerated are never both true.
            val initGuidance = guidances.firstOrNull { it.config.type is ImageToImage && it.issues.isEmpty() }
            val initFromUpload = initGuidance != null && initGuidance.initMediaType == InitMediaType.Uploaded
            val initFromGenerated = initGuidance != null && initGuidance.initMediaType == InitMediaType.Generated
            val hasContentReference = guidances.any { it.config.type is ContentReference }
            var alriRenCount = 0
            var imageReferenceCount = 0
            // Image references are counted even when they have issues. ImageToImage guidances are
            // never control nets. Example: depth, edge, content reference and image reference give
            // alriRenCount 1 and imageReferenceCount 1.
            for (guidance in guidances) {
                val type = guidance.config.type
                if (type is ImageReference) {
                    imageReferenceCount++
                    continue
                }
                val isImageToImage = type is ImageToImage
                val isDepthOrEdge = type is DepthToImage || type is EdgeToImage
                val isBlocked = guidance.issues.any { it is BlockingIssue }
                // Depth/edge guidances are not counted when a content reference is present
                if (hasContentReference && isDepthOrEdge || isBlocked || isImageToImage) {
                    continue
                }
                alriRenCount++
            }
            val photoRealEnabled = if (fieldConfigs.photoReal.hidden) {
                false
            } else {
                settings.isEnabledPhotoReal
            }
            // Quality is judged by the first visible field in this order: generation mode, then
            // quality mode, then a comparison of the preset id.
            val qualityUsed = if (!fieldConfigs.generationMode.hidden) {
                settings.selectedGenerationMode == QualityMode
            } else if (!fieldConfigs.qualityMode.hidden) {
                settings.selectedQualityMode == MediumPriority
            } else {
                preset != null && preset.id == "28aeddf8-bd19-4803-80fc-79602d1a9989"
            }
            val fixedSeedUsed = !fieldConfigs.fixedSeed.hidden && settings.isEnabledFixedSeed &&
                !settings.fixedSeed.isBlank()
            val sdVersion = preset?.sdVersion?.rawValue
            val presetId = preset?.id
            val styleName = settings.selectedPresetStyle?.name
            val snapshot = GenerationAnalyticsSnapshot(
                sdVersion,
                presetId,
                styleName,
                negativePromptUsed,
                tilingUsed,
                numberOfImages,
                elementCount,
                initFromUpload,
                initFromGenerated,
                alriRenCount,
                imageReferenceCount,
                qualityUsed,
                photoRealEnabled,
                fixedSeedUsed,
                settings.prompt.length
            )
            // Example: an uploaded init, two counted guidances and one image reference give 1 + 2
            // + 1 = 4.
            val imageGuidanceCount = (if (initFromUpload || initFromGenerated) 1 else 0) +
                alriRenCount + imageReferenceCount
            // Uploaded init wins over generated, and both win over PhotoReal, so PhotoReal is
            // reported only when there is no init image.
            val init = if (initFromUpload) {
                InitSource.InitWithUploaded
            } else if (initFromGenerated) {
                InitSource.InitWithGenerated
            } else if (photoRealEnabled) {
                InitSource.PhotoReal
            } else {
                InitSource.NoImage
            }
            val generationFeatureEvent = FeatureEvent(snapshot, false, imageGuidanceCount, init)
            analyticsTracker.track(generationFeatureEvent)
            // Reached only after tracking returns; an exception from it leaves the flag set.
            isGenerating.set(false)
        }
    }
}
