/*
 * Pairs the required constraint with update_columns and a where filter for handling insert
 * conflicts; only constraint has no c0_2 default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Csam_moderation_reporting_on_conflict(
  public val constraint: Csam_moderation_reporting_constraint,
  public val update_columns: e0_2<List<Csam_moderation_reporting_update_column>> = c0_2,
  public val where: e0_2<Csam_moderation_reporting_bool_exp?> = c0_2,
)
