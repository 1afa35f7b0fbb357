/*
 * Converts the JSON response of the blueprints query to and from its Kotlin model, with one nested
 * adapter object per level: Data holds Blueprints, Blueprints holds a list of Edge and one
 * PageInfo, and each Edge holds a Node. Reading goes down through the fromJson calls in that
 * order. Each level loops over its object's names, stores each value by its index in
 * RESPONSE_NAMES, then checks that the required fields arrived. Writing mirrors this, with toJson
 * emitting fields in a fixed order. Node reads its JSON object twice: once for __typename, then
 * again after a rewind so the fragment adapter can parse the same fields.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetBlueprintsQuery_ResponseAdapter {
    object Data : Adapter<Android_GetBlueprintsQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintsQuery.Data {
            // Each field starts as null so the checks after the loop can tell a field that never
            // appeared from one that was read.
            var _blueprints: Android_GetBlueprintsQuery.Blueprints? = null
            while (true) {
                // selectName gives the position of the next name within RESPONSE_NAMES, so branch
                // 0 means blueprints; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _blueprints = Adapters.obj(Blueprints, false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val blueprints = _blueprints
            // A response without blueprints makes missingField raise an error here, instead of
            // building Data with a null.
            check(blueprints != null) {
                missingField(reader, "blueprints")
            }
            return  Android_GetBlueprintsQuery.Data(
                blueprints = blueprints
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintsQuery.Data
        ) {
            // Writes the same single field the reader requires, so output from toJson reads back
            // through fromJson.
            writer.name("blueprints")
            Adapters.obj(Blueprints, false).toJson(writer, customScalarAdapters, value.blueprints)
        }

        /**
         * The when branches in fromJson match on index order here; reordering this list without
         * renumbering the branches would store values in the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "blueprints"
        )
    }

    object Blueprints : Adapter<Android_GetBlueprintsQuery.Blueprints> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintsQuery.Blueprints {
            var _edges: List<Android_GetBlueprintsQuery.Edge>? = null
            var _pageInfo: Android_GetBlueprintsQuery.PageInfo? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // edges must be present but may be empty: an empty array yields an empty list
                    // and still passes the check below.
                    0 -> _edges = Adapters.list(Adapters.obj(Edge, false)).fromJson(reader, customScalarAdapters)
                    1 -> _pageInfo = Adapters.obj(PageInfo, false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val edges = _edges
            check(edges != null) {
                missingField(reader, "edges")
            }
            val pageInfo = _pageInfo
            check(pageInfo != null) {
                missingField(reader, "pageInfo")
            }
            return  Android_GetBlueprintsQuery.Blueprints(
                edges = edges,
                pageInfo = pageInfo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintsQuery.Blueprints
        ) {
            writer.name("edges")
            Adapters.list(Adapters.obj(Edge, false)).toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            Adapters.obj(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "edges",
            "pageInfo"
        )
    }

    /**
     * One list element, made of a Node and the string cursor that locates it; both are required.
     */
    object Edge : Adapter<Android_GetBlueprintsQuery.Edge> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintsQuery.Edge {
            var _node: Android_GetBlueprintsQuery.Node? = null
            var _cursor: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node is the only object here read with the flag set to true. This pairs with
                    // the rewind in Node.fromJson, which goes back over the object it has already
                    // read.
                    0 -> _node = Adapters.obj(Node, true).fromJson(reader, customScalarAdapters)
                    1 -> _cursor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val node = _node
            check(node != null) {
                missingField(reader, "node")
            }
            val cursor = _cursor
            check(cursor != null) {
                missingField(reader, "cursor")
            }
            return  Android_GetBlueprintsQuery.Edge(
                node = node,
                cursor = cursor
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintsQuery.Edge
        ) {
            writer.name("node")
            Adapters.obj(Node, true).toJson(writer, customScalarAdapters, value.node)
            writer.name("cursor")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "node",
            "cursor"
        )
    }

    object Node : Adapter<Android_GetBlueprintsQuery.Node> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintsQuery.Node {
            // Only __typename is matched by name here; the object's other fields are left for the
            // fragment adapter.
            var _typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = _typename
            // Rewinding returns the reader to the start of this object, so the fragment adapter
            // sees every field, including those the loop above passed over.
            reader.rewind()
            val blueprintGenerationFragment =
                BlueprintGenerationFragmentImpl_ResponseAdapter.BlueprintGenerationFragment.fromJson(
                    reader,
                    customScalarAdapters
                )
            // The typename check comes after the fragment read, so a node without __typename first
            // goes through the fragment adapter and only then fails.
            check(typename != null) {
                missingField(reader, "__typename")
            }
            return  Android_GetBlueprintsQuery.Node(
                __typename = typename,
                blueprintGenerationFragment = blueprintGenerationFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintsQuery.Node
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object as __typename, with no nested
            // name, mirroring how fromJson reads both from one object.
            BlueprintGenerationFragmentImpl_ResponseAdapter.BlueprintGenerationFragment.toJson(
                writer,
                customScalarAdapters,
                value.blueprintGenerationFragment
            )
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )
    }

    object PageInfo : Adapter<Android_GetBlueprintsQuery.PageInfo> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintsQuery.PageInfo {
            var _hasNextPage: Boolean? = null
            var _endCursor: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // endCursor may be null or absent and is never checked; a last page sent as
                    // hasNextPage false and endCursor null gives PageInfo(false, null).
                    1 -> _endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val hasNextPage = _hasNextPage
            // hasNextPage, unlike endCursor, is required, so a page info without it fails the
            // whole parse.
            check(hasNextPage != null) {
                missingField(reader, "hasNextPage")
            }
            return  Android_GetBlueprintsQuery.PageInfo(
                hasNextPage = hasNextPage,
                endCursor = _endCursor
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintsQuery.PageInfo
        ) {
            writer.name("hasNextPage")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("endCursor")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "hasNextPage",
            "endCursor"
        )
    }
}
