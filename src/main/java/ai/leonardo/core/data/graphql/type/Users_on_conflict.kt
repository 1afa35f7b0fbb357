package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint must be given; update_columns and where fall back to Absent when omitted.
 */
data class Users_on_conflict(
    val constraint: Users_constraint,
    val update_columns: Optional<List<Users_update_column>> = Absent,
    val where: Optional<Users_bool_exp?> = Absent
)
