package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Exposes nothing but the companion's type value; the class has no body of its own.
 */
class VARIATION_TYPE { companion object { val type = CustomScalarType("VARIATION_TYPE", "kotlin.Any") } }
