package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same fields as the stddev types, each defaulting to Absent.
 */
data class Generated_image_feedback_sum_order_by(
  public val id: Optional<out OrderBy?> = Absent,
  public val imageQuality: Optional<out OrderBy?> = Absent,
  public val promptAdherence: Optional<out OrderBy?> = Absent,
  public val rating: Optional<out OrderBy?> = Absent,
  public val styleAdherence: Optional<out OrderBy?> = Absent,
)
