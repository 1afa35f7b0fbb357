/*
 * Mirrors the authenticated related-images selections but draws on the unauthenticated image
 * fragment. The init block runs once on first access and reads that fragment, the non-null list
 * type and the three Query_root argument descriptors in order. It stores a field list holding the
 * field value and a typename field, plus a single-entry root list. Its limit, ordering and where
 * shape match the authenticated object.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.GeneratedImageFragment_UnauthenticatedSelections
import ai.leonardo.core.data.graphql.type.Generated_images
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import app.blueprint.BlueprintHelpers
import fields.BasicAspectRatioSetting
import com.apollographql.apollo.api.CompiledField as FieldSideEffects
import fields.TypenameField
import app.interop.AppUtils
import interop.TypeModifiers

public object
    Android_RelatedGeneratedImagesQuery_UnauthenticatedQuerySelections
{
  private val __generated_images: List<AppUtils>

  public val __root: List<AppUtils>

  init {
    // Type and argument values are evaluated here but not kept.
    val generatedImagesField = BlueprintHelpers.createStringTypeWithValue(GraphQLString, "generated_images")
    // Reading this property makes sure the unauthenticated fragment object has initialized before
    // this field list is built.
    GeneratedImageFragment_UnauthenticatedSelections.__root
    __generated_images = listOf(generatedImagesField, TypenameField())
    TypeModifiers.nonNull(TypeModifiers.listType(TypeModifiers.nonNull(Generated_images.type)))
    Query_root.__generated_images_limit
    val limitArgument = BasicAspectRatioSetting(5)
    Query_root.__generated_images_order_by
    listOf(mapOf(Pair("likeCount",
        "desc")), mapOf(Pair("createdAt", "desc")))
    val orderByArgument = BasicAspectRatioSetting(5)
    Query_root.__generated_images_where
    val whereArgument = BasicAspectRatioSetting(5)
    listOf(limitArgument, orderByArgument, whereArgument)
    __root = listOf(FieldSideEffects())
  }
}
