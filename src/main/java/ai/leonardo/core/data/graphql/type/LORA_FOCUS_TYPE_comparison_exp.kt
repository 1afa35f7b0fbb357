package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * Comparison filter on LORA_FOCUS_TYPE values; every operator is optional and absent by default.
 */
data class LORA_FOCUS_TYPE_comparison_exp(
  val _eq: Optional<LORA_FOCUS_TYPE?> = Absent,
  val _gt: Optional<LORA_FOCUS_TYPE?> = Absent,
  val _gte: Optional<LORA_FOCUS_TYPE?> = Absent,
  val _in: Optional<List<LORA_FOCUS_TYPE?>?> = Absent,
  val _is_null: Optional<Boolean?> = Absent,
  val _lt: Optional<LORA_FOCUS_TYPE?> = Absent,
  val _lte: Optional<LORA_FOCUS_TYPE?> = Absent,
  val _neq: Optional<LORA_FOCUS_TYPE?> = Absent,
  val _nin: Optional<List<LORA_FOCUS_TYPE?>?> = Absent,
)
