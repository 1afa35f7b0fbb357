/*
 * The answer of the image delete mutations: each response of the mutation's flow becomes true when
 * the API returned the deleted row's id (the row was deleted) and false when it returned none.
 */
package app.creations

import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether each delete mutation response of [responses] (Apollo responses, as the GraphQL helpers
 * hand them on) reports a deleted row: [deletedId] reads the deleted row's id from the response's
 * data. A response without data throws its failure. Nothing runs until collected.
 */
fun deletionResult(responses: Flow<Any?>, deletedId: (Any?) -> String?): Flow<Boolean> =
    responses.map { response -> deletedId((response as ApolloResponse<*>).dataOrThrow()) != null }
