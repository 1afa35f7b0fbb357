/*
 * Input for inserting one Collection through an object relationship; data is required and conflict
 * handling is optional.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Collection_obj_rel_insert_input(
  val data: Collection_insert_input,
  val on_conflict: Optional<Collection_on_conflict?> = Absent
)
