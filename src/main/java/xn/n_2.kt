/*
 * The minified name under which lowered callers reach Apollo's CustomScalarType, the type of a
 * custom GraphQL scalar.
 */
package xn

/** Apollo's CustomScalarType under its minified name. */
typealias n_2 = com.apollographql.apollo.api.CustomScalarType
