/*
 * Describes one csam_moderation_reporting row to insert, as a GraphQL input object.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so columns never set are left out of the input; the ids are Double
 * here.
 */
data class Csam_moderation_reporting_insert_input(
  public val createdAt: e0_2<String?> = c0_2,
  public val id: e0_2<Double?> = c0_2,
  public val initImageModerationId: e0_2<Double?> = c0_2,
  public val s3FileKey: e0_2<String?> = c0_2,
  public val s3FileStatus: e0_2<String?> = c0_2,
  public val uploadedMediaModerationId: e0_2<Double?> = c0_2,
  public val userId: e0_2<String?> = c0_2,
)
