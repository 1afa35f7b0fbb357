package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `S3_UPLOAD_MODERATION_RESULT_comparison_exp`, as S3_UPLOAD_MODERATION_RESULT_comparison_exp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class S3_UPLOAD_MODERATION_RESULT_comparison_exp(
  val _eq: Optional<String?> = Optional.Absent,
  val _gt: Optional<String?> = Optional.Absent,
  val _gte: Optional<String?> = Optional.Absent,
  val _in: Optional<List<String>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _lt: Optional<String?> = Optional.Absent,
  val _lte: Optional<String?> = Optional.Absent,
  val _neq: Optional<String?> = Optional.Absent,
  val _nin: Optional<List<String>?> = Optional.Absent,
)
