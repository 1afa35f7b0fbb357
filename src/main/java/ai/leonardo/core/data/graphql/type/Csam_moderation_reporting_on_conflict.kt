package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * constraint is the only required field, since it has no default.
 */
data class Csam_moderation_reporting_on_conflict(
  public val constraint: Csam_moderation_reporting_constraint,
  public val update_columns: Optional<List<Csam_moderation_reporting_update_column?>> = Absent,
  public val where: Optional<Csam_moderation_reporting_bool_exp?> = Absent,
)
