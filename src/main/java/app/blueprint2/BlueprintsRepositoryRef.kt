/*
 * The blueprint use cases that R8 merged into one class chosen by kind: blueprints by id (home's
 * seasonal section), the ids the user subscribed to (explore) and the executions of given ids
 * (blueprint generations). Each call goes to the blueprints service it was built with.
 */
package app.blueprint2

import app.blueprint.BlueprintExecutionGroup
import app.blueprint.BlueprintsResult
import app.blueprint.PricingTier
import app.creators.UserCreationsTracker

/** A blueprint as the home feed's seasonal section shows it. */
data class BlueprintSummary(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val pricing: PricingTier,
)

/** What the blueprints service answers for [BlueprintsRepositoryRef]. */
interface BlueprintsSource {
    /** The blueprints with these ids. */
    suspend fun getBlueprints(ids: List<String>): List<BlueprintSummary>

    /** Ids of the blueprints the user subscribed to. */
    suspend fun getSubscribedIds(): Set<String>

    /** The executions with these ids. */
    suspend fun getExecutions(executionIds: Set<String>): List<BlueprintExecutionGroup>

    /**
     * One page of the blueprint catalogue after [cursor] (null for the first page), limited to the
     * category [categoryHandle] when it is given; [page] is the page's index.
     */
    suspend fun fetchBlueprints(page: Int, cursor: String?, categoryHandle: String?): BlueprintsResult

    /** The state of the user's blueprint generations that the Blueprints screen follows. */
    val tracker: UserCreationsTracker
}

/**
 * Blueprint use cases over [service]; [kind] is the merged use case's selector and does not change
 * what a call does.
 */
class BlueprintsRepositoryRef(val service: Any?, val kind: Int) {
    private val source: BlueprintsSource get() = service as BlueprintsSource

    /** The service's tracker of the user's blueprint-generation state. */
    val tracker: UserCreationsTracker get() = source.tracker

    /** The blueprints with [ids], in the service's order. */
    suspend fun getBlueprints(ids: List<String>): List<BlueprintSummary> = source.getBlueprints(ids)

    /** Ids of the blueprints the user subscribed to. */
    suspend fun getSubscribedIds(): Set<String> = source.getSubscribedIds()

    /** The executions with [executionIds]. */
    suspend operator fun invoke(executionIds: Set<String>): List<BlueprintExecutionGroup> =
        source.getExecutions(executionIds)

    /** One page of blueprints after [cursor], in [categoryHandle] when given (the explore list). */
    suspend fun fetchBlueprints(page: Int, cursor: String?, categoryHandle: String?): BlueprintsResult =
        source.fetchBlueprints(page, cursor, categoryHandle)
}
