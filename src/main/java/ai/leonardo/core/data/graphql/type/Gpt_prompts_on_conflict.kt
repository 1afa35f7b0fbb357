/*
 * Pairs a required constraint with update_columns and a where filter, both Absent unless the
 * caller sets them.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Gpt_prompts_on_conflict(
    val constraint: Gpt_prompts_constraint,
    val update_columns: e0_2<List<Gpt_prompts_update_column>> = c0_2,
    val where: e0_2<Gpt_prompts_bool_exp?> = c0_2
)
