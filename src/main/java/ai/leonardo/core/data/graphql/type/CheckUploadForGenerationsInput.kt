package ai.leonardo.core.data.graphql.type

/**
 * The GraphQL input object `CheckUploadForGenerationsInput`, as CheckUploadForGenerationsInput_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class CheckUploadForGenerationsInput(
  val id: String,
)
