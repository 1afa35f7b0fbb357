/*
 * Sends the mutation that sets the public flag on a set of generated images and wraps its response
 * flow with retry handling. It then collects that flow to completion, so the call suspends until
 * the response has been processed.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_UpdateGeneratedImagesPublicMutation
import app.common.wrapFlowWithRetry
import app.feed.NavDestination
import app.generation.ErrorRethrowContinuation
import app.guidance3.NavigationCallbacks
import kotlinx.coroutines.flow.collect

internal suspend fun visibilityUpdateAction(
    repo: GeneratedImageRepository,
    imageIds: Set<String>,
    isPublic: Boolean,
    visibility: NavDestination
) {
    // The id set is converted to a list for the mutation, in the set's iteration order.
    val retryFlowFeed =
        wrapFlowWithRetry(
            repo.graphqlClient.executeMutation(
                Android_UpdateGeneratedImagesPublicMutation(
                    imageIds.toList(),
                    isPublic
                ), null
            ),
            Android_UpdateGeneratedImagesPublicMutation
                .Data::class,
            null,
            NavigationCallbacks(16)
        )
    val retryFlowFeed1 = retryFlowFeed
    fx.s_2(
        VisibilityUpdateFlow(retryFlowFeed, retryFlowFeed1, imageIds, repo, visibility, isPublic),
        ErrorRethrowContinuation(3, null, 22)
    ).collect()
}
