/*
 * Empty class whose companion holds a single CustomScalarType instance as type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class ELEMENT_TYPE {
    companion object {
        val type = CustomScalarType("ELEMENT_TYPE", "kotlin.Any")
    }
}
