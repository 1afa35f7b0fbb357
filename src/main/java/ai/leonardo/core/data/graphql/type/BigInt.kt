/*
 * Declares the BigInt custom scalar, typed kotlin.Any rather than numeric.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class BigInt {
    companion object {
        val type: CustomScalarType = CustomScalarType("BigInt", "kotlin.Any")
    }
}
