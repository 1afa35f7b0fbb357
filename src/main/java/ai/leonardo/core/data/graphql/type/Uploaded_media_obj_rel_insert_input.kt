package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting object relation for table "uploaded_media"
 */
data class Uploaded_media_obj_rel_insert_input(
  val data: Uploaded_media_insert_input,
  val on_conflict: e0_2<Uploaded_media_on_conflict?> = c0_2,
)
