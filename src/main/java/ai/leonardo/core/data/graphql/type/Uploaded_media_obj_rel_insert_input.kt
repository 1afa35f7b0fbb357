package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting object relation for table "uploaded_media"
 */
data class Uploaded_media_obj_rel_insert_input(
  val data: Uploaded_media_insert_input,
  val on_conflict: Optional<Uploaded_media_on_conflict?> = Absent,
)
