/*
 * Holds schema metadata for the init_image_moderation object type; instances can be constructed
 * only within this module.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/** Type "init_image_moderation" */
class Init_image_moderation internal constructor() {
  companion object {
    /**
     * Built once, with only the type name set.
     */
    val type: ObjectType = ObjectType.Builder(name = "init_image_moderation").build()
  }
}
