/*
 * Builds the GraphQL selections for one init image by primary key once, on first access of the
 * object. The selections are a Uuid field and a string field. After the Init_images type and the
 * id argument are looked up, __root is set to one Field.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Init_images
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import com.apollographql.apollo.api.CompiledField as Field
import compiled.FieldArgument
import app.interop.AppUtils
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf

object Android_GetInitImageSourceQuerySelections {
  private val __init_images_by_pk: List<AppUtils>

  val __root: List<AppUtils>

  init {
    // Type and argument lookups are evaluated, but only the selection lists are kept.
    __init_images_by_pk = listOfElements(
      BlueprintHelpers.createUuidField(Uuid),
      BlueprintHelpers.createStringField(GraphQLString)
    )

    Init_images.type
    // Only the id argument is paired, so the argument list has one element.
    Query_root.__init_images_by_pk_id
    singletonListOf(FieldArgument(5))
    __root = singletonListOf(Field())
  }
}
