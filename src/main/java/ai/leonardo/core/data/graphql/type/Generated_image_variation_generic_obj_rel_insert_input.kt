package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting object relation for table "generated_image_variation_generic"
 */
data class Generated_image_variation_generic_obj_rel_insert_input(
   val `data`: Generated_image_variation_generic_insert_input,
   val on_conflict: Optional<Generated_image_variation_generic_on_conflict?> = Absent
)
