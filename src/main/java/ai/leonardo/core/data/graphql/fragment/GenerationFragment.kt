/*
 * Holds one generation result with its images, notes and embedded parameters fragment. Each image
 * embeds its core and moderation fragments and lists its upscales only by id.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment.Data as s_2

public data class GenerationFragment(
  public val __typename: String,
  public val images: List<Image>,
  public val notes: List<Note>,
  public val generationParamsFragment: GenerationParamsFragment,
) : s_2 {
  public data class Image(
    public val __typename: String,
    public val finalWidth: Int?,
    public val finalHeight: Int?,
    public val upscales: List<Upscale>,
    public val generatedImageCoreFragment: GeneratedImageCoreFragment,
    public val generatedImageModeration: GeneratedImageModeration,
  )

  public data class Upscale(
    public val id: String,
  )

  public data class Note(
    public val noteType: String,
    public val notePayload: Any?,
    public val failureReason: Any?,
  )
}
