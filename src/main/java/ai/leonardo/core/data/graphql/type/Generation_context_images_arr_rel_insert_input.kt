package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting array relation for table "generation_context_images"
 */
data class Generation_context_images_arr_rel_insert_input(
  val `data`: List<Generation_context_images_insert_input>,
  val on_conflict: Optional<Generation_context_images_on_conflict?> = Absent,
)
