/*
 * Wraps a GraphQlService so purchase calls receive one client holder.
 */
package app.purchase

import graphql.client.GraphQlService

class GraphqlClientHolder(
    val graphqlClient: GraphQlService,
)
