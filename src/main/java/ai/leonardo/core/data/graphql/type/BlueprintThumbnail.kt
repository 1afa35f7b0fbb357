package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Has no members of its own; only the companion's type value, built from this name.
 */
class BlueprintThumbnail {
    companion object {
        val type: ObjectType = ObjectType("BlueprintThumbnail")
    }
}
