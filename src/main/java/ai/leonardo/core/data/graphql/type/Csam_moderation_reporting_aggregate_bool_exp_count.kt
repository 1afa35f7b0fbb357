package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only predicate has no default, so every instance must carry one.
 */
data class Csam_moderation_reporting_aggregate_bool_exp_count(
    val arguments: e0_2<List<Csam_moderation_reporting_select_column>> = c0_2.b,
    val distinct: e0_2<Boolean> = c0_2.b,
    val filter: e0_2<Csam_moderation_reporting_bool_exp> = c0_2.b,
    val predicate: Int_comparison_exp)
