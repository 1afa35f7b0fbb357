package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/** Aggregate boolean expression for the table "init_images" */
data class Init_images_aggregate_bool_exp(
  val bool_and: Optional<Init_images_aggregate_bool_exp_bool_and?> = Absent,
  val bool_or: Optional<Init_images_aggregate_bool_exp_bool_or?> = Absent,
  val count: Optional<Init_images_aggregate_bool_exp_count?> = Absent,
)
