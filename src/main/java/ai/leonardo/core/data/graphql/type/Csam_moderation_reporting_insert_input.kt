package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Timestamp and uuid columns are typed Any?, and only the s3 columns are String?.
 */
data class Csam_moderation_reporting_insert_input(
  public val createdAt: Optional<Any?> = Absent,
  public val id: Optional<Any?> = Absent,
  public val initImageModerationId: Optional<Any?> = Absent,
  public val s3FileKey: Optional<String?> = Absent,
  public val s3FileStatus: Optional<String?> = Absent,
  public val uploadedMediaModerationId: Optional<Any?> = Absent,
  public val userId: Optional<Any?> = Absent,
)
