package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Both fields default to Absent, so either can be left out.
 */
data class Teams_metadata_stddev_samp_order_by(val id: Optional = Absent, val teamId:
        Optional = Absent)
