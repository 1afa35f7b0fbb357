package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * constraint has no default and must always be given; the other two default to c0_2.
 */
data class Teams_metadata_on_conflict(val constraint: Teams_metadata_constraint, val update_columns:
        e0_2<List<Teams_metadata_update_column>> = c0_2, val where:
        e0_2<Teams_metadata_bool_exp?> = c0_2)
