/*
 * Converts the JSON response of the blueprint generation details query into nested Kotlin objects
 * and back, with one adapter object per level of nesting. Reading runs top-down: Data reads
 * blueprintExecutionGenerations, whose edges array holds Edge objects, each with a Node whose
 * optional blueprintVersion holds a Blueprint with an optional thumbnails list. Each fromJson
 * gathers fields into local nullable variables and builds the result only after the loop ends,
 * sending required fields that are still null to missingField. Each toJson writes the same names
 * in the same order, and the adapters keep no state between calls.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment
import ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object Android_GetBlueprintGenerationDetailsQuery_ResponseAdapter {

  object Data : Adapter<Android_GetBlueprintGenerationDetailsQuery.Data> {
    /**
     * selectName returns an index into this list, so the when branches below depend on its order;
     * adding a field means appending a name here and a branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("blueprintExecutionGenerations")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintGenerationDetailsQuery.Data {
      var blueprintExecutionGenerations: Android_GetBlueprintGenerationDetailsQuery.BlueprintExecutionGenerations? = null
      // The loop keeps reading while selectName returns a listed index and stops on anything else;
      // a key that appears twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> blueprintExecutionGenerations =
              Adapters.obj(BlueprintExecutionGenerations, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field counts as missing only after the whole object has been read, so the order
      // of keys in the JSON does not matter.
      return Android_GetBlueprintGenerationDetailsQuery.Data(
        blueprintExecutionGenerations = blueprintExecutionGenerations ?:
            missingField(reader, "blueprintExecutionGenerations")
      )
    }

    /**
     * Writes the field name, then passes the value to the same obj adapter that fromJson uses, so
     * writing mirrors reading level by level.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetBlueprintGenerationDetailsQuery.Data,
    ) {
      writer.name("blueprintExecutionGenerations")
      Adapters.obj(BlueprintExecutionGenerations, false).toJson(writer, customScalarAdapters,
          value.blueprintExecutionGenerations)
    }
  }

  object BlueprintExecutionGenerations :
      Adapter<Android_GetBlueprintGenerationDetailsQuery.BlueprintExecutionGenerations> {
    val RESPONSE_NAMES: List<String> = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintGenerationDetailsQuery.BlueprintExecutionGenerations {
      var edges: List<Android_GetBlueprintGenerationDetailsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every element of the edges array is read with Edge; unlike thumbnails, edges has no
          // nullable wrapper and is treated as a required list.
          0 -> edges = Adapters.list(Adapters.obj(Edge,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintGenerationDetailsQuery.BlueprintExecutionGenerations(
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetBlueprintGenerationDetailsQuery.BlueprintExecutionGenerations,
    ) {
      writer.name("edges")
      Adapters.list(Adapters.obj(Edge, false)).toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<Android_GetBlueprintGenerationDetailsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintGenerationDetailsQuery.Edge {
      var node: Android_GetBlueprintGenerationDetailsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Adapters.obj(Node, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintGenerationDetailsQuery.Edge(
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetBlueprintGenerationDetailsQuery.Edge,
    ) {
      writer.name("node")
      Adapters.obj(Node, false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<Android_GetBlueprintGenerationDetailsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("blueprintVersion")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintGenerationDetailsQuery.Node {
      // blueprintVersion is the only optional object on the path from Data down to Blueprint.
      var blueprintVersion: Android_GetBlueprintGenerationDetailsQuery.BlueprintVersion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets a JSON null give a null value, and a missing key leaves the
          // variable null as well.
          0 -> blueprintVersion =
              Adapters.nullable(Adapters.obj(BlueprintVersion,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField fallback here, so a Node without a blueprintVersion is still built.
      return Android_GetBlueprintGenerationDetailsQuery.Node(
        blueprintVersion = blueprintVersion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetBlueprintGenerationDetailsQuery.Node,
    ) {
      writer.name("blueprintVersion")
      // The key is written even when blueprintVersion is null, with the nullable wrapper handling
      // the null value.
      Adapters.nullable(Adapters.obj(BlueprintVersion, false)).toJson(writer,
          customScalarAdapters, value.blueprintVersion)
    }
  }

  object BlueprintVersion : Adapter<Android_GetBlueprintGenerationDetailsQuery.BlueprintVersion> {
    val RESPONSE_NAMES: List<String> = listOf("blueprint")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintGenerationDetailsQuery.BlueprintVersion {
      var blueprint: Android_GetBlueprintGenerationDetailsQuery.Blueprint? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> blueprint = Adapters.obj(Blueprint, false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintGenerationDetailsQuery.BlueprintVersion(
        blueprint = blueprint ?: missingField(reader, "blueprint")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetBlueprintGenerationDetailsQuery.BlueprintVersion,
    ) {
      writer.name("blueprint")
      Adapters.obj(Blueprint, false).toJson(writer, customScalarAdapters,
          value.blueprint)
    }
  }

  object Blueprint : Adapter<Android_GetBlueprintGenerationDetailsQuery.Blueprint> {
    /**
     * For example, a key "name" selects index 1 and is read as a String, while "thumbnails"
     * selects index 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("akUUID", "name", "thumbnails")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintGenerationDetailsQuery.Blueprint {
      var akUUID: String? = null
      var name: String? = null
      var thumbnails: List<Android_GetBlueprintGenerationDetailsQuery.Thumbnail>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> akUUID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The whole thumbnails list may be null. Each element uses obj with true, the only true
          // flag in this file, and Thumbnail is the only adapter here that rewinds the reader.
          2 -> thumbnails =
              Adapters.nullable(Adapters.list(Adapters.obj(Thumbnail,
              true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"akUUID":"a","name":"b"} with no thumbnails key gives thumbnails = null,
      // while an object without name goes to missingField.
      return Android_GetBlueprintGenerationDetailsQuery.Blueprint(
        akUUID = akUUID ?: missingField(reader, "akUUID"),
        name = name ?: missingField(reader, "name"),
        thumbnails = thumbnails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetBlueprintGenerationDetailsQuery.Blueprint,
    ) {
      writer.name("akUUID")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("thumbnails")
      Adapters.nullable(Adapters.list(Adapters.obj(Thumbnail, true))).toJson(writer,
          customScalarAdapters, value.thumbnails)
    }
  }

  object Thumbnail : Adapter<Android_GetBlueprintGenerationDetailsQuery.Thumbnail> {
    /**
     * Only __typename is selected here, and the loop stops at the first other key. The fragment
     * adapter reads the object's remaining fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetBlueprintGenerationDetailsQuery.Thumbnail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment result is kept as one value beside __typename, not merged into Thumbnail
      // field by field.
      val blueprintThumbnailFragment: BlueprintThumbnailFragment =
          BlueprintThumbnailFragmentImpl_ResponseAdapter.BlueprintThumbnailFragment.fromJson(reader,
              customScalarAdapters)

      // __typename is checked only after the fragment has read, so when it is missing,
      // missingField is reached after the fragment adapter has already run.
      return Android_GetBlueprintGenerationDetailsQuery.Thumbnail(
        __typename = __typename ?: missingField(reader, "__typename"),
        blueprintThumbnailFragment = blueprintThumbnailFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetBlueprintGenerationDetailsQuery.Thumbnail,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename into the same object, matching
      // how fromJson splits the object between the two readers.
      BlueprintThumbnailFragmentImpl_ResponseAdapter.BlueprintThumbnailFragment.toJson(writer,
          customScalarAdapters, value.blueprintThumbnailFragment)
    }
  }
}
