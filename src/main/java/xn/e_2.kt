/*
 * The minified name under which lowered callers reach Apollo's ApolloResponse, and the short names
 * of the two fields they read: e (the failure that kept the response from carrying data) and c
 * (the data).
 */
package xn

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException

/** Apollo's ApolloResponse under its minified name. */
typealias e_2<D> = ApolloResponse<D>

/** The response's exception (ApolloResponse's fifth field, e): the failure, or null. */
val ApolloResponse<*>.e: ApolloException?
    get() = exception

/** The response's data (ApolloResponse's third field, c), or null. */
val ApolloResponse<*>.c: Operation.Data?
    get() = data
