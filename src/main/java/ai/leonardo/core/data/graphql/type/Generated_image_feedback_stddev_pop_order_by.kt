package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers pass only the columns they order by.
 */
data class Generated_image_feedback_stddev_pop_order_by(
  public val id: e0_2<out OrderBy?> = c0_2.b,
  public val imageQuality: e0_2<out OrderBy?> = c0_2.b,
  public val promptAdherence: e0_2<out OrderBy?> = c0_2.b,
  public val rating: e0_2<out OrderBy?> = c0_2.b,
  public val styleAdherence: e0_2<out OrderBy?> = c0_2.b,
)
