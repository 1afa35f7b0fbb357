/*
 * The names the generate body (runGenerationCoroutine, GenerationCoroutine.kt) reads, given on the
 * pieces the DI graph hands GenerationViewModel and on the store's types: the image-generation
 * store is the session, the user-details use case the plan and top-up source, the newest-generation
 * notifier the registry of started generations, and the generation repository behind editApplier
 * sends the model-matrix request. The store's guidances and elements, and the field configuration
 * looked up by a request parameter, answer under the names the body uses for them.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_RequestModelMatrixImageGenerationMutation
import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import ai.leonardo.graphql.InitMediaType
import app.billing2.AppConfig
import app.billing2.UserDetails
import app.coroutines2.ViewModelStateHolder
import app.dimensions2.ImageGuidanceKinds
import ai.leonardo.generated.ControlInput
import app.domain.models.ElementDomain
import app.domain.models.ModelMatrixGenerationInputs2
import app.domain.models.SdGenerationJobDomain
import app.editor.ModelKind
import app.fieldconfig.FieldConfigurationBase
import app.fieldconfig.FieldState
import app.fieldconfig.FlaggedFieldConfiguration
import app.fieldconfig.ImageGenFieldConfiguration
import app.fieldconfig.ShrunkAccessors
import app.generation.params.ContrastParam
import app.generation.params.DimensionsParam
import app.generation.params.GuidancesParam
import app.generation.params.ModeParam
import app.generation.params.NegativePromptParam
import app.generation.params.Param
import app.generation.params.PhotorealParameter
import app.generation.params.PlatformElementsParam
import app.generation.params.PromptEnhanceParam
import app.generation.params.PromptParam
import app.generation.params.PublicParam
import app.generation.params.QualityParam
import app.generation.params.QuantityParam
import app.generation.params.SeedParam
import app.generation.params.StyleIdsParam
import app.generation.params.TilingParam
import app.generation.params.TransparencyParam
import app.model2.Guidance
import app.model2.ImageAddedGuidance
import app.model3.ContentKind
import app.navigation.StateParcelable
import app.network.responseData
import app.state.StateHolder
import app.store.ResultStore
import app.error.LeoError
import app.error2.AppException
import app.errors.AccountBannedError
import app.policy.ModerationCode
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Optional
import java.time.ZonedDateTime
import moderation.errors.ModerationError
import moderation.errors.SuspensionWarningError
import moderation.errors.TemporarySuspensionError
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The image-generation store whose state holds the session's settings. */
internal val GenerationViewModel.session: StateHolder get() = imageGenStateHolder

/** Set while a generate request is on its way, cleared once its analytics event is tracked. */
internal val GenerationViewModel.initialized: AtomicBoolean get() = inProgress

/** The signed-in user's details, which the generate body reloads the screen state with. */
internal val GenerationViewModel.prefs: AppConfig get() = fetchSourceMonitor

/** The user's details as the server has them, reloaded first unless [forceRefresh] (fetchUserDetails' useCache). */
internal fun AppConfig.fetchPlan(forceRefresh: Boolean): Flow<UserDetails> = fetchUserDetails(forceRefresh)

/** The source of whether a top-up may be offered in the out-of-tokens dialog. */
internal val GenerationViewModel.dialogHost: AppConfig get() = fetchSourceMonitor

/** Whether the token sheet offers a top-up to the user, each time their details change. */
internal fun AppConfig.startSession(): Flow<Boolean> = tokenInfoStates.map { it.showTokenTopUpButton }

/** Shows the screen as loading while the request is built and sent. */
internal fun GenerationViewModel.show() = regenerate()

/**
 * The screen's content rebuilt from the store (as [GenerationViewModel.createDefaultState] builds
 * it) for the loaded [user], with the user's generations as its recent generations when
 * [fetchedGenerationsMap] is given: fetched from the server and merged into it
 * (the helper's groupByDate, [flags] its cursor rule). The screen state keeps its own
 * user-details type, so [user] itself is not stored in it but in the helper's state, whose
 * upsells ask its plan; signed out, nothing is fetched.
 */
internal suspend fun GenerationViewModel.fetchState(
    user: UserDetails?,
    fetchedGenerationsMap: Map<java.time.LocalDate, Set<app.generation3.GenerationGroup>>? = null,
    flags: Int? = null,
): ContentState {
    (threadCache.delegate as app.genai.ui.GenerateStateDelegate).run { updateState(currentState().copy(user = user)) }
    val groups = if (user == null || fetchedGenerationsMap == null) null
    else threadCache.groupByDate(fetchedGenerationsMap, flags, true)
    val content = createDefaultState()
    return if (groups == null) content
    else content.copy(garteTixState = content.garteTixState.copy(fetchedGenerationsMap = groups))
}

/** Replaces the holder's state, as [ViewModelStateHolder.update] does. */
internal fun <T : StateParcelable> ViewModelStateHolder<T>.setValue(value: T) = update(value)

/** The generation repository the graph passes with editApplier. */
internal val GenerationViewModel.generationRepository: GenerateRepository get() = editApplier.repository

