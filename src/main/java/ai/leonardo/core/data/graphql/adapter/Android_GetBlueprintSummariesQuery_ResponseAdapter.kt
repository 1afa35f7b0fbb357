/*
 * Converts the JSON response of Android_GetBlueprintSummariesQuery to and from its Kotlin classes:
 * Data holds blueprints, which holds a list of Edge, each carrying a required Node. Each fromJson
 * matches names by index with selectName and throws through missingField for any required field
 * that was not found. Node works differently from the other levels: it reads only __typename
 * itself, then rewinds the reader and hands the same object to BlueprintGenerationFragment. A
 * Node's contents therefore come from two passes over one JSON object.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetBlueprintSummariesQuery_ResponseAdapter {
  object Data : Adapter<Android_GetBlueprintSummariesQuery.Data> {
    /**
     * Index 0 is the only branch fromJson handles; any other result from selectName ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("blueprints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintSummariesQuery.Data {
      var _blueprints: Android_GetBlueprintSummariesQuery.Blueprints? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blueprints = Adapters.obj(Blueprints,
              false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Android_GetBlueprintSummariesQuery.Data(
        _blueprints ?: missingField(reader, "blueprints")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetBlueprintSummariesQuery.Data
    ) {
      writer.name("blueprints")
      Adapters.obj(Blueprints, false).toJson(writer, customScalarAdapters,
          value.blueprints)
    }
  }

  object Blueprints : Adapter<Android_GetBlueprintSummariesQuery.Blueprints> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintSummariesQuery.Blueprints {
      var _edges: List<Android_GetBlueprintSummariesQuery.Edge>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty edges array yields an empty list, not an error; only an edges key that never
          // appears reaches missingField.
          0 -> _edges = Adapters.list(Adapters.obj(Edge, false)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return Android_GetBlueprintSummariesQuery.Blueprints(
        _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetBlueprintSummariesQuery.Blueprints
    ) {
      writer.name("edges")
      Adapters.list(Adapters.obj(Edge, false)).toJson(writer, customScalarAdapters,
          value.edges)
    }
  }

  object Edge : Adapter<Android_GetBlueprintSummariesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintSummariesQuery.Edge {
      var _node: Android_GetBlueprintSummariesQuery.Node? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag is the one difference from the other obj calls in these adapters, and it
          // goes with the rewind that Node.fromJson performs on the same object.
          0 -> _node = Adapters.obj(Node, true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Android_GetBlueprintSummariesQuery.Edge(
        _node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetBlueprintSummariesQuery.Edge
    ) {
      writer.name("node")
      Adapters.obj(Node, true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<Android_GetBlueprintSummariesQuery.Node> {
    /**
     * __typename is the only name this first pass looks for; every other key of the node is left
     * for the fragment to read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintSummariesQuery.Node {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // The fragment adapter reads from the rewound position, the start of this node object, and
      // its whole result is stored as blueprintGenerationFragment.
      val blueprintGenerationFragment = BlueprintGenerationFragmentImpl_ResponseAdapter.BlueprintGenerationFragment.fromJson(reader, customScalarAdapters)
      // The missingField check runs after the fragment read, so a node without __typename throws
      // only once the fragment has been parsed.
      return Android_GetBlueprintSummariesQuery.Node(
        __typename ?: missingField(reader, "__typename"),
        blueprintGenerationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetBlueprintSummariesQuery.Node
    ) {
      // __typename is written first and the fragment adapter then writes into the same object, so
      // the output is one flat object, not a nested fragment object.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BlueprintGenerationFragmentImpl_ResponseAdapter.BlueprintGenerationFragment.toJson(writer, customScalarAdapters,
          value.blueprintGenerationFragment)
    }
  }
}
