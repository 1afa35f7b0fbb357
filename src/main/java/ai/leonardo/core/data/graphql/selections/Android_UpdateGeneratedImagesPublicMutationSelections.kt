/*
 * Sets up selections for the mutation that changes whether generated images are public. It builds
 * a one-entry nested list and a one-entry root list on first access. On the way it reads the
 * output type and the arg1 descriptor on Mutation_root.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.UpdateGeneratedImagesPublicOutput
import fields.BasicAspectRatioSetting
import com.apollographql.apollo.api.CompiledField as FieldSideEffects
import app.interop.AppUtils
import interop.TypeModifiers

public object Android_UpdateGeneratedImagesPublicMutationSelections {
  private val __updateGeneratedImagesPublic: List<AppUtils>

  public val __root: List<AppUtils>

  init {
    // Type and argument values are evaluated here but not kept.
    TypeModifiers.nonNull(GraphQLInt.type)
    __updateGeneratedImagesPublic = listOf(FieldSideEffects())
    UpdateGeneratedImagesPublicOutput.type
    Mutation_root.__updateGeneratedImagesPublic_arg1
    // The input map has two keys, generatedImageIds and public. Each uses setting 6, unlike the
    // setting 5 used for top-level arguments.
    mapOf(
      Pair("generatedImageIds", BasicAspectRatioSetting(6)),
      Pair("public", BasicAspectRatioSetting(6))
    )
    listOf(BasicAspectRatioSetting(5))
    __root = listOf(FieldSideEffects())
  }
}
