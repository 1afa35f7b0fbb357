package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate has no default, so every instance must carry one.
 */
data class Csam_moderation_reporting_aggregate_bool_exp_count(
    val arguments: Optional<List<Csam_moderation_reporting_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Csam_moderation_reporting_bool_exp?> = Absent,
    val predicate: Int_comparison_exp
