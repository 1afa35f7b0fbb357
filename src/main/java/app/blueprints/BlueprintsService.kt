/*
 * The blueprints service of the singleton graph (binding 114, which the graph also hands out as
 * appScope, 160): the blueprint catalogue page by page, blueprints by id, one blueprint in full,
 * the executions with given ids or page by page and the ids of the blueprints shown animated; and
 * it runs a blueprint with the inputs its flow collected. Each call runs one GraphQL operation over
 * the graph's client and maps its answer with the blueprint mappers.
 */
package app.blueprints

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.type.BigIntFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionOrderByInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionSortField
import ai.leonardo.core.data.graphql.type.BlueprintFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintNodeInput
import ai.leonardo.core.data.graphql.type.ExecuteBlueprintInput
import ai.leonardo.core.data.graphql.type.BlueprintVersionsFilterInput
import ai.leonardo.core.data.graphql.type.SortOrder
import ai.leonardo.core.data.graphql.type.UUIDFilterInput
import app.auth.AuthState
import app.billing2.AppConfig
import app.blueprint.AccessTier
import app.blueprint.BlueprintExecutionGroup
import app.blueprint.BlueprintFull
import app.blueprint.BlueprintGenerationsResult
import app.blueprint.BlueprintInputsDomain
import app.blueprint.BlueprintsResult
import app.blueprint.PricingTier
import app.blueprint.mapping.toBlueprint
import app.blueprint.mapping.toBlueprintDetails
import app.blueprint.mapping.toBlueprintsPage
import app.blueprint.mapping.toExecutionsPage
import app.blueprint2.BlueprintSummary
import app.domain.RemoteValuesUseCase
import app.flags.FeatureFlagRepository
import app.flags.GifBlueprints
import app.graphql.toDataFlow
import app.session2.AuthFlowProvider
import com.apollographql.apollo.api.Optional
import coroutine.CoroutineHelpers
import graphql.client.GraphQlService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Blueprints over [graphQlService]. [userDetails] gives the signed-in user's NSFW setting and
 * [remoteValues] the NSFW exceptions that the execution mapper applies to each image; [authFlow]
 * tells whether a user is signed in (the executions query asks for user fields only then);
 * [featureFlags] holds the gif-blueprints flag. A failed query is thrown as the app's error, so
 * the callers' error handlers show their error states.
 */
