package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All three fields default to Absent, so callers may set any subset.
 */
data class Init_images_avg_order_by(val image_height: Optional<*> = Absent, val image_width: Optional<*> =
    Absent, val teamId: Optional<*> = Absent)
