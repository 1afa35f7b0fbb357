package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

/**
 * Only names the schema type BigInt; instances carry no value.
 */
class BigInt {
    companion object {
        val type: SchemaType = SchemaType("BigInt", "kotlin.Any")
    }
}
