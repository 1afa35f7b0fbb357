/*
 * Exposes only an Apollo ObjectType named "generation_presets_used", built once with only its name
 * set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * columns and relationships of "generation_presets_used"
 */
class Generation_presets_used {
    companion object {
        val type = ObjectType.Builder(name = "generation_presets_used").build()
    }
}
