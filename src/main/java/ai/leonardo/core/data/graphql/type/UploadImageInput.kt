/*
 * Holds the fields of an image upload request; optional ones default to Absent, so they are
 * omitted rather than sent as null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class UploadImageInput(
  val datasetId: Optional<String?> = Absent,
  val extension: String,
  val originalFilename: Optional<String?> = Absent,
  val teamId: Optional<String?> = Absent,
  val uploadType: UploadImageType,
)
