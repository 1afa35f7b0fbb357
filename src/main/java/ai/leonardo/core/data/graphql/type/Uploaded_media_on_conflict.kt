package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * on_conflict condition type for table "uploaded_media"
 */
data class Uploaded_media_on_conflict(
  val constraint: Uploaded_media_constraint,
  val update_columns: Optional<List<Uploaded_media_update_column>> = Absent,
  val where: Optional<Uploaded_media_bool_exp?> = Absent,
)
