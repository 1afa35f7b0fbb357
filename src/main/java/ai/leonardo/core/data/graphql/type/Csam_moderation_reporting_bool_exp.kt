package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Filter is recursive: _and and _not each nest one expression, while _or takes a list; fields left
 * at Absent add nothing.
 */
data class Csam_moderation_reporting_bool_exp(
  public val _and: Optional<Csam_moderation_reporting_bool_exp?> = Absent,
  public val _not: Optional<Csam_moderation_reporting_bool_exp?> = Absent,
  public val _or: Optional<List<Csam_moderation_reporting_bool_exp?>?> = Absent,
  public val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  public val id: Optional<Uuid_comparison_exp?> = Absent,
  public val initImageModerationId: Optional<Uuid_comparison_exp?> = Absent,
  public val s3FileKey: Optional<String_comparison_exp?> = Absent,
  public val s3FileStatus: Optional<String_comparison_exp?> = Absent,
  public val uploadedMediaModerationId: Optional<Uuid_comparison_exp?> = Absent,
  public val userId: Optional<Uuid_comparison_exp?> = Absent,
)
