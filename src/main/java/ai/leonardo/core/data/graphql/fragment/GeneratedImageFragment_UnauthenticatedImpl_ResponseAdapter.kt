/*
 * Converts the unauthenticated generated-image fragment between JSON and its Kotlin model, using
 * one nested adapter object per level. The top adapter reads the image's scalar fields and hands
 * generation, user and variations to Generation, User and Variation, and Variation hands each
 * upscale detail to Upscale_detail. Reading runs a key loop driven by each adapter's
 * RESPONSE_NAMES, then checks the required fields, then builds the model. Two levels also read a
 * second fragment from the same JSON object after the loop: the top level reads
 * GeneratedImageModeration and Generation reads GenerationParamsFragment. Writing follows the
 * reading order, with each embedded fragment written last.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import ai.leonardo.core.data.graphql.adapter.I0
import ai.leonardo.core.data.graphql.adapter.d0
import com.apollographql.apollo.api.missingField

object GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter {
    object GeneratedImageFragment_Unauthenticated :
        Adapter<ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated> {
        /**
         * The index of each name is its branch number in fromJson's when, so "nsfw" at index 7
         * feeds branch 7. Inserting or reordering a name without renumbering the branches would
         * put values into the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "generation",
            "user",
            "variations",
            "id",
            "url",
            "cursor",
            "nsfw",
            "public",
            "motionMP4URL",
            "motionGIFURL",
            "likeCount",
            "trendingScore",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated {
            // All locals start null so the checks after the loop can tell which keys never
            // arrived. A key that appears twice just overwrites the earlier value.
            var __typename: String? = null
            var generation: ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Generation? = null
            var user: ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.User? = null
            var variations: List<ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Variation>? = null
            var id: String? = null
            var url: String? = null
            var cursor: String? = null
            var nsfw: Boolean? = null
            var public: Boolean? = null
            var motionMP4URL: String? = null
            var motionGIFURL: String? = null
            var likeCount: Int? = null
            var trendingScore: Double? = null
            while (true) {
                // Only indexes 0 to 12 have branches. Any other result from reader.I0 takes else
                // and ends the loop, so nothing after the loop runs until that happens.
                when (reader.I0(RESPONSE_NAMES)) {
                    // The !! throws a NullPointerException at once if this read gives null. A JSON
                    // null for __typename, id, url or cursor therefore fails here, before the
                    // required-field checks further down.
                    0 -> __typename = reader.nextString()!!
                    // Generation is the only nested obj adapter in this file built with true. Its
                    // fromJson is also the only nested one that reads its object a second time.
                    1 -> generation = Adapters.nullable(Adapters.obj(Generation, true)).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    2 -> user = Adapters.nullable(Adapters.obj(User, false)).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // Unlike generation and user, neither the list nor its elements has a nullable
                    // wrapper, so Variation parses every entry as a full object.
                    3 -> variations = Adapters.list(Adapters.obj(Variation, false)).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    4 -> id = reader.nextString()!!
                    5 -> url = reader.nextString()!!
                    6 -> cursor = reader.nextString()!!
                    // nsfw, likeCount and trendingScore are read directly from the reader with no
                    // nullable adapter. public, on the next line, uses NullableBooleanAdapter and
                    // so may stay null.
                    7 -> nsfw = reader.nextBoolean()
                    8 -> public = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> motionMP4URL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> motionGIFURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> likeCount = reader.nextInt()
                    12 -> trendingScore = reader.nextDouble()
                    else -> break
                }
            }
            // Read the moderation fragment from the same object again
            reader.rewind()
            // This call runs only after the key loop has ended, and its result gets no null check.
            // The model keeps it as its own generatedImageModeration property instead of merging
            // its fields.
            val generatedImageModeration =
                GeneratedImageModerationImpl_ResponseAdapter.GeneratedImageModeration.fromJson(
                    reader,
                    customScalarAdapters
                )
            // Each required field still null here is passed with its key name to mk.a_2.z.
            // generation, user, public, motionMP4URL and motionGIFURL are not checked, so their
            // nulls reach the model. For example, JSON with no "cursor" key leaves cursor null and
            // leads to missingField(reader, "cursor").
            __typename ?: missingField(reader, "__typename")
            variations ?: missingField(reader, "variations")
            id ?: missingField(reader, "id")
            url ?: missingField(reader, "url")
            cursor ?: missingField(reader, "cursor")
            nsfw ?: missingField(reader, "nsfw")
            likeCount ?: missingField(reader, "likeCount")
            trendingScore ?: missingField(reader, "trendingScore")
            // The result carries the thirteen parsed fields plus the moderation fragment. Passing
            // them by name keeps this call independent of the constructor's parameter order.
            return ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated(
                __typename = __typename,
                generation = generation,
                user = user,
                variations = variations,
                id = id,
                url = url,
                cursor = cursor,
                nsfw = nsfw,
                public = public,
                motionMP4URL = motionMP4URL,
                motionGIFURL = motionGIFURL,
                likeCount = likeCount,
                trendingScore = trendingScore,
                generatedImageModeration = generatedImageModeration,
            )
        }

        /**
         * Fields are written in RESPONSE_NAMES order. Required ones use non-nullable adapters such
         * as StringAdapter, IntAdapter and DoubleAdapter, matching the checks in fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated,
        ) {
            writer.d0("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.d0("generation")
            Adapters.nullable(Adapters.obj(Generation, true))
                .toJson(writer, customScalarAdapters, value.generation)
            writer.d0("user")
            Adapters.nullable(Adapters.obj(User, false)).toJson(
                writer,
                customScalarAdapters,
                value.user
            )
            writer.d0("variations")
            Adapters.list(Adapters.obj(Variation, false)).toJson(
                writer,
                customScalarAdapters,
                value.variations
            )
            writer.d0("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.d0("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.d0("cursor")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.d0("nsfw")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.nsfw)
            writer.d0("public")
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.public)
            writer.d0("motionMP4URL")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.motionMP4URL)
            writer.d0("motionGIFURL")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.motionGIFURL)
            writer.d0("likeCount")
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
            writer.d0("trendingScore")
            Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.trendingScore)
            // Unlike each field above, this one has no writer.d0 call before it. This matches
            // fromJson, where the moderation fragment comes from the same object rather than from
            // a named key.
            GeneratedImageModerationImpl_ResponseAdapter.GeneratedImageModeration.toJson(
                writer,
                customScalarAdapters, value.generatedImageModeration
            )
        }
    }

    /**
     * Reads the generation object twice: first its __typename through the key loop, then, after
     * the reread step, its GenerationParamsFragment, which it stores as a separate property.
     */
    object Generation :
        Adapter<ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Generation> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Generation {
            var __typename: String? = null
            while (true) {
                // Only index 0 has a branch, so the loop stops at the first result other than the
                // __typename index.
                when (reader.I0(RESPONSE_NAMES)) {
                    0 -> __typename = reader.nextString()!!
                    else -> break
                }
            }
            // Read the generation params fragment from the same object again
            reader.rewind()
            val generationParamsFragment =
                GenerationParamsFragmentImpl_ResponseAdapter.GenerationParamsFragment.fromJson(
                    reader,
                    customScalarAdapters
                )
            // Only __typename is checked; generationParamsFragment is used exactly as its adapter
            // returns it.
            __typename ?: missingField(reader, "__typename")
            return ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Generation(
                __typename = __typename,
                generationParamsFragment = generationParamsFragment,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Generation,
        ) {
            writer.d0("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The params fragment is written straight after __typename with no key of its own,
            // matching how fromJson reads it from the same object.
            GenerationParamsFragmentImpl_ResponseAdapter.GenerationParamsFragment.toJson(
                writer,
                customScalarAdapters, value.generationParamsFragment
            )
        }
    }

    /**
     * Only id is required: it goes through !! and then the null check. username may be missing or
     * null and is written back with NullableStringAdapter.
     */
    object User :
        Adapter<ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.User> {
        val RESPONSE_NAMES: List<String> = listOf("id", "username")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.User {
            var id: String? = null
            var username: String? = null
            while (true) {
                when (reader.I0(RESPONSE_NAMES)) {
                    0 -> id = reader.nextString()!!
                    1 -> username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A user object lacking id is passed to mk.a_2.z. For {"username": "a"}, the loop sets
            // username, id stays null and this check fires.
            id ?: missingField(reader, "id")
            return ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.User(
                id = id,
                username = username
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.User,
        ) {
            writer.d0("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.d0("username")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        }
    }

    /**
     * id, status and upscale_details are required; url, transformType and the two image dimensions
     * may be null or missing.
     */
    object Variation :
        Adapter<ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Variation> {
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "url",
            "status",
            "transformType",
            "image_width",
            "image_height",
            "upscale_details",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Variation {
            var id: String? = null
            var url: String? = null
            var status: String? = null
            var transformType: String? = null
            var image_width: Int? = null
            var image_height: Int? = null
            var upscale_details: List<ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Upscale_detail>? =
                null
            while (true) {
                when (reader.I0(RESPONSE_NAMES)) {
                    // id and status use !!, so a JSON null for either throws at the read. The
                    // other scalars go through nullable adapters.
                    0 -> id = reader.nextString()!!
                    1 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> status = reader.nextString()!!
                    3 -> transformType =
                        Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> image_width = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> image_height = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Neither the list nor its elements has a nullable wrapper. An empty list is
                    // accepted, since the check below only catches a null upscale_details.
                    6 -> upscale_details =
                        Adapters.list(Adapters.obj(Upscale_detail, false))
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For a variation JSON carrying only id and status, upscale_details stays null and
            // reaches mk.a_2.z, even though every field inside Upscale_detail is optional.
            id ?: missingField(reader, "id")
            status ?: missingField(reader, "status")
            upscale_details ?: missingField(reader, "upscale_details")
            return ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Variation(
                id = id,
                url = url,
                status = status,
                transformType = transformType,
                image_width = image_width,
                image_height = image_height,
                upscale_details = upscale_details,
            )
        }

        /**
         * Required fields use StringAdapter, and the nullable ones use NullableStringAdapter or
         * NullableIntAdapter, matching how fromJson treats each key.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Variation,
        ) {
            writer.d0("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.d0("url")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.d0("status")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.d0("transformType")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.transformType)
            writer.d0("image_width")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.image_width)
            writer.d0("image_height")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.image_height)
            writer.d0("upscale_details")
            Adapters.list(Adapters.obj(Upscale_detail, false)).toJson(
                writer,
                customScalarAdapters, value.upscale_details
            )
        }
    }

    /**
     * Every field of an upscale detail is optional: each goes through a nullable adapter, and
     * fromJson builds the model with no required-field checks. An object with none of these keys
     * yields a detail whose fields are all null.
     */
    object Upscale_detail :
        Adapter<ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Upscale_detail> {
        val RESPONSE_NAMES: List<String> = listOf(
            "oneClicktype",
            "alchemyRefinerSmooth",
            "alchemyRefinerStrength",
            "creativityStrength",
            "optional_metadata",
            "mode",
            "modelId",
            "upscaleMultiplier",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Upscale_detail {
            var oneClicktype: String? = null
            var alchemyRefinerSmooth: Boolean? = null
            var alchemyRefinerStrength: Double? = null
            var creativityStrength: Int? = null
            // optional_metadata and mode are typed Any? and read with NullableAnyAdapter, so this
            // adapter puts no constraint on their JSON shape.
            var optional_metadata: Any? = null
            var mode: Any? = null
            var modelId: String? = null
            var upscaleMultiplier: Double? = null
            while (true) {
                when (reader.I0(RESPONSE_NAMES)) {
                    0 -> oneClicktype =
                        Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> alchemyRefinerSmooth =
                        Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> alchemyRefinerStrength =
                        Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> creativityStrength =
                        Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> optional_metadata = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    5 -> mode = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> modelId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> upscaleMultiplier =
                        Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any key that was absent simply stays null in the constructed detail.
            return ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Upscale_detail(
                oneClicktype = oneClicktype,
                alchemyRefinerSmooth = alchemyRefinerSmooth,
                alchemyRefinerStrength = alchemyRefinerStrength,
                creativityStrength = creativityStrength,
                optional_metadata = optional_metadata,
                mode = mode,
                modelId = modelId,
                upscaleMultiplier = upscaleMultiplier,
            )
        }

        /**
         * Writes every field in RESPONSE_NAMES order through nullable adapters, so null values are
         * handed to the adapter rather than skipped.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated.Upscale_detail,
        ) {
            writer.d0("oneClicktype")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.oneClicktype)
            writer.d0("alchemyRefinerSmooth")
            Adapters.NullableBooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.alchemyRefinerSmooth
            )
            writer.d0("alchemyRefinerStrength")
            Adapters.NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.alchemyRefinerStrength
            )
            writer.d0("creativityStrength")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.creativityStrength)
            writer.d0("optional_metadata")
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.optional_metadata)
            writer.d0("mode")
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.mode)
            writer.d0("modelId")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelId)
            writer.d0("upscaleMultiplier")
            Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.upscaleMultiplier)
        }
    }
}
