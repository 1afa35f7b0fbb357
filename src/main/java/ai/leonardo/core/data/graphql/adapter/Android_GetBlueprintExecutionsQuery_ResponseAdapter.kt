/*
 * Converts the JSON response of the blueprint-executions query into the
 * Android_GetBlueprintExecutionsQuery model tree and writes that tree back out. Each nested
 * response type has its own adapter object. Data reads blueprintExecutions, which holds a list of
 * edges, a PageInfo and totalCount. Each edge holds an execution node with its version, blueprint,
 * thumbnails and generation groups. Every fromJson loops on selectName over its RESPONSE_NAMES,
 * keeps each value in a local variable, and then builds the model, sending required fields that
 * are still null to AppHelpers.missingField. Every toJson writes the same keys in the same order.
 * Thumbnail and Generation read __typename, then rewind the reader to parse a shared fragment from
 * the same object.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragmentImpl_ResponseAdapter
import ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationStatus
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import ai.leonardo.core.data.graphql.type.adapter.BlueprintExecutionGenerationStatus_ResponseAdapter
import ai.leonardo.core.data.graphql.type.adapter.BlueprintExecutionStatus_ResponseAdapter

import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as AnyJson



import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Holds one adapter per nested response type, and the adapters refer to each other by name. Data
 * drives the whole tree, and every inner object is reached only through its parent's fromJson or
 * toJson.
 */
object Android_GetBlueprintExecutionsQuery_ResponseAdapter {

    // GetBlueprintExecutionsQuery adapters
    object Data : Adapter<Android_GetBlueprintExecutionsQuery.Data> {
        /**
         * Reads the top-level response object. The loop asks selectName for the index of the next
         * key within RESPONSE_NAMES. Index 0 means blueprintExecutions, and any other result ends
         * the loop, after which the model is built.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.Data {
            // Starts as null so that a response without the key can be detected after the loop
            // instead of slipping into the model.
            var blueprintExecutions: Android_GetBlueprintExecutionsQuery.BlueprintExecutions? =
                null

            while (true) {
                // Branch numbers are positions in RESPONSE_NAMES. Reordering or inserting a name
                // there means renumbering these branches to match, and the same holds for every
                // adapter below.
                when (reader.selectName(Data.RESPONSE_NAMES)) {
                    0 -> blueprintExecutions =
                        Adapters.obj(BlueprintExecutions).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // If the key never appeared, the null is handed with the reader and the field name to
            // AppHelpers.missingField rather than passed to the constructor.
            return Android_GetBlueprintExecutionsQuery.Data(
                blueprintExecutions ?: missingField(reader, "blueprintExecutions")
            )
        }

        /**
         * Writes only the field name and its value. Beginning and ending the enclosing object is
         * left to the caller, which reaches this adapter through Adapters.obj.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.Data
        ) {
            writer.name("blueprintExecutions")
            Adapters.obj(BlueprintExecutions).toJson(
                writer,
                customScalarAdapters,
                value.blueprintExecutions
            )
        }

        /**
         * Index 0 is blueprintExecutions, matching the single when branch above.
         */
        val RESPONSE_NAMES = listOf("blueprintExecutions")
    }

