package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint is required; update_columns and where default to Absent.
 */
data class Gpt_prompts_on_conflict(
    val constraint: Gpt_prompts_constraint,
    val update_columns: Optional<List<Gpt_prompts_update_column>> = Absent,
    val where: Optional<Gpt_prompts_bool_exp?> = Absent
)
