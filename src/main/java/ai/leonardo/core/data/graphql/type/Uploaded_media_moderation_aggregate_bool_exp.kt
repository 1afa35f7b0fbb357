package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The one field defaults to Absent, so it can be built with no argument.
 */
data class Uploaded_media_moderation_aggregate_bool_exp(val count:
    Optional<Uploaded_media_moderation_aggregate_bool_exp_count> = Absent)
