package app.collect

import app.api.GraphqlMutationClient

/** Holds the GraphQL client used to fetch and acknowledge user notifications. */
class NotificationRepository(
    val graphqlClient: GraphqlMutationClient,
)
