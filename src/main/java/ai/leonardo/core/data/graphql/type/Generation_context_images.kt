package ai.leonardo.core.data.graphql.type

import rn.z_2

/**
 * Holds no instance state; only the companion's shared type value is exposed.
 */
class Generation_context_images {
    companion object {
        val type: z_2 = z_2()
    }
}
