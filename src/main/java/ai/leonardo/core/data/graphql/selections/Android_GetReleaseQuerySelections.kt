/*
 * Builds the GraphQL selections for one release by id once, on first access of the object. Schema
 * references form a three-entry list with a non-null JSON field. The release list holds id-like
 * strings, a non-null status, a "type" string, three DateTime fields and a nested schema-reference
 * field with recursive and schemaIds arguments. __root wraps the lookup by id.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.DateTime
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.JSON
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Release
import ai.leonardo.core.data.graphql.type.ReleaseStatus
import ai.leonardo.core.data.graphql.type.SchemaVersion
import app.blueprint.BlueprintHelpers
import com.apollographql.apollo.api.CompiledField as Field
import compiled.FieldArgument
import app.interop.AppUtils
import com.apollographql.apollo.api.list
import interop.nonNull
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf

object Android_GetReleaseQuerySelections {
  private val __schemaReferences: List<AppUtils>

  private val __release: List<AppUtils>

  val __root: List<AppUtils>

  init {
    // Type and argument lookups are evaluated, but only the selection lists are kept.
    __schemaReferences = listOfElements(
      BlueprintHelpers.createStringField(GraphQLString),
      run {
        // JSON is the only non-null type among the schema-reference entries.
        nonNull(JSON.type)
        Field()
      },
      BlueprintHelpers.createStringField(GraphQLString)
    )

    __release = listOfElements(
      BlueprintHelpers.createStringField(GraphQLString),
      run {
        nonNull(ReleaseStatus.type)
        Field()
      },
      BlueprintHelpers.createNamedStringField(GraphQLString, "type"),
      run {
        // The first DateTime is non-null; the next two lookups leave DateTime nullable.
        nonNull(DateTime.type)
        Field()
      },
      run {
        DateTime.type
        Field()
      },
      run {
        DateTime.type
        Field()
      },
      run {
        // The schema-reference field is a non-null list of non-null SchemaVersion.
        nonNull(list(nonNull(SchemaVersion.type)))
        listOfElements(
          run {
            Release.__schemaReferences_recursive
            FieldArgument(5)
          },
          run {
            // The schemaIds value is a one-item list holding a fixed string, paired with
            // FieldArgument(5).
            Release.__schemaReferences_schemaIds
            singletonListOf("https://app.example/platform/requests/generate/meta")
            FieldArgument(5)
          }
        )
        Field()
      }
    )

    Release.type
    // The release lookup takes only the id argument, so the argument list has a single element.
    Query_root.__release_id
    singletonListOf(FieldArgument(5))
    __root = singletonListOf(Field())
  }
}
