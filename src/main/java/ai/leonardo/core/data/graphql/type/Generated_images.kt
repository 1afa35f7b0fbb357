/*
 * Gathers schema metadata for the generated_images object type: one ObjectType and three argument
 * definitions, all built once in a companion object.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Generated_images {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(name = "generated_images").build()

        /**
         * Argument names follow type.field.argument, so this one is order_by on
         * generated_image_variation_generics.
         */
        public val __generated_image_variation_generics_order_by: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("generated_images.generated_image_variation_generics.order_by").build()

        /**
         * This and the next definition share the field user_liked_generated_images and differ only
         * in the argument, limit versus where.
         */
        public val __user_liked_generated_images_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("generated_images.user_liked_generated_images.limit").build()

        public val __user_liked_generated_images_where: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("generated_images.user_liked_generated_images.where").build()
    }
}
