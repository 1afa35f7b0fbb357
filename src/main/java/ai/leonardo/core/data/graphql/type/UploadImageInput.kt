package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Only extension and uploadType are required; other fields default to Absent.
 */
data class UploadImageInput(
  val datasetId: Optional<*> = Absent,
  val extension: String,
  val originalFilename: Optional<*> = Absent,
  val teamId: Optional<*> = Absent,
  val uploadType: UploadImageType,
)
