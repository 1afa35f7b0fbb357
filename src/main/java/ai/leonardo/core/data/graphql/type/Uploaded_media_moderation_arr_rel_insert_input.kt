package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data is required and not wrapped in Optional, though its elements may be null.
 */
data class Uploaded_media_moderation_arr_rel_insert_input(
      val `data`: List<Uploaded_media_moderation_insert_input>,
  val on_conflict: Optional<Uploaded_media_moderation_on_conflict?> = Absent,
)
