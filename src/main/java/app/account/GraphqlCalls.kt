/*
 * The account calls' names for the GraphQL client's two ways of sending: mutate for a mutation
 * (with optional headers) and query for a query.
 */
package app.account

import app.api.GraphqlMutationClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import kotlinx.coroutines.flow.Flow

/** Sends [mutation] with [headers] (none when null); each collection of the flow runs it. */
internal fun <D : Mutation.Data> GraphqlMutationClient.mutate(
    mutation: Mutation<D>,
    headers: Map<String, String>?,
): Flow<ApolloResponse<D>> = executeMutation(mutation, headers)

/** Sends [query]; each collection of the flow runs it. */
internal fun <D : Query.Data> GraphqlMutationClient.query(query: Query<D>): Flow<ApolloResponse<D>> =
    executeOperation(query)
