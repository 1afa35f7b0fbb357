/*
 * The failure that the creations' response mappers check on an Apollo response before reading its
 * data.
 */
package app.graphql.response

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException

/**
 * The failure that kept the response from carrying data (a network or GraphQL error the client
 * raised), or null when the request went through.
 */
val <D : Operation.Data> ApolloResponse<D>.error: ApolloException?
    get() = exception
