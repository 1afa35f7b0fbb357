/*
 * Builds GraphQL selections once, on first access of the object, for one generated image by
 * primary key together with its upscale variations. The variations list spreads the upscale
 * fragment's root selections. The by-pk list holds a Uuid field and a nested variations field
 * carrying order and filter arguments. After the Generated_images type and the id argument are
 * looked up, __root is set to one Field.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.UpscaleVariationFragmentSelections
import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic
import ai.leonardo.core.data.graphql.type.Generated_images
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

object Android_GetImageUpscaleVariationsQuerySelections {
  private val __generated_image_variation_generics: List<AppUtils>

  private val __generated_images_by_pk: List<AppUtils>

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

    __generated_images_by_pk = listOfElements(
      BlueprintHelpers.createUuidField(Uuid),
      run {
        // The variations field is a non-null list of non-null Generated_image_variation_generic.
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
            // The where literal nests as {"transformType": {"_eq": "UPSCALE"}}, so only variations
            // whose transformType equals UPSCALE match.
            val transformTypeFilter = singletonMapOf(Pair2("_eq", "UPSCALE"))
            singletonMapOf(Pair2("transformType", transformTypeFilter))
            FieldArgument(5)
          }
        )
        Field()
      }
    )

    Generated_images.type
    // Lookup by primary key needs only the id argument, hence the single-element argument list.
    Query_root.__generated_images_by_pk_id
    singletonListOf(FieldArgument(5))
    __root = singletonListOf(Field())
  }
}