    object Thumbnail : Adapter<Android_GetBlueprintExecutionsQuery.Thumbnail> {
        /**
         * Parses one element of Blueprint.thumbnails in two passes over the same object. The first
         * pass reads only __typename, and the second, after the rewind, reads the whole object
         * again as a BlueprintThumbnailFragment.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.Thumbnail {
            var __typename: String? = null

            while (true) {
                // Any result other than 0 ends this first pass. The fragment pass that follows
                // starts over from the beginning of the object, so it does not depend on where
                // this loop stopped.
                when (reader.selectName(Thumbnail.RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment is read from the start of the same object again
            reader.rewind()
            val blueprintThumbnailFragment = BlueprintThumbnailFragmentImpl_ResponseAdapter.BlueprintThumbnailFragment.fromJson(
                reader,
                customScalarAdapters
            )

            // Both parts come from one JSON object. The model carries the typename string next to
            // a fragment parsed from the same keys, and a missing __typename goes to
            // AppHelpers.missingField even if the fragment parsed.
            return Android_GetBlueprintExecutionsQuery.Thumbnail(
                __typename ?: missingField(reader, "__typename"),
                blueprintThumbnailFragment
            )
        }

        /**
         * Mirrors the two read passes. __typename is written first, then the fragment adapter
         * writes its own fields into the same object, with no nested key between them.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.Thumbnail
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BlueprintThumbnailFragmentImpl_ResponseAdapter.BlueprintThumbnailFragment.toJson(
                writer,
                customScalarAdapters,
                value.blueprintThumbnailFragment
            )
        }

        /**
         * Only __typename is selected here, and all other thumbnail fields are left to the
         * fragment adapter.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }

    object BlueprintExecutions : Adapter<Android_GetBlueprintExecutionsQuery.BlueprintExecutions> {
        /**
         * Reads the paginated connection: the list of execution edges, the page info and the total
         * count. All three are required, and any one still null after the loop is routed to
         * AppHelpers.missingField.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.BlueprintExecutions {
            var blueprintExecutions: List<Android_GetBlueprintExecutionsQuery.BlueprintExecution>? =
                null
            var pageInfo: Android_GetBlueprintExecutionsQuery.PageInfo? = null
            var totalCount: Int? = null

            while (true) {
                when (reader.selectName(BlueprintExecutions.RESPONSE_NAMES)) {
                    // Each element is parsed by the BlueprintExecution edge adapter through obj.
                    // Unlike Blueprint.thumbnails, the list itself is not wrapped in nullable
                    // here.
                    0 -> blueprintExecutions =
                        Adapters.list(Adapters.obj(BlueprintExecution)).fromJson(
                            reader,
                            customScalarAdapters
                        )

                    1 -> pageInfo = Adapters.obj(PageInfo).fromJson(reader, customScalarAdapters)
                    // Worked case: for the key "totalCount", selectName returns 2, because it is
                    // third in RESPONSE_NAMES, so the integer lands in this branch.
                    2 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A totalCount of 0 or an empty execution list is kept, because ?: fires only on null.
            // Arguments are passed positionally in the order executions, pageInfo, totalCount.
            return Android_GetBlueprintExecutionsQuery.BlueprintExecutions(
                blueprintExecutions ?: missingField(reader, "blueprintExecutions"),
                pageInfo ?: missingField(reader, "pageInfo"),
                totalCount ?: missingField(reader, "totalCount")
            )
        }

        /**
         * Writes the three keys in the same order as RESPONSE_NAMES, each through the same adapter
         * that fromJson uses for it.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.BlueprintExecutions
        ) {
            writer.name("blueprintExecutions")
            Adapters.list(Adapters.obj(BlueprintExecution)).toJson(
                writer,
                customScalarAdapters,
                value.blueprintExecutions
            )

            writer.name("pageInfo")
            Adapters.obj(PageInfo).toJson(writer, customScalarAdapters, value.pageInfo)

            writer.name("totalCount")
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }

        /**
         * Index 0 is the list, 1 is pageInfo and 2 is totalCount, matching the when branches
         * above.
         */
        val RESPONSE_NAMES = listOf(
            "blueprintExecutions",
            "pageInfo",
            "totalCount"
        )
    }

