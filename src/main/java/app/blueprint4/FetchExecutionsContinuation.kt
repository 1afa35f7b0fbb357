package app.blueprint4

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionOrderByInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionSortField
import ai.leonardo.core.data.graphql.type.SortOrder
import app.error2.AppException
import app.graphql.toDataFlow
import app.logging.logException
import app.payment.UserDetails
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

suspend fun BlueprintSyncManager.fetchExecutions(
    limit: Int,
    cursor: String?,
    userDetails: UserDetails,
    forceRefresh: Boolean
): ExecutionPage {
    // Newest executions first, limited to this user. A null cursor omits after and requests the
    // first page. Query errors are logged by the callback, any thrown error is rethrown as
    // AppException, and only the first emitted page is used.
    val page = graphqlClient.query(
        Android_GetBlueprintExecutionsQuery(
            after = if (cursor == null) Optional.Absent else Optional.Present(cursor),
            first = Optional.Present(limit),
            orderBy = Optional.Present(
                BlueprintExecutionOrderByInput(
                    order = SortOrder.DESC,
                    field = BlueprintExecutionSortField.CREATED_AT
                )
            ),
            where = Optional.Present(
                BlueprintExecutionFilterInput(
                    userId = Optional.Present(
                        userDetails.userId
                    )
                )
            ),
            archived = forceRefresh
        )
    ).toDataFlow(Android_GetBlueprintExecutionsQuery.Data::class, null) { error -> Timber.logException(error) }
        .map { data -> toExecutionPage(data, userDetails) }
        .catch { error -> throw AppException(error) }
        .first()

    // Persist the fetched executions before returning the page
    uploadBlueprints(page.executions)
    // Reached only after uploadBlueprints completes. If it throws, the page is not returned.
    return page
}
