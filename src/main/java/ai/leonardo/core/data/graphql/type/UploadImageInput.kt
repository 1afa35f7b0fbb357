package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only extension and uploadType are required; other fields default to Absent.
 */
data class UploadImageInput(
  val datasetId: Optional<String?> = Absent,
  val extension: String,
  val originalFilename: Optional<String?> = Absent,
  val teamId: Optional<String?> = Absent,
  val uploadType: UploadImageType,
)
