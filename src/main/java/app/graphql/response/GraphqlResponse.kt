/*
 * The name under which the creations' response mappers read an Apollo response, and the failure
 * they check before reading its data.
 */
package app.graphql.response

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException

/** One GraphQL response as the Apollo client delivers it. */
typealias GraphqlResponse<D> = ApolloResponse<D>

/**
 * The failure that kept the response from carrying data (a network or GraphQL error the client
 * raised), or null when the request went through.
 */
val <D : Operation.Data> ApolloResponse<D>.error: ApolloException?
    get() = exception
