package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the fields they need.
 */
data class Teams_metadata_min_order_by(val createdAt: Optional = Absent, val deprecated:
        Optional = Absent, val id: Optional = Absent, val teamId: Optional =
        Absent)
