/*
 * Builds the selection lists for the related generated-images query once, when the object is first
 * accessed. The init block reads, in order, the image fragment selections, the list type for the
 * field and the limit, order-by and where argument descriptors on Query_root. Any of those objects
 * not yet initialized is set up along the way. Only a two-entry field list and a one-entry root
 * list are stored.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.GeneratedImageFragmentSelections
import ai.leonardo.core.data.graphql.type.Generated_images
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import app.blueprint.BlueprintHelpers
import fields.BasicAspectRatioSetting
import com.apollographql.apollo.api.CompiledField as FieldSideEffects
import fields.TypenameField
import app.interop.AppUtils
import interop.TypeModifiers

public object Android_RelatedGeneratedImagesQuerySelections {
  private val __generated_images: List<AppUtils>

  public val __root: List<AppUtils>

  init {
    // Type and argument values are evaluated here but not kept.
    val generatedImagesField = BlueprintHelpers.createStringTypeWithValue(GraphQLString, "generated_images")
    // Reading this property makes sure the fragment selections object has finished its init before
    // the field list is assembled.
    GeneratedImageFragmentSelections.__root
    __generated_images = listOf(generatedImagesField, TypenameField())
    TypeModifiers.nonNull(TypeModifiers.listType(TypeModifiers.nonNull(Generated_images.type)))
    Query_root.__generated_images_limit
    val limitArgument = BasicAspectRatioSetting(5)
    Query_root.__generated_images_order_by
    // Ordering entries run most significant first: likeCount descending, then createdAt descending
    // as the tie-breaker.
    listOf(mapOf(Pair("likeCount",
        "desc")), mapOf(Pair("createdAt", "desc")))
    val orderByArgument = BasicAspectRatioSetting(5)
    Query_root.__generated_images_where
    val whereArgument = BasicAspectRatioSetting(5)
    listOf(limitArgument, orderByArgument, whereArgument)
    __root = listOf(FieldSideEffects())
  }
}
