package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * As in the filter type, every field defaults to Absent unless given.
 */
data class Team_model_overrides_insert_input(
  val createdAt: Optional<String?> = Absent,
  val id: Optional<Double?> = Absent,
  val isEnabled: Optional<Boolean?> = Absent,
  val modelIdentifier: Optional<String?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val updatedByUser: Optional<Users_obj_rel_insert_input?> = Absent,
  val updatedByUserId: Optional<String?> = Absent
)
