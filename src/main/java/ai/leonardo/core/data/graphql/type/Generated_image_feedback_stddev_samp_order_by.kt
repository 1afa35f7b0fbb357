package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All fields are optional; unset ones keep the c0_2.b default.
 */
data class Generated_image_feedback_stddev_samp_order_by(
  public val id: e0_2<out OrderBy?> = c0_2.b,
  public val imageQuality: e0_2<out OrderBy?> = c0_2.b,
  public val promptAdherence: e0_2<out OrderBy?> = c0_2.b,
  public val rating: e0_2<out OrderBy?> = c0_2.b,
  public val styleAdherence: e0_2<out OrderBy?> = c0_2.b,
)
