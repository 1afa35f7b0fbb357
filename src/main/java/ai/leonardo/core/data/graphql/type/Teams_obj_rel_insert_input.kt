package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting object relation for table "teams"
 *
 * @param data  data for the object relationship
 * @param on_conflict  upsert condition
 */
data class Teams_obj_rel_insert_input(
  val data: Teams_insert_input,
  val on_conflict: Optional<Teams_on_conflict?> = Absent
)
