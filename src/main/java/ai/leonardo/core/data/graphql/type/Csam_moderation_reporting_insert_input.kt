package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Timestamp and uuid columns are typed Any?, and only the s3 columns are String?.
 */
data class Csam_moderation_reporting_insert_input(
  public val createdAt: e0_2<Any?> = c0_2.b,
  public val id: e0_2<Any?> = c0_2.b,
  public val initImageModerationId: e0_2<Any?> = c0_2.b,
  public val s3FileKey: e0_2<String?> = c0_2.b,
  public val s3FileStatus: e0_2<String?> = c0_2.b,
  public val uploadedMediaModerationId: e0_2<Any?> = c0_2.b,
  public val userId: e0_2<Any?> = c0_2.b,
)