    object BlueprintExecution : Adapter<Android_GetBlueprintExecutionsQuery.BlueprintExecution> {
        /**
         * Reads one edge of the connection: the execution node under blueprintExecution and its
         * pagination cursor string. Both are required.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.BlueprintExecution {
            // Typed as BlueprintExecution1, the node type, which keeps it apart from the edge type
            // BlueprintExecution that this adapter builds.
            var blueprintExecution: Android_GetBlueprintExecutionsQuery.BlueprintExecution1? = null
            var cursor: String? = null

            while (true) {
                when (reader.selectName(BlueprintExecution.RESPONSE_NAMES)) {
                    0 -> blueprintExecution =
                        Adapters.obj(BlueprintExecution1).fromJson(reader, customScalarAdapters)

                    // The cursor is read with the non-null StringAdapter, unlike
                    // PageInfo.endCursor, which uses NullableStringAdapter.
                    1 -> cursor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return Android_GetBlueprintExecutionsQuery.BlueprintExecution(
                blueprintExecution ?: missingField(reader, "blueprintExecution"),
                cursor ?: missingField(reader, "cursor")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.BlueprintExecution
        ) {
            writer.name("blueprintExecution")
            Adapters.obj(BlueprintExecution1).toJson(
                writer,
                customScalarAdapters,
                value.blueprintExecution
            )

            writer.name("cursor")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        }

        val RESPONSE_NAMES = listOf(
            "blueprintExecution",
            "cursor"
        )
    }

    object BlueprintExecution1 : Adapter<Android_GetBlueprintExecutionsQuery.BlueprintExecution1> {
        /**
         * Reads the execution node. akUUID, status, createdAt and blueprintExecutionGenerations
         * are required. blueprintVersion is the only optional field and is passed to the
         * constructor without a missingField fallback.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.BlueprintExecution1 {
            var akUUID: String? = null
            var status: BlueprintExecutionStatus? = null
            var createdAt: String? = null
            var blueprintVersion: Android_GetBlueprintExecutionsQuery.BlueprintVersion? = null
            var blueprintExecutionGenerations: Android_GetBlueprintExecutionsQuery.BlueprintExecutionGenerations? =
                null

            while (true) {
                when (reader.selectName(BlueprintExecution1.RESPONSE_NAMES)) {
                    0 -> akUUID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // status is decoded by the generated BlueprintExecutionStatus adapter rather
                    // than a string adapter, so the model holds the enum type.
                    1 -> status =
                        BlueprintExecutionStatus_ResponseAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )

                    // createdAt stays a raw String, and no date parsing happens here.
                    2 -> createdAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> blueprintVersion = Adapters.nullable(Adapters.obj(BlueprintVersion)).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    4 -> blueprintExecutionGenerations = Adapters.obj(BlueprintExecutionGenerations)
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Worked case: a node that has akUUID, status, createdAt and
            // blueprintExecutionGenerations but no blueprintVersion key builds with
            // blueprintVersion equal to null. A node missing createdAt instead sends that field to
            // AppHelpers.missingField.
            return Android_GetBlueprintExecutionsQuery.BlueprintExecution1(
                akUUID ?: missingField(reader, "akUUID"),
                status ?: missingField(reader, "status"),
                createdAt ?: missingField(reader, "createdAt"),
                blueprintVersion,
                blueprintExecutionGenerations
                    ?: missingField(reader, "blueprintExecutionGenerations")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.BlueprintExecution1
        ) {
            // Always writes all five keys. blueprintVersion is written through the nullable
            // wrapper even when its value is null.
            writer.name("akUUID")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)

            writer.name("status")
            BlueprintExecutionStatus_ResponseAdapter.toJson(
                writer,
                customScalarAdapters,
                value.status
            )

            writer.name("createdAt")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

            writer.name("blueprintVersion")
            Adapters.nullable(Adapters.obj(BlueprintVersion)).toJson(
                writer,
                customScalarAdapters,
                value.blueprintVersion
            )

            writer.name("blueprintExecutionGenerations")
            Adapters.obj(BlueprintExecutionGenerations).toJson(
                writer,
                customScalarAdapters,
                value.blueprintExecutionGenerations
            )
        }

        /**
         * Five names with indices 0 to 4, in the order of the when branches above and the keys
         * written by toJson.
         */
        val RESPONSE_NAMES = listOf(
            "akUUID",
            "status",
            "createdAt",
            "blueprintVersion",
            "blueprintExecutionGenerations"
        )
    }

