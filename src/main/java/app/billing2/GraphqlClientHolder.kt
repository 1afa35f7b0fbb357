/*
 * Holds the GraphQL service that the billing sync continuations send mutations through.
 */
package app.billing2

import graphql.client.GraphQlService as LeonardoClient

class GraphqlClientHolder(val graphqlClient: LeonardoClient)
