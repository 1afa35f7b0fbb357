/*
 * Converts the JSON response of Android_GetBlueprintIdsForGenerationsQuery to and from its Kotlin
 * classes, with one nested adapter per level: Data holds blueprintExecutionGenerations, which
 * holds a list of Edge; each Edge holds a Node, each Node an optional generationId and an optional
 * BlueprintVersion, and a BlueprintVersion holds a Blueprint carrying akUUID. Each fromJson walks
 * the current object with selectName, keeps each matched field in a local, and builds its class
 * once no further listed name matches. Each toJson writes the same fields back in a fixed order.
 * The levels reach each other through Adapters.obj and Adapters.list, so reading starts at Data
 * and descends one level per nested object.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintIdsForGenerationsQuery
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetBlueprintIdsForGenerationsQuery_ResponseAdapter {
  object Data : Adapter<Android_GetBlueprintIdsForGenerationsQuery.Data> {
    /**
     * fromJson matches names against this list, and a name's position is the index selectName
     * returns, so reordering it without changing the when branches would send values into the
     * wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("blueprintExecutionGenerations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintIdsForGenerationsQuery.Data {
      var _blueprintExecutionGenerations:
          Android_GetBlueprintIdsForGenerationsQuery.BlueprintExecutionGenerations? = null
      // The loop keeps going while selectName returns a known index and stops on any other result.
      // A repeated key reassigns the local, so its last occurrence wins.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blueprintExecutionGenerations = Adapters.obj(BlueprintExecutionGenerations,
              false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If blueprintExecutionGenerations never matched, the local is still null and missingField
      // throws instead of building Data.
      return Android_GetBlueprintIdsForGenerationsQuery.Data(
        _blueprintExecutionGenerations ?: missingField(reader, "blueprintExecutionGenerations")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetBlueprintIdsForGenerationsQuery.Data
    ) {
      // Only the name/value pair is written; there is no beginObject or endObject here, so the
      // enclosing object is opened and closed outside this method.
      writer.name("blueprintExecutionGenerations")
      Adapters.obj(BlueprintExecutionGenerations, false).toJson(writer, customScalarAdapters,
          value.blueprintExecutionGenerations)
    }
  }

  object BlueprintExecutionGenerations :
      Adapter<Android_GetBlueprintIdsForGenerationsQuery.BlueprintExecutionGenerations> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintIdsForGenerationsQuery.BlueprintExecutionGenerations {
      var _edges: List<Android_GetBlueprintIdsForGenerationsQuery.Edge>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Edge reads each array element in turn. An empty array gives an empty list, which
          // passes the missingField check below because only null triggers it.
          0 -> _edges = Adapters.list(Adapters.obj(Edge, false)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return Android_GetBlueprintIdsForGenerationsQuery.BlueprintExecutionGenerations(
        _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetBlueprintIdsForGenerationsQuery.BlueprintExecutionGenerations
    ) {
      writer.name("edges")
      Adapters.list(Adapters.obj(Edge, false)).toJson(writer, customScalarAdapters,
          value.edges)
    }
  }

  object Edge : Adapter<Android_GetBlueprintIdsForGenerationsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintIdsForGenerationsQuery.Edge {
      var _node: Android_GetBlueprintIdsForGenerationsQuery.Node? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node is required at this level: a missing node throws through missingField, even
          // though every field inside Node may be null.
          0 -> _node = Adapters.obj(Node, false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Android_GetBlueprintIdsForGenerationsQuery.Edge(
        _node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetBlueprintIdsForGenerationsQuery.Edge
    ) {
      writer.name("node")
      Adapters.obj(Node, false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<Android_GetBlueprintIdsForGenerationsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("generationId",
        "blueprintVersion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintIdsForGenerationsQuery.Node {
      var _generationId: String? = null
      var _blueprintVersion: Android_GetBlueprintIdsForGenerationsQuery.BlueprintVersion? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both locals start as null, so an object with neither key still builds a Node: {} gives
          // Node(null, null) rather than an error.
          0 -> _generationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A non-null blueprintVersion is still checked further down: BlueprintVersion requires
          // blueprint and Blueprint requires akUUID. So {"blueprintVersion":{}} throws for the
          // missing blueprint, while {"blueprintVersion":null} is accepted.
          1 -> _blueprintVersion =
              Adapters.nullable(Adapters.obj(BlueprintVersion,
              false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are optional in the response.
      return Android_GetBlueprintIdsForGenerationsQuery.Node(
        _generationId,
        _blueprintVersion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetBlueprintIdsForGenerationsQuery.Node
    ) {
      // Both names are always written, whatever their values, so the output keeps the same keys
      // even for Node(null, null).
      writer.name("generationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.generationId)
      writer.name("blueprintVersion")
      Adapters.nullable(Adapters.obj(BlueprintVersion,
          false)).toJson(writer, customScalarAdapters, value.blueprintVersion)
    }
  }

  object BlueprintVersion : Adapter<Android_GetBlueprintIdsForGenerationsQuery.BlueprintVersion> {
    val RESPONSE_NAMES: List<String> = listOf("blueprint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintIdsForGenerationsQuery.BlueprintVersion {
      var _blueprint: Android_GetBlueprintIdsForGenerationsQuery.Blueprint? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blueprint = Adapters.obj(Blueprint,
              false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Android_GetBlueprintIdsForGenerationsQuery.BlueprintVersion(
        _blueprint ?: missingField(reader, "blueprint")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetBlueprintIdsForGenerationsQuery.BlueprintVersion
    ) {
      writer.name("blueprint")
      Adapters.obj(Blueprint, false).toJson(writer, customScalarAdapters, value.blueprint)
    }
  }

  object Blueprint : Adapter<Android_GetBlueprintIdsForGenerationsQuery.Blueprint> {
    val RESPONSE_NAMES: List<String> = listOf("akUUID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintIdsForGenerationsQuery.Blueprint {
      var _akUUID: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used here rather than the nullable one, which makes akUUID the only
          // required string field in this response.
          0 -> _akUUID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Android_GetBlueprintIdsForGenerationsQuery.Blueprint(
        _akUUID ?: missingField(reader, "akUUID")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetBlueprintIdsForGenerationsQuery.Blueprint
    ) {
      writer.name("akUUID")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
    }
  }
}