    object BlueprintVersion : Adapter<Android_GetBlueprintExecutionsQuery.BlueprintVersion> {
        /**
         * Reads the blueprint version: the required blueprint object and uiMetadata, whose shape
         * is not fixed and which AnyAdapter reads into an Any.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.BlueprintVersion {
            var blueprint: Android_GetBlueprintExecutionsQuery.Blueprint? = null
            // If this is still null after the loop, whether because the key was absent or because
            // the value read as null, it goes to AppHelpers.missingField.
            var uiMetadata: Any? = null

            while (true) {
                when (reader.selectName(BlueprintVersion.RESPONSE_NAMES)) {
                    0 -> blueprint = Adapters.obj(Blueprint).fromJson(reader, customScalarAdapters)
                    1 -> uiMetadata = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return Android_GetBlueprintExecutionsQuery.BlueprintVersion(
                blueprint ?: missingField(reader, "blueprint"),
                uiMetadata ?: missingField(reader, "uiMetadata")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.BlueprintVersion
        ) {
            writer.name("blueprint")
            Adapters.obj(Blueprint).toJson(writer, customScalarAdapters, value.blueprint)

            writer.name("uiMetadata")
            AnyJson.write(writer, value.uiMetadata)
        }

        val RESPONSE_NAMES = listOf(
            "blueprint",
            "uiMetadata"
        )
    }

    object Blueprint : Adapter<Android_GetBlueprintExecutionsQuery.Blueprint> {
        /**
         * Reads the blueprint: the required akUUID and name, plus an optional thumbnails list.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.Blueprint {
            var akUUID: String? = null
            var name: String? = null
            var thumbnails: List<Android_GetBlueprintExecutionsQuery.Thumbnail>? = null

            while (true) {
                when (reader.selectName(Blueprint.RESPONSE_NAMES)) {
                    0 -> akUUID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // The list as a whole is nullable, but its elements are not. Each element goes
                    // through the Thumbnail adapter with the true flag, which is passed only for
                    // Thumbnail and Generation, the two adapters that call reader.rewind().
                    2 -> thumbnails =
                        Adapters.nullable(Adapters.list(Adapters.obj(Thumbnail, true))).fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> break
                }
            }

            // thumbnails is passed straight through. A missing key gives a Blueprint with null
            // thumbnails rather than a missingField call.
            return Android_GetBlueprintExecutionsQuery.Blueprint(
                akUUID ?: missingField(reader, "akUUID"),
                name ?: missingField(reader, "name"),
                thumbnails
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.Blueprint
        ) {
            writer.name("akUUID")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)

            writer.name("name")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("thumbnails")
            Adapters.nullable(Adapters.list(Adapters.obj(Thumbnail, true))).toJson(
                writer,
                customScalarAdapters,
                value.thumbnails
            )
        }

        val RESPONSE_NAMES = listOf(
            "akUUID",
            "name",
            "thumbnails"
        )
    }

    object BlueprintExecutionGenerations :
        Adapter<Android_GetBlueprintExecutionsQuery.BlueprintExecutionGenerations> {
        /**
         * Reads the wrapper around the generation list. Its single key, blueprintGenerations, is
         * required.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.BlueprintExecutionGenerations {
            var blueprintGenerations: List<Android_GetBlueprintExecutionsQuery.BlueprintGeneration>? =
                null

            while (true) {
                when (reader.selectName(BlueprintExecutionGenerations.RESPONSE_NAMES)) {
                    // An empty JSON array gives an empty list, which is not null and so passes the
                    // missingField check.
                    0 -> blueprintGenerations =
                        Adapters.list(Adapters.obj(BlueprintGeneration)).fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> break
                }
            }

            return Android_GetBlueprintExecutionsQuery.BlueprintExecutionGenerations(
                blueprintGenerations ?: missingField(reader, "blueprintGenerations")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.BlueprintExecutionGenerations
        ) {
            writer.name("blueprintGenerations")
            Adapters.list(Adapters.obj(BlueprintGeneration)).toJson(
                writer,
                customScalarAdapters,
                value.blueprintGenerations
            )
        }

        val RESPONSE_NAMES = listOf("blueprintGenerations")
    }

    object BlueprintGeneration : Adapter<Android_GetBlueprintExecutionsQuery.BlueprintGeneration> {
        /**
         * Reads one generation entry, which only wraps a required generationGroup object.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.BlueprintGeneration {
            var generationGroup: Android_GetBlueprintExecutionsQuery.GenerationGroup? = null

            while (true) {
                when (reader.selectName(BlueprintGeneration.RESPONSE_NAMES)) {
                    0 -> generationGroup =
                        Adapters.obj(GenerationGroup).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return Android_GetBlueprintExecutionsQuery.BlueprintGeneration(
                generationGroup ?: missingField(reader, "generationGroup")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.BlueprintGeneration
        ) {
            writer.name("generationGroup")
            Adapters.obj(GenerationGroup).toJson(
                writer,
                customScalarAdapters,
                value.generationGroup
            )
        }

        val RESPONSE_NAMES = listOf("generationGroup")
    }

    object GenerationGroup : Adapter<Android_GetBlueprintExecutionsQuery.GenerationGroup> {
        /**
         * Reads a generation group. Only status is required, while generation and failedReason are
         * both nullable, so a group may carry either, both or neither.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.GenerationGroup {
            var generation: Android_GetBlueprintExecutionsQuery.Generation? = null
            var status: BlueprintExecutionGenerationStatus? = null
            var failedReason: Android_GetBlueprintExecutionsQuery.FailedReason? = null

            while (true) {
                when (reader.selectName(GenerationGroup.RESPONSE_NAMES)) {
                    // Generation is the other adapter that rewinds the reader, and like Thumbnail
                    // it is passed the true flag.
                    0 -> generation =
                        Adapters.nullable(Adapters.obj(Generation, true)).fromJson(reader, customScalarAdapters)

                    1 -> status =
                        BlueprintExecutionGenerationStatus_ResponseAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )

                    2 -> failedReason = Adapters.nullable(Adapters.obj(FailedReason)).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }

            // Worked case: {"generation": null, "status": <value>, "failedReason": {"message":
            // "x"}} gives generation equal to null, the decoded status, and a FailedReason holding
            // "x". Only a missing status reaches missingField.
            return Android_GetBlueprintExecutionsQuery.GenerationGroup(
                generation, status ?: missingField(reader, "status"), failedReason,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.GenerationGroup
        ) {
            writer.name("generation")
            Adapters.nullable(Adapters.obj(Generation, true)).toJson(
                writer,
                customScalarAdapters,
                value.generation
            )

            writer.name("status")
            BlueprintExecutionGenerationStatus_ResponseAdapter.toJson(
                writer,
                customScalarAdapters,
                value.status
            )

            writer.name("failedReason")
            Adapters.nullable(Adapters.obj(FailedReason)).toJson(
                writer,
                customScalarAdapters,
                value.failedReason
            )
        }

        val RESPONSE_NAMES = listOf(
            "generation",
            "status",
            "failedReason"
        )
    }

    object Generation : Adapter<Android_GetBlueprintExecutionsQuery.Generation> {
        /**
         * Uses the same two-pass scheme as Thumbnail: __typename first, then, after the rewind,
         * the whole object again as a GenerationFragment.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.Generation {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(Generation.RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment is read from the start of the same object again
            reader.rewind()
            val generationFragment =
                GenerationFragmentImpl_ResponseAdapter.GenerationFragment.fromJson(
                    reader,
                    customScalarAdapters
                )

            return Android_GetBlueprintExecutionsQuery.Generation(
                __typename ?: missingField(reader, "__typename"),
                generationFragment
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its fields to the same object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.Generation
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            GenerationFragmentImpl_ResponseAdapter.GenerationFragment.toJson(
                writer,
                customScalarAdapters,
                value.generationFragment
            )
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object FailedReason : Adapter<Android_GetBlueprintExecutionsQuery.FailedReason> {
        /**
         * Reads the failure detail. Its only field, message, is required and is read with the
         * non-null StringAdapter.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.FailedReason {
            var message: String? = null

            while (true) {
                when (reader.selectName(FailedReason.RESPONSE_NAMES)) {
                    0 -> message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return Android_GetBlueprintExecutionsQuery.FailedReason(
                message ?: missingField(reader, "message")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.FailedReason
        ) {
            writer.name("message")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        val RESPONSE_NAMES = listOf("message")
    }

    object PageInfo : Adapter<Android_GetBlueprintExecutionsQuery.PageInfo> {
        /**
         * Reads the pagination state. hasNextPage is required, and endCursor is optional.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetBlueprintExecutionsQuery.PageInfo {
            var hasNextPage: Boolean? = null
            var endCursor: String? = null

            while (true) {
                when (reader.selectName(PageInfo.RESPONSE_NAMES)) {
                    0 -> hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Worked case: {"hasNextPage": false, "endCursor": null} builds PageInfo(false, null),
            // and with hasNextPage absent the null goes to missingField instead. Because ?: fires
            // only on null, false is kept as a real value and never mistaken for a missing one.
            return Android_GetBlueprintExecutionsQuery.PageInfo(
                hasNextPage ?: missingField(reader, "hasNextPage"),
                endCursor
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetBlueprintExecutionsQuery.PageInfo
        ) {
            writer.name("hasNextPage")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

            writer.name("endCursor")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }

        /**
         * Index 0 is hasNextPage and 1 is endCursor, matching the branches in fromJson and the
         * write order in toJson.
         */
        val RESPONSE_NAMES = listOf(
            "hasNextPage",
            "endCursor"
        )
    }
}
