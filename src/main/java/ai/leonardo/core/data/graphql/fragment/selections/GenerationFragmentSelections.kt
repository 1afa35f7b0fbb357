/*
 * Describes, for Apollo's normalized cache and response parsing, the full selection tree of a
 * generation fragment: the generation's type name, its images, its parameter fields taken from
 * GenerationParamsFragmentSelections, and its notes. Nested lists are built first and referenced
 * by the parent lists, and __root is the only public entry point. Object properties initialize in
 * declaration order, so each private list must stay above the list that uses it, or the parent
 * would capture null.
 */
package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.GENERATION_NOTE_TYPE
import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic
import ai.leonardo.core.data.graphql.type.Generated_images
import ai.leonardo.core.data.graphql.type.Generation_notes
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Jsonb
import ai.leonardo.core.data.graphql.type.Uuid
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object GenerationFragmentSelections {
  /**
   * Variations are reduced to their id; the filtering by status and transform type happens on the
   * server through the field arguments below, not on the client.
   */
  private val __generated_image_variation_generics: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", Uuid.type.notNull()).build()
  )

  /**
   * Per-image selection; __typename is requested because two fragments are spread on this type,
   * and the type name decides whether their type condition "generated_images" matches, after which
   * their fields are merged with the fields listed here.
   */
  private val __generated_images: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("imageWidth", GraphQLInt.type).build(),
    CompiledField.Builder("imageHeight", GraphQLInt.type).build(),
    CompiledField.Builder("generated_image_variation_generics",
      Generated_image_variation_generic.type.notNull().list().notNull())
      .arguments(listOf(
        CompiledArgument.Builder(Generated_images.__generated_image_variation_generics_limit).build(),
        // Only completed upscale variations
        CompiledArgument.Builder(Generated_images.__generated_image_variation_generics_where).value(mapOf(
          "status" to mapOf("_eq" to "COMPLETE"),
          "transformType" to mapOf("_eq" to "UPSCALE")
        )).build()
      ))
      .selections(__generated_image_variation_generics)
      .build(),
    CompiledFragment.Builder("generated_images", listOf("generated_images"))
      .selections(GeneratedImageCoreFragmentSelections.__root)
      .build(),
    CompiledFragment.Builder("generated_images", listOf("generated_images"))
      .selections(GeneratedImageModerationSelections.__root)
      .build()
  )

  /**
   * Note fields: type must always be present, while content and tags are nullable JSON values.
   */
  private val __notes: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", GENERATION_NOTE_TYPE.type.notNull()).build(),
    CompiledField.Builder("content", Jsonb.type).build(),
    CompiledField.Builder("tags", Jsonb.type).build()
  )

  /**
   * Both list fields are non-null lists of non-null items, so a null list or a null element in the
   * response fails parsing instead of yielding an empty list or a null entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("generated_images", Generated_images.type.notNull().list().notNull())
      .selections(__generated_images)
      .build(),
    CompiledFragment.Builder("generations", listOf("generations"))
      .selections(GenerationParamsFragmentSelections.__root)
      .build(),
    CompiledField.Builder("notes", Generation_notes.type.notNull().list().notNull())
      .selections(__notes)
      .build()
  )
}
