/*
 * Builds the GraphQL selections for one init image by primary key, once, on first access of the
 * object. The private list holds a Uuid field and two int fields. After the Init_images type and
 * the by-pk id argument are looked up, __root is set to one CompiledField.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.Init_images
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import app.interop.AppUtils
import com.apollographql.apollo.api.CompiledField
import compiled.FieldArgument

object Android_GetInitImageDimensionsQuerySelections {
  private val __init_images_by_pk: List<AppUtils>

  val __root: List<AppUtils>

  init {
    // Type and argument lookups are evaluated, but only the selection lists are kept.
    __init_images_by_pk = listOf(
      BlueprintHelpers.createUuidField(Uuid),
      run {
        // Both int fields use the plain, nullable GraphQLInt type rather than a nonNull wrap.
        GraphQLInt.type
        CompiledField()
      },
      run {
        GraphQLInt.type
        CompiledField()
      }
    )

    Init_images.type
    Query_root.__init_images_by_pk_id
    listOf(FieldArgument(5))
    __root = listOf(CompiledField())
  }
}
