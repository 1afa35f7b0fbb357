/*
 * Registers the VARIATION_TYPE GraphQL custom scalar, mapped to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class VARIATION_TYPE { companion object { val type = n_2("VARIATION_TYPE", "kotlin.Any") } }
