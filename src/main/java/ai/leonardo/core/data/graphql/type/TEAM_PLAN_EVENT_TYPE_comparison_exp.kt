package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every operator defaults to Absent. _in and _nin accept a nullable list whose elements may also
 * be null.
 */
data class TEAM_PLAN_EVENT_TYPE_comparison_exp(
  val _eq: Optional<Team_plan_event_type_enum?> = Absent,
  val _gt: Optional<Team_plan_event_type_enum?> = Absent,
  val _gte: Optional<Team_plan_event_type_enum?> = Absent,
  val _in: Optional<List<Team_plan_event_type_enum?>?> = Absent,
  val _is_null: Optional<Boolean?> = Absent,
  val _lt: Optional<Team_plan_event_type_enum?> = Absent,
  val _lte: Optional<Team_plan_event_type_enum?> = Absent,
  val _neq: Optional<Team_plan_event_type_enum?> = Absent,
  val _nin: Optional<List<Team_plan_event_type_enum?>?> = Absent,
)
