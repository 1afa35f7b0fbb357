package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * As in the filter type, every field defaults to c0_2 unless given.
 */
data class Team_model_overrides_insert_input(
  val createdAt: e0_2<String?> = c0_2,
  val id: e0_2<Double?> = c0_2,
  val isEnabled: e0_2<Boolean?> = c0_2,
  val modelIdentifier: e0_2<String?> = c0_2,
  val team: e0_2<Teams_obj_rel_insert_input?> = c0_2,
  val teamId: e0_2<Double?> = c0_2,
  val updatedByUser: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val updatedByUserId: e0_2<String?> = c0_2
)
