package ai.leonardo.core.data.graphql.type

import api.SchemaType

/**
 * Only names the schema type BigInt; instances carry no value.
 */
class BigInt {
    companion object {
        val type: SchemaType = SchemaType("BigInt")
    }
}
