package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * The one field defaults to c0_2.b, so it can be built with no argument.
 */
data class Uploaded_media_moderation_aggregate_bool_exp(val count:
    e0_2<Uploaded_media_moderation_aggregate_bool_exp_count> = c0_2.b)
