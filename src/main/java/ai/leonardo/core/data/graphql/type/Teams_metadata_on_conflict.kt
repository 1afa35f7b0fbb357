package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * constraint has no default and must always be given; the other two default to Absent.
 */
data class Teams_metadata_on_conflict(val constraint: Teams_metadata_constraint, val update_columns:
        Optional = Absent, val where:
        Optional = Absent)
