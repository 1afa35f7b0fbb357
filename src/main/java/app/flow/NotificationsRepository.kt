/*
 * Holds the GraphQL client that the fetch and acknowledge jobs send requests through.
 */
package app.flow

import graphql.client.GraphQlService

class NotificationsRepository(
    internal val graphqlClient: GraphQlService
)
