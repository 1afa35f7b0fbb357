/*
 * Aggregate filter input for generation_context_images whose one optional field carries a count
 * condition.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_context_images_aggregate_bool_exp(val count: Optional<Generation_context_images_aggregate_bool_exp_count?> = Absent)
