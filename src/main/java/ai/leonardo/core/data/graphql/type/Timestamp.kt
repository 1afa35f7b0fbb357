/*
 * Schema type of the `timestamp` custom scalar, named by the compiled selections of the core operations.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The `timestamp` scalar; no Kotlin type is mapped to it, so its values are read and written as Any.
 */
class Timestamp { companion object { val type = CustomScalarType("timestamp", "kotlin.Any") } }
