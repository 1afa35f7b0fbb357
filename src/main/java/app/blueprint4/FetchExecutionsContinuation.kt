package app.blueprint4

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionOrderByInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionSortField
import ai.leonardo.core.data.graphql.type.SortOrder
import app.error2.AppException
import app.graphql.toDataFlow
import logging.logError as logException
import coroutine.CoroutineHelpers
import app.switchmap.toExecutionPage
import app.billing2.UserDetails
import app.blueprint4.BlueprintGenerationsResult as ExecutionPage
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * cursor is null for the first page. Later pages pass the cursor from an earlier page, and limit
 * sets the page size.
 */
suspend fun BlueprintSyncManager.fetchExecutions(
    limit: Int,
    cursor: String?,
    userDetails: UserDetails,
    forceRefresh: Boolean
): ExecutionPage {
    // The query is sorted by CREATED_AT descending and filtered on userDetails.userId.
    // forceRefresh is passed as the query's isUserAuthenticated argument. Only the first emission
    // of the flow is taken.
    val page = graphqlClient.query(
        Android_GetBlueprintExecutionsQuery(
            cursor = if (cursor == null) Optional.Absent else Optional.Present(cursor),
            pageSize = Optional.Present(limit),
            orderBy = Optional.Present(
                BlueprintExecutionOrderByInput(
                    direction = SortOrder.DESC,
                    field = BlueprintExecutionSortField.CREATED_AT
                )
            ),
            where = Optional.Present(
                BlueprintExecutionFilterInput(
                    userAkUUID = Optional.Present(
                        userDetails.userId
                    )
                )
            ),
            isUserAuthenticated = forceRefresh
        )
    ).toDataFlow(Android_GetBlueprintExecutionsQuery.Data::class, null) { data: Any? -> data }
        .map { data -> data.blueprintExecutions.toExecutionPage(userDetails.showNSFW, fetchBlueprintData()) }
        .catch { error -> throw CoroutineHelpers.toDomainException(error) }
        .first()

    // Persist the fetched executions before returning the page
    uploadBlueprints(page.blueprintGroups)
    // This is reached only after uploadBlueprints returns, so a failure there propagates and no
    // page is returned.
    return page
}
