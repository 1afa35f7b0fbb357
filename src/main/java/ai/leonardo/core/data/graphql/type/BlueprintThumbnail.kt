package ai.leonardo.core.data.graphql.type

import rn.z_2

/**
 * Has no members of its own; only the companion's type value, built from this name.
 */
class BlueprintThumbnail {
    companion object {
        val type: z_2 = z_2("BlueprintThumbnail")
    }
}
