/*
 * Only predicate must be supplied; arguments, distinct and filter default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_liked_generated_images_aggregate_bool_exp_count(
    val arguments: Optional<List<User_liked_generated_images_select_column>?> = Absent,
    val distinct: Optional<Boolean> = Absent,
    val filter: Optional<User_liked_generated_images_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
