package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Filter is recursive: _and and _not each nest one expression, while _or takes a list; fields left
 * at c0_2.b add nothing.
 */
data class Csam_moderation_reporting_bool_exp(
  public val _and: e0_2<Csam_moderation_reporting_bool_exp?> = c0_2.b,
  public val _not: e0_2<Csam_moderation_reporting_bool_exp?> = c0_2.b,
  public val _or: e0_2<List<Csam_moderation_reporting_bool_exp?>?> = c0_2.b,
  public val createdAt: e0_2<timestamptz_comparison_exp?> = c0_2.b,
  public val id: e0_2<uuid_comparison_exp?> = c0_2.b,
  public val initImageModerationId: e0_2<uuid_comparison_exp?> = c0_2.b,
  public val s3FileKey: e0_2<String_comparison_exp?> = c0_2.b,
  public val s3FileStatus: e0_2<String_comparison_exp?> = c0_2.b,
  public val uploadedMediaModerationId: e0_2<uuid_comparison_exp?> = c0_2.b,
  public val userId: e0_2<uuid_comparison_exp?> = c0_2.b,
)
