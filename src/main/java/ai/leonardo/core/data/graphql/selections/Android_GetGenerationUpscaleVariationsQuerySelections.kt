/*
 * Builds nested GraphQL selections once, on first access of the object, shaped as generation by
 * primary key, then its images, then their upscale variations. Construction runs inside-out. The
 * variations list spreads the upscale fragment's root selections. The images list holds a Uuid
 * field and a nested variations field with order and filter arguments. The by-pk list and __root
 * each wrap a single Field.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.UpscaleVariationFragmentSelections
import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic
import ai.leonardo.core.data.graphql.type.Generated_images
import ai.leonardo.core.data.graphql.type.Generations
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import com.apollographql.apollo.api.CompiledField as Field
import compiled.FieldArgument
import compiled.FragmentSpread
import app.interop.AppUtils
import com.apollographql.apollo.api.list
import interop.nonNull
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf
import kotlin.collections.mapOf as singletonMapOf
import tuple.Pair2

object Android_GetGenerationUpscaleVariationsQuerySelections {
  private val __generated_image_variation_generics: List<AppUtils>

  private val __generated_images: List<AppUtils>

  private val __generations_by_pk: List<AppUtils>

  val __root: List<AppUtils>

  init {
    // Type and argument lookups are evaluated, but only the selection lists are kept.
    __generated_image_variation_generics = listOfElements(
      BlueprintHelpers.createStringTypeWithValue(GraphQLString, "generated_image_variation_generic"),
      run {
        UpscaleVariationFragmentSelections.__root
        FragmentSpread()
      }
    )

    __generated_images = listOfElements(
      BlueprintHelpers.createUuidField(Uuid),
      run {
        // The variations field is typed as a non-null list of non-null
        // Generated_image_variation_generic.
        nonNull(list(nonNull(Generated_image_variation_generic.type)))
        listOfElements(
          run {
            Generated_images.__generated_image_variation_generics_order_by
            // Order literal is a one-item list holding {"createdAt": "asc"}, so variations would
            // come oldest first.
            singletonListOf(singletonMapOf(Pair2("createdAt", "asc")))
            FieldArgument(5)
          },
          run {
            Generated_images.__generated_image_variation_generics_where
            // The where literal nests as {"transformType": {"_eq": "UPSCALE"}}, matching only
            // variations whose transformType equals UPSCALE.
            val transformTypeFilter = singletonMapOf(Pair2("_eq", "UPSCALE"))
            singletonMapOf(Pair2("transformType", transformTypeFilter))
            FieldArgument(5)
          }
        )
        Field()
      }
    )

    // At the images level, ordering is the only argument: a single createdAt-ascending entry.
    nonNull(list(nonNull(Generated_images.type)))
    Generations.__generated_images_order_by
    singletonListOf(singletonMapOf(Pair2("createdAt", "asc")))
    singletonListOf(FieldArgument(5))
    __generations_by_pk = singletonListOf(Field())

    Generations.type
    // A by-pk lookup takes only the id argument, so its argument list has one element.
    Query_root.__generations_by_pk_id
    singletonListOf(FieldArgument(5))
    __root = singletonListOf(Field())
  }
}
