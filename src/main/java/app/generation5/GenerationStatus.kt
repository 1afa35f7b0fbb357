/*
 * Plain pairing of a generation id with its status, without Parcelable support.
 */
package app.generation5

data class GenerationStatus(
	val generationId: String,
	val status: LazyLabelItem,
)
