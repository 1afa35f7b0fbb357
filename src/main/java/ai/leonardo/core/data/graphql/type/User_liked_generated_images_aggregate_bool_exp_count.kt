/*
 * Only predicate must be supplied; arguments, distinct and filter default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

data class User_liked_generated_images_aggregate_bool_exp_count(
    val arguments: Optional<*> = Absent,
    val distinct: Optional<*> = Absent,
    val filter: Optional<*> = Absent,
    val predicate: Int_comparison_exp,
)