/**
 * Sends [inputs] as the API's model-matrix generation request (the CreateGenerationRequest input)
 * and returns the started generation's id, counting it as one more consecutive success; a failed
 * response clears that count ([GenerationFailureHandler]) and throws.
 */
internal suspend fun GenerateRepository.createGeneration(inputs: ModelMatrixGenerationInputs2): SdGenerationJobDomain {
    val mutation = Android_RequestModelMatrixImageGenerationMutation(
        CreateGenerationRequest(
            collectionIds = Optional.presentIfNotNull(inputs.collectionIds?.map { (it as Number).toDouble() }),
            model = inputs.model,
            parameters = inputs.parameters,
            public = Optional.present(inputs.isPublic),
            teamId = Optional.presentIfNotNull(inputs.teamId),
        ),
    )
    val responses = client.executeMutation(mutation, null)
    val generate = responseData(responses, Android_RequestModelMatrixImageGenerationMutation.Data::class, { moderationException(inputs.parameters, it) }) { it.generate }
        .catch { GenerationFailureHandler(this@createGeneration)(this, it) }
        .first()
    successCounter.incrementSuccessCount()
    return SdGenerationJobDomain(generate.generationId)
}

/**
 * The moderation error a refused generation request's GraphQL [error] names by its extensions'
 * code (prompt moderation, suspension warning, temporary suspension, ban), as the exception the
 * generation helper reads; the moderated request is [parameters]. Null for any other error.
 */
private fun moderationException(parameters: Map<*, *>, error: Error): RuntimeException? {
    val extensions = error.extensions.orEmpty()
    val code = ModerationCode.Companion.fromCode(extensions["code"] as? String) ?: return null
    val appError = when (code) {
        ModerationCode.PromptModeration -> ModerationError(code, error.message, parameters,
            extensions["metadata"] as? Map<*, *> ?: emptyMap<String, Any?>(), parameters["prompt"] as? String ?: "")
        ModerationCode.SuspensionWarning -> SuspensionWarningError(code, error.message, extensions["title"] as? String ?: "")
        ModerationCode.TemporarySuspension -> TemporarySuspensionError(code, ZonedDateTime.parse(extensions["endDate"] as String))
        ModerationCode.PermanentSuspension -> AccountBannedError(code)
    }
    return AppException(LeoError(appError))
}

/** The notifier the newest started generations are announced through. */
internal val GenerationViewModel.network: ResultStore get() = newestGenerationIdNotifier

/** Announces the started generation [generationId] of [kind]. */
internal fun ResultStore.setEntry(generationId: String, kind: ContentKind) = addResult(generationId, kind)

/**
 * The field configuration that drives the request parameter [field], as the parameter-object
 * lookup [ImageGenFieldConfiguration.getByField] gives it; null for a parameter without one.
 */
internal fun ImageGenFieldConfiguration.getByField(field: Param<*>): FieldConfigurationBase? = when (field) {
    PromptParam.INSTANCE -> prompt
    NegativePromptParam.INSTANCE -> negativePrompt
    PhotorealParameter.PHOTOREAL -> photoReal
    TransparencyParam.INSTANCE -> transparency
    TilingParam.INSTANCE -> tiling
    PublicParam.INSTANCE -> privateMode
    StyleIdsParam.INSTANCE -> styleIds
    ModeParam.INSTANCE -> generationMode
    QualityParam.INSTANCE -> qualityMode
    PromptEnhanceParam.INSTANCE -> promptEnhance
    ContrastParam.INSTANCE -> contrast
    QuantityParam.INSTANCE -> numberOfImages
    SeedParam.INSTANCE -> fixedSeed
    GuidancesParam.INSTANCE -> guidances
    DimensionsParam.INSTANCE -> dimensions
    PlatformElementsParam.INSTANCE -> elements
    else -> null
}

/** Whether the field is hidden (the shrunk accessor name of its hidden flag). */
internal fun FieldConfigurationBase.isRequired(): Boolean = when (this) {
    is ShrunkAccessors -> isRequired
    is FieldState -> hidden
    is FlaggedFieldConfiguration -> isHidden
    else -> false
}

/** The selectable guidance the added one was made from. */
internal val ImageAddedGuidance.config: Guidance get() = selectedGuidance

/**
 * The guidance's kind in its generated form (ai.leonardo.generated), as the image guidance kinds
 * pair them; null for a kind that is not an image guidance.
 */
internal val Guidance.type: ControlInput? get() = ImageGuidanceKinds.all.firstOrNull { it.kind == alriRenType }?.controlInput

/** Why the added guidance does not fit the selected model; empty when it fits. */
internal val ImageAddedGuidance.issues: List<ModelKind> get() = hasIncompatibilities

/** Whether the guidance's image was uploaded or generated. */
internal val ImageAddedGuidance.initMediaType: InitMediaType get() = initImageType

/** Why the added element does not fit the selected model; empty when it fits. */
internal val ElementDomain.issues: Set<*> get() = incompatibilities
