package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data has no default and must be supplied; on_conflict may be left out.
 */
data class Csam_moderation_reporting_arr_rel_insert_input(
    val `data`: List<Csam_moderation_reporting_insert_input>,
    val on_conflict: Optional<Csam_moderation_reporting_on_conflict?> = Absent)
