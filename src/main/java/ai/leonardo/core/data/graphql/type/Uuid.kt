/*
 * Registers the "uuid" GraphQL custom scalar, mapped to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class Uuid { companion object { val type = n_2("uuid", "kotlin.Any") } }
