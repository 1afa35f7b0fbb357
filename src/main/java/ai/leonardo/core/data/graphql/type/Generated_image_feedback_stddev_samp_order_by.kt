package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All fields are optional; unset ones keep the Absent default.
 */
data class Generated_image_feedback_stddev_samp_order_by(
  public val id: Optional<out OrderBy?> = Absent,
  public val imageQuality: Optional<out OrderBy?> = Absent,
  public val promptAdherence: Optional<out OrderBy?> = Absent,
  public val rating: Optional<out OrderBy?> = Absent,
  public val styleAdherence: Optional<out OrderBy?> = Absent,
)
