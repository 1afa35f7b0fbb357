package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `InitImageUploadInput`, as InitImageUploadInput_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class InitImageUploadInput(
  val extension: String,
  val fileType: Optional<String?> = Optional.Absent,
  val teamId: Optional<String?> = Optional.Absent,
)
