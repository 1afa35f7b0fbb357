package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Declares no instance members; only the companion's type value is exposed.
 */
class Uuid { companion object { val type = CustomScalarType("uuid", "kotlin.Any") } }
