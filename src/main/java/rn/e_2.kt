/*
 * The minified name under which lowered callers reach Apollo's ApolloResponse, the response to an
 * operation.
 */
package rn

/** Apollo's ApolloResponse under its minified name. */
typealias e_2<D> = com.apollographql.apollo.api.ApolloResponse<D>
