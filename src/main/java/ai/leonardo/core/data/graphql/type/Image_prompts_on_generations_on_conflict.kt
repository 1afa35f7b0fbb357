package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/** on_conflict condition type for table "image_prompts_on_generations" */
data class Image_prompts_on_generations_on_conflict(
  val constraint: Image_prompts_on_generations_constraint,
  val update_columns: Optional<List<Image_prompts_on_generations_update_column>> = Absent,
  val where: Optional<Image_prompts_on_generations_bool_exp?> = Absent,
)
