/*
 * Holds the app's GraphQL client for the restore-credential calls (issue options and challenge,
 * register, delete), which are written as extension functions of this holder in app.auth.
 */
package app.graphql

import graphql.client.GraphQlService

/**
 * The GraphQL client ([apolloClient]) that the restore-credential calls send their mutations
 * through.
 */
class ApolloClientHolder(val apolloClient: GraphQlService)
