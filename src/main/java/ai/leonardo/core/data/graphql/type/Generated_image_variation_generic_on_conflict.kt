package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on conflict condition type for table "generated_image_variation_generic"
 */
data class Generated_image_variation_generic_on_conflict(
   val constraint: Generated_image_variation_generic_constraint,
   val update_columns: Optional<List<Generated_image_variation_generic_update_column>> = Absent,
   val where: Optional<Generated_image_variation_generic_bool_exp?> = Absent
)
