package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting object relation for table "uploaded_media"
 */
data class Uploaded_media_obj_rel_insert_input(
  val data: Uploaded_media_insert_input,
  val on_conflict: e0_2<Uploaded_media_on_conflict?> = c0_2.b,
)
