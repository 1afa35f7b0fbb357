package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint lacks a default; update_columns and where fall back to Absent.
 */
data class Uploaded_media_moderation_on_conflict(
    val constraint: Uploaded_media_moderation_constraint,
    val update_columns: Optional<List<Uploaded_media_moderation_update_column>> = Absent,
    val where: Optional<Uploaded_media_moderation_bool_exp?> = Absent
)
