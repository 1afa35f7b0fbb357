/*
 * Filters by aggregate through one optional count condition, which is omitted while Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Gpt_prompts_aggregate_bool_exp(
        val count: Optional<Gpt_prompts_aggregate_bool_exp_count?> = Absent
)
