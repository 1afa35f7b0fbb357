package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every operator defaults to Absent, so callers pass only the comparisons they need by name.
 */
data class UPSCALE_MODE_TYPE_comparison_exp constructor(
  val _eq: Optional<UPSCALE_MODE_TYPE> = Absent,
  val _gt: Optional<UPSCALE_MODE_TYPE> = Absent,
  val _gte: Optional<UPSCALE_MODE_TYPE> = Absent,
  val _in: Optional<UPSCALE_MODE_TYPE> = Absent,
  val _is_null: Optional<UPSCALE_MODE_TYPE> = Absent,
  val _lt: Optional<UPSCALE_MODE_TYPE> = Absent,
  val _lte: Optional<UPSCALE_MODE_TYPE> = Absent,
  val _neq: Optional<UPSCALE_MODE_TYPE> = Absent,
  val _nin: Optional<UPSCALE_MODE_TYPE> = Absent
)
