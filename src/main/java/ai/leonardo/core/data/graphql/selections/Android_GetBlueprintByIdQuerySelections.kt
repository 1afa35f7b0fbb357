/*
 * Describes a query that loads one Blueprint by its akUUID and returns the fields of the blueprint
 * generation fragment together with a page of the blueprint's versions. The selections nest four
 * levels deep: blueprint, then the versions connection, then its edges, then each edge's node
 * holding the version data. Each level's list is declared before the list that embeds it, because
 * object properties initialize in declaration order and __root, built last, pulls in the whole
 * tree.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.BlueprintGenerationFragmentSelections
import ai.leonardo.core.data.graphql.type.Blueprint
import ai.leonardo.core.data.graphql.type.GraphQLID
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.JSON
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Version
import ai.leonardo.core.data.graphql.type.VersionConnection
import ai.leonardo.core.data.graphql.type.VersionEdge
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object Android_GetBlueprintByIdQuerySelections {
  /**
   * Each version node carries a non-null blueprintId and a non-null JSON version payload.
   * versionNumber is nullable, so a version may come back without a number.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprintId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "versionNumber",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = JSON.type.notNull()
    ).build()
  )

  /**
   * An edge holds only its non-null node. No cursor is selected, so this result offers no edge
   * position to continue paging from.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Version.type.notNull()
    ).selections(__node)
      .build()
  )

  /**
   * edges is a non-null list of non-null edges, so a blueprint with no matching versions gives an
   * empty list.
   */
  private val __versions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = VersionEdge.type.notNull().list().notNull()
    ).selections(__edges)
      .build()
  )

  /**
   * The fragment is applied when __typename is Blueprint. versions is selected beside it at the
   * same level, so the parsed blueprint gets both the fragment's fields and the versions
   * connection. The first and where arguments of versions are both bound to operation variables,
   * so the caller decides which versions are requested and how many.
   */
  private val __blueprint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Blueprint",
      possibleTypes = listOf("Blueprint")
    ).selections(BlueprintGenerationFragmentSelections.__root)
      .build(),
    CompiledField.Builder(
      name = "versions",
      type = VersionConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Blueprint.__versions_first).value(CompiledVariable("first")).build(),
        CompiledArgument.Builder(Blueprint.__versions_where).value(CompiledVariable("where")).build()
      )
    ).selections(__versions)
      .build()
  )

  /**
   * The blueprint is looked up through the akUUID variable. Its type is non-null, so a successful
   * response always includes a blueprint object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprint",
      type = Blueprint.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query_root.__blueprint_akUUID).value(CompiledVariable("akUUID")).build()
      )
    ).selections(__blueprint)
      .build()
  )
}
