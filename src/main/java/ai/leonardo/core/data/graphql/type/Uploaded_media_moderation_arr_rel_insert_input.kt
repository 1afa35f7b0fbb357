/*
 * Inserts several related rows at once, with optional handling of conflicts.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data must always be given; on_conflict stays Absent unless it is set.
 */
data class Uploaded_media_moderation_arr_rel_insert_input(
      val `data`: List<Uploaded_media_moderation_insert_input>,
  val on_conflict: e0_2<Uploaded_media_moderation_on_conflict?> = c0_2,
)
