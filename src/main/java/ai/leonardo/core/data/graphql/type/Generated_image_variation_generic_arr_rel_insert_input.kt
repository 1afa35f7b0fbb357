package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * data has no default and must be given; on_conflict stays Absent unless set.
 */
data class Generated_image_variation_generic_arr_rel_insert_input(
    val data: List<@JvmSuppressWildcards Generated_image_variation_generic_insert_input>,
    val on_conflict: Optional<Any?> = Absent
)
