package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Its only field, count, falls back to c0_2 when not passed.
 */
data class Dataset_images_aggregate_bool_exp(
  val count: e0_2<Dataset_images_aggregate_bool_exp_count?> = c0_2
)
