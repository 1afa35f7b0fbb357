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

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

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
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The !! throws a NullPointerException at once if this read gives null. A JSON
                    // null for __typename, id, url or cursor therefore fails here, before the
                    // required-field checks further down.
                    0 -> __typename = reader.nextString()!!
                    // Generation is the only nested obj adapter in this file built with true. Its
                    // fromJson is also the only nested one that reads its object a second time.
                    1 -> generation = Generation.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    2 -> user = User.obj(false).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // Unlike generation and user, neither the list nor its elements has a nullable
                    // wrapper, so Variation parses every entry as a full object.
                    3 -> variations = Variation.obj(false).list().fromJson(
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
                    8 -> public = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> motionMP4URL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> motionGIFURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
            // leads to mk.a_2.z(reader, "cursor").
            __typename ?: mk.a_2.z(reader, "__typename")
            variations ?: mk.a_2.z(reader, "variations")
            id ?: mk.a_2.z(reader, "id")
            url ?: mk.a_2.z(reader, "url")
            cursor ?: mk.a_2.z(reader, "cursor")
            nsfw ?: mk.a_2.z(reader, "nsfw")
            likeCount ?: mk.a_2.z(reader, "likeCount")
            trendingScore ?: mk.a_2.z(reader, "trendingScore")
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
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("generation")
            Generation.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.generation)
            writer.name("user")
            User.obj(false).nullable().toJson(
                writer,
                customScalarAdapters,
                value.user
            )
            writer.name("variations")
            Variation.obj(false).list().toJson(
                writer,
                customScalarAdapters,
                value.variations
            )
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("nsfw")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.nsfw)
            writer.name("public")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.public)
            writer.name("motionMP4URL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.motionMP4URL)
            writer.name("motionGIFURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.motionGIFURL)
            writer.name("likeCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
            writer.name("trendingScore")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.trendingScore)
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
                when (reader.selectName(RESPONSE_NAMES)) {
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
            __typename ?: mk.a_2.z(reader, "__typename")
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
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = reader.nextString()!!
                    1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A user object lacking id is passed to mk.a_2.z. For {"username": "a"}, the loop sets
            // username, id stays null and this check fires.
            id ?: mk.a_2.z(reader, "id")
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
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("username")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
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
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id and status use !!, so a JSON null for either throws at the read. The
                    // other scalars go through nullable adapters.
                    0 -> id = reader.nextString()!!
                    1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> status = reader.nextString()!!
                    3 -> transformType =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> image_width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> image_height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Neither the list nor its elements has a nullable wrapper. An empty list is
                    // accepted, since the check below only catches a null upscale_details.
                    6 -> upscale_details =
                        Upscale_detail.obj(false).list()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For a variation JSON carrying only id and status, upscale_details stays null and
            // reaches mk.a_2.z, even though every field inside Upscale_detail is optional.
            id ?: mk.a_2.z(reader, "id")
            status ?: mk.a_2.z(reader, "status")
            upscale_details ?: mk.a_2.z(reader, "upscale_details")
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
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("status")
            StringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("transformType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.transformType)
            writer.name("image_width")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.image_width)
            writer.name("image_height")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.image_height)
            writer.name("upscale_details")
            Upscale_detail.obj(false).list().toJson(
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
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> oneClicktype =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> alchemyRefinerSmooth =
                        NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> alchemyRefinerStrength =
                        NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> creativityStrength =
                        NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> optional_metadata = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    5 -> mode = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> modelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> upscaleMultiplier =
                        NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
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
            writer.name("oneClicktype")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.oneClicktype)
            writer.name("alchemyRefinerSmooth")
            NullableBooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.alchemyRefinerSmooth
            )
            writer.name("alchemyRefinerStrength")
            NullableDoubleAdapter.toJson(
                writer,
                customScalarAdapters,
                value.alchemyRefinerStrength
            )
            writer.name("creativityStrength")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.creativityStrength)
            writer.name("optional_metadata")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.optional_metadata)
            writer.name("mode")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.mode)
            writer.name("modelId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelId)
            writer.name("upscaleMultiplier")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.upscaleMultiplier)
        }
    }
}
