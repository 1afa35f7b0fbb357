/*
 * Builds the GraphQL selections for one init image by primary key, once, on first access of the
 * object. The private list holds a Uuid field and two int fields. After the Init_images type and
 * the by-pk id argument are looked up, __root is set to one Field.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.Init_images
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Uuid
import app.blueprint.BlueprintHelpers
import com.apollographql.apollo.api.CompiledField as Field
import compiled.FieldArgument
import app.interop.AppUtils
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf

object Android_GetInitImageDimensionsQuerySelections {
  private val __init_images_by_pk: List<AppUtils>

  val __root: List<AppUtils>

  init {
    // Type and argument lookups are evaluated, but only the selection lists are kept.
    __init_images_by_pk = listOfElements(
      BlueprintHelpers.createUuidField(Uuid),
      run {
        // Both int fields use the plain, nullable GraphQLInt type rather than a nonNull wrap.
        GraphQLInt.type
        Field()
      },
      run {
        GraphQLInt.type
        Field()
      }
    )

    Init_images.type
    Query_root.__init_images_by_pk_id
    singletonListOf(FieldArgument(5))
    __root = singletonListOf(Field())
  }
}
