package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only constraint must be given; update_columns and where fall back to c0_2 when omitted.
 */
data class Users_on_conflict(
    val constraint: Users_constraint,
    val update_columns: e0_2<List<Users_update_column>> = c0_2,
    val where: e0_2<Users_bool_exp?> = c0_2
)
