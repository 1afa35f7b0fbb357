/*
 * The name the app's GraphQL callers give Apollo's response type: the data, errors and exception
 * of one operation's answer.
 */
package coroutine

/** Apollo's response to one GraphQL operation, [com.apollographql.apollo.api.ApolloResponse]. */
typealias GraphQlResponse<D> = com.apollographql.apollo.api.ApolloResponse<D>
