/*
 * Holds the schema descriptor for the custom_models object type, built from its name only.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class Custom_models {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "custom_models").build()
    }
}
