package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Its only field, count, falls back to Absent when not passed.
 */
data class Dataset_images_aggregate_bool_exp(
  val count: Optional<Dataset_images_aggregate_bool_exp_count?> = Absent
)
