package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting object relation for table "teams"
 *
 * @param data  data for the object relationship
 * @param on_conflict  upsert condition
 */
data class Teams_obj_rel_insert_input(
  val data: Teams_insert_input,
  val on_conflict: e0_2<Teams_on_conflict?> = c0_2
)