class BlueprintsService(
    private val graphQlService: GraphQlService,
    private val userDetails: AppConfig,
    private val authFlow: AuthFlowProvider,
    private val remoteValues: RemoteValuesUseCase,
    private val featureFlags: FeatureFlagRepository,
) : app.blueprint2.BlueprintsSource, app.blueprints.source.BlueprintsSource {

    /** The user's blueprint-generation state; one for the app, as this service is a singleton. */
    override val tracker = app.creators.UserCreationsTracker()

    /** The blueprints with [ids], in the server's order; no ids asks nothing and gives none. */
    override suspend fun getBlueprints(ids: List<String>): List<BlueprintSummary> {
        if (ids.isEmpty()) return emptyList()
        return graphQlService.query(Android_GetBlueprintSummariesQuery(ids))
            .toDataFlow(Android_GetBlueprintSummariesQuery.Data::class, null) { data: Any? -> data }
            .map { data ->
                data.blueprints.edges.map { edge ->
                    val blueprint = edge.node.blueprintGenerationFragment.toBlueprint()
                    BlueprintSummary(
                        blueprint.akUUID,
                        blueprint.name,
                        blueprint.thumbnailUrl,
                        if (blueprint.accessTier == AccessTier.Paid) PricingTier.Paid else PricingTier.Free,
                    )
                }
            }
            .catch { error -> throw CoroutineHelpers.toDomainException(error) }
            .first()
    }

    /**
     * The ids of the blueprints whose thumbnails play as animations: the gif-blueprints flag's
     * list, which the explore list marks its rows by (as the home feed's seasonal section does).
     */
    override suspend fun getSubscribedIds(): Set<String> =
        featureFlags.getFlagFlow(GifBlueprints).first().blueprintIds()

    /**
     * The executions with [executionIds], newest first, in one page as large as the id set; no ids
     * asks nothing and gives none.
     */
    override suspend fun getExecutions(executionIds: Set<String>): List<BlueprintExecutionGroup> {
        if (executionIds.isEmpty()) return emptyList()
        val user = userDetails.userFlow(false).first()
        val nsfwExceptions = remoteValues.fetchRemoteValues().first().nsfwExceptions
        val signedIn = authFlow.observeAuthState().firstOrNull() == AuthState.SignedIn
        val query = Android_GetBlueprintExecutionsQuery(
            pageSize = Optional.Present(executionIds.size),
            orderBy = Optional.Present(
                BlueprintExecutionOrderByInput(
                    direction = SortOrder.DESC,
                    field = BlueprintExecutionSortField.CREATED_AT,
                ),
            ),
            where = Optional.Present(
                BlueprintExecutionFilterInput(
                    akUUID = Optional.Present(UUIDFilterInput(`in` = Optional.Present(executionIds.toList()))),
                ),
            ),
            isUserAuthenticated = signedIn,
        )
        return graphQlService.query(query)
            .toDataFlow(Android_GetBlueprintExecutionsQuery.Data::class, null) { data: Any? -> data }
            // The executions mapper fills the page with one execution group per execution.
            .map { data -> data.blueprintExecutions.toExecutionsPage(user.showNSFW, nsfwExceptions).blueprintGroups }
            .catch { error -> throw CoroutineHelpers.toDomainException(error) }
            .first()
    }

    /**
     * One page of the Android blueprint catalogue after [cursor] (null for the first), in the
     * category [categoryHandle] when one is given; pages follow the cursor, so [page] (the page's
     * index) does not change the query.
     */
    override suspend fun fetchBlueprints(page: Int, cursor: String?, categoryHandle: String?): BlueprintsResult {
        val filter = BlueprintFilterInput(
            categories = if (categoryHandle.isNullOrEmpty()) Optional.Absent else Optional.Present(listOf(categoryHandle)),
            platforms = Optional.Present(listOf("Android")),
        )
        return graphQlService.query(
            Android_GetBlueprintsQuery(
                after = if (cursor == null) Optional.Absent else Optional.Present(cursor),
                where = Optional.Present(filter),
            ),
        )
            .toDataFlow(Android_GetBlueprintsQuery.Data::class, null) { data: Any? -> data }
            .map { data -> data.blueprints.toBlueprintsPage() }
            .catch { error -> throw CoroutineHelpers.toDomainException(error) }
            .first()
    }

    /**
     * The blueprint [blueprintId] with the cost, UI metadata and id of its latest version among
     * those of UI metadata schema versions 21 to 25; a blueprint without such a version is thrown
     * as an error.
     */
    override suspend fun getBlueprintSuspend(blueprintId: String): BlueprintFull {
        val versions = BlueprintVersionsFilterInput(
            uiMetadataSchemaVersion = Optional.Present(
                BigIntFilterInput(gte = Optional.Present(21.0), lte = Optional.Present(25.0)),
            ),
        )
        val details = graphQlService.query(Android_GetBlueprintByIdQuery(blueprintId, versions))
            .toDataFlow(Android_GetBlueprintByIdQuery.Data::class, null) { data: Any? -> data }
            .map { data -> data.blueprint.toBlueprintDetails() }
            .catch { error -> throw CoroutineHelpers.toDomainException(error) }
            .first()
        return details
            ?: throw CoroutineHelpers.toDomainException(IllegalStateException("Blueprint $blueprintId has no version"))
    }

    /**
     * Runs the blueprint version of [inputs] with its node inputs (one per collected parameter, in
     * order) and its public flag, and gives the id of the execution the server started; a failed
     * request is thrown as the app's error.
     */
    suspend fun executeBlueprint(inputs: BlueprintInputsDomain): String {
        val nodeInputs = inputs.parameters.filterNotNull().map { parameter ->
            BlueprintNodeInput(nodeId = parameter.nodeId, settingName = parameter.settingName, value = parameter.value)
        }
        val mutation = Android_ExecuteBlueprintMutation(
            blueprintVersionId = inputs.blueprintVersionId,
            input = ExecuteBlueprintInput(nodeInputs = nodeInputs, `public` = inputs.isPublic),
        )
        return graphQlService.mutate(mutation, null)
            .toDataFlow(Android_ExecuteBlueprintMutation.Data::class, null) { data: Any? -> data }
            .map { data -> data.executeBlueprint.akUUID }
            .catch { error -> throw CoroutineHelpers.toDomainException(error) }
            .first()
    }

    /** Deletes the execution [executionId]; true when the server deleted it. A failed request is thrown as the app's error. */
    suspend fun deleteExecution(executionId: String): Boolean =
        graphQlService.mutate(Android_DeleteBlueprintExecutionMutation(executionId), null)
            .toDataFlow(Android_DeleteBlueprintExecutionMutation.Data::class, null) { data: Any? -> data }
            .map { data -> data.deleteBlueprintExecution.success }
            .catch { error -> throw CoroutineHelpers.toDomainException(error) }
            .first()

    /**
     * One page of the user's blueprint executions after [cursor] (null for the first), newest
     * first, [pageSize] long, each execution mapped to its group.
     */
    suspend fun fetchExecutionsPage(pageSize: Int, cursor: String?): BlueprintGenerationsResult {
        val user = userDetails.userFlow(false).first()
        val nsfwExceptions = remoteValues.fetchRemoteValues().first().nsfwExceptions
        val signedIn = authFlow.observeAuthState().firstOrNull() == AuthState.SignedIn
        val query = Android_GetBlueprintExecutionsQuery(
            cursor = if (cursor == null) Optional.Absent else Optional.Present(cursor),
            pageSize = Optional.Present(pageSize),
            orderBy = Optional.Present(
                BlueprintExecutionOrderByInput(
                    direction = SortOrder.DESC,
                    field = BlueprintExecutionSortField.CREATED_AT,
                ),
            ),
            isUserAuthenticated = signedIn,
        )
        return graphQlService.query(query)
            .toDataFlow(Android_GetBlueprintExecutionsQuery.Data::class, null) { data: Any? -> data }
            .map { data -> data.blueprintExecutions.toExecutionsPage(user.showNSFW, nsfwExceptions) }
            .catch { error -> throw CoroutineHelpers.toDomainException(error) }
            .first()
    }
}
