package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * The one field defaults to c0_2, so it can be built with no argument.
 */
data class Uploaded_media_moderation_aggregate_bool_exp(val count:
    e0_2<Uploaded_media_moderation_aggregate_bool_exp_count?> = c0_2)
