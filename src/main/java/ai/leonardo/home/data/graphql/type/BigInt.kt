/*
 * Holds one n_2 instance in its companion object, created when the companion is first initialized.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class BigInt {
    companion object {
        val type: n_2 = n_2("BigInt", "kotlin.Any")
    }
}
