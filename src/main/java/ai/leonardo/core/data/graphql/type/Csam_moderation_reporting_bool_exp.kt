package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp

/**
 * Filter is recursive: _and and _not each nest one expression, while _or takes a list; fields left
 * at c0_2 add nothing.
 */
data class Csam_moderation_reporting_bool_exp(
  public val _and: e0_2<List<Csam_moderation_reporting_bool_exp>?> = c0_2,
  public val _not: e0_2<Csam_moderation_reporting_bool_exp?> = c0_2,
  public val _or: e0_2<List<Csam_moderation_reporting_bool_exp>?> = c0_2,
  public val createdAt: e0_2<timestamptz_comparison_exp?> = c0_2,
  public val id: e0_2<Bigint_comparison_exp?> = c0_2,
  public val initImageModerationId: e0_2<Bigint_comparison_exp?> = c0_2,
  public val s3FileKey: e0_2<String_comparison_exp?> = c0_2,
  public val s3FileStatus: e0_2<String_comparison_exp?> = c0_2,
  public val uploadedMediaModerationId: e0_2<Bigint_comparison_exp?> = c0_2,
  public val userId: e0_2<uuid_comparison_exp?> = c0_2,
)
