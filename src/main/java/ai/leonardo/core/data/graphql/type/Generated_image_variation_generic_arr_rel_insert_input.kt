/*
 * Carries the rows for a nested array-relationship insert of generic image variations, plus an
 * optional conflict rule.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * data has no default and must always be given. on_conflict is omitted unless it is set to
 * Present.
 */
data class Generated_image_variation_generic_arr_rel_insert_input(
    val data: List<Generated_image_variation_generic_insert_input>,
    val on_conflict: Optional<Generated_image_variation_generic_on_conflict?> = Absent
)
