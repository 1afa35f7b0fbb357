package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only constraint lacks a default; update_columns and where fall back to c0_2.b.
 */
data class Uploaded_media_moderation_on_conflict(
    val constraint: Uploaded_media_moderation_constraint,
    val update_columns: e0_2<List<Uploaded_media_moderation_update_column>> = c0_2.b,
    val where: e0_2<Uploaded_media_moderation_bool_exp> = c0_2.b
)
