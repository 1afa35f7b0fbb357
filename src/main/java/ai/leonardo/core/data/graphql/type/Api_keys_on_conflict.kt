package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only constraint is required; update_columns and where fall back to c0_2 when omitted.
 */
data class Api_keys_on_conflict(
  val constraint: Api_keys_constraint,
  val update_columns: e0_2<List<Api_keys_update_column>> = c0_2,
  val where: e0_2<Api_keys_bool_exp?> = c0_2,
)
