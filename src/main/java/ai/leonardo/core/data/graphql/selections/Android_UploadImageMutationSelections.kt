/*
 * Sets up selections for the image-upload mutation. The nested list is built first, before the
 * output type and the arg1 descriptor on Mutation_root are read. The root list holds one
 * FieldSideEffects.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.UploadImageOutput
import app.blueprint.BlueprintHelpers
import fields.BasicAspectRatioSetting
import com.apollographql.apollo.api.CompiledField as FieldSideEffects
import app.interop.AppUtils

public object Android_UploadImageMutationSelections {
  private val __uploadImage: List<AppUtils>

  public val __root: List<AppUtils>

  init {
    // Three checked String entries are made with the same type and name, and the list keeps all
    // three in creation order.
    __uploadImage = listOf(BlueprintHelpers.createCheckedStringType(GraphQLString,
        "type"), BlueprintHelpers.createCheckedStringType(GraphQLString, "type"),
        BlueprintHelpers.createCheckedStringType(GraphQLString, "type"))
    // Type and argument values are evaluated here but not kept.
    UploadImageOutput.type
    Mutation_root.__uploadImage_arg1
    listOf(BasicAspectRatioSetting(5))
    __root = listOf(FieldSideEffects())
  }
}
