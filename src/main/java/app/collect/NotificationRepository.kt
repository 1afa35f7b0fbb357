package app.collect

import graphql.client.GraphQlService as GraphqlMutationClient
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the GraphQL client used to fetch and acknowledge user notifications, and [scope], the
 * application scope on which work that must outlive a screen runs (MainViewModel leaves the task
 * that marks the shown notification seen running there when it is cleared).
 */
class NotificationRepository(
    val graphqlClient: GraphqlMutationClient,
    val scope: CoroutineScope,
)
