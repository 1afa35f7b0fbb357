/*
 * Converts the JSON response of the motion variations query into typed objects and back.
 * Data.fromJson reads the top-level list and hands each element to
 * Generated_image_variation_motion. That adapter fills one local per field, checks the required
 * ones and then builds the object. Both adapters follow the same pattern: a name-selection loop
 * over RESPONSE_NAMES, a missing-field check, then construction. toJson writes the same names in
 * the same order, each through the adapter that matches its reading side.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetImageMotionVariationsQuery
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ValueAdapter
import kotlin.collections.listOf
import kotlin.collections.listOf

object Android_GetImageMotionVariationsQuery_ResponseAdapter {
    object Data : ValueAdapter<Android_GetImageMotionVariationsQuery.Data> {
        /**
         * Positions in this list are what selectName returns to the when below; the single name
         * sits at index 0.
         */
        val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("generated_image_variation_motion")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetImageMotionVariationsQuery.Data {
            // Stays null until the key is read, which is how a missing key is detected after the
            // loop.
            var _generated_image_variation_motion: kotlin.collections.List<Android_GetImageMotionVariationsQuery.Generated_image_variation_motion>? = null
            while(true) {
              // Any result other than a listed index ends the loop, so every field must be read
              // before the object is built.
              when (reader.selectName(RESPONSE_NAMES)) {
                // Each list element goes through the Generated_image_variation_motion adapter
                // below; an empty JSON array gives an empty list, which passes the null check.
                0 -> _generated_image_variation_motion = ApolloAdapters.list(ApolloAdapters.obj(Generated_image_variation_motion, false)).fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // The !! below relies on throwMissingField not returning when the key was never read.
            if (_generated_image_variation_motion == null) {
              ApolloAdapters.throwMissingField(reader, "generated_image_variation_motion")
            }
            return Android_GetImageMotionVariationsQuery.Data(
              generated_image_variation_motion = _generated_image_variation_motion!!
            )
        }

        /**
         * Writes only the field name and its list; the surrounding JSON object is not opened or
         * closed here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetImageMotionVariationsQuery.Data) {
            writer.name("generated_image_variation_motion")
            ApolloAdapters.list(ApolloAdapters.obj(Generated_image_variation_motion, false)).toJson(writer, customScalarAdapters, value.generated_image_variation_motion)
        }
    }

    object Generated_image_variation_motion : ValueAdapter<Android_GetImageMotionVariationsQuery.Generated_image_variation_motion> {
        /**
         * The order of names fixes the indices 0 to 9 used in fromJson; reordering this list
         * without changing the when branches would put values into the wrong fields.
         */
        val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("imageUUID", "imageId", "generatedImageId", "mediaHeight", "mediaWidth", "motionTransformType", "resolution", "status", "tokenCost", "url")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetImageMotionVariationsQuery.Generated_image_variation_motion {
            // imageId is a Double while generatedImageId is a String; these types follow the
            // adapters used below, not the names.
            var _imageUUID: kotlin.String? = null
            var _imageId: kotlin.Double? = null
            var _generatedImageId: kotlin.String? = null
            var _mediaHeight: kotlin.Int? = null
            var _mediaWidth: kotlin.Int? = null
            var _motionTransformType: kotlin.String? = null
            var _resolution: kotlin.String? = null
            var _status: kotlin.String? = null
            var _tokenCost: kotlin.Int? = null
            var _url: kotlin.String? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _imageUUID = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _imageId = ApolloAdapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> _generatedImageId = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _mediaHeight = ApolloAdapters.IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> _mediaWidth = ApolloAdapters.IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> _motionTransformType = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // resolution, tokenCost and url use nullable adapters and are left out of the
                // checks after the loop, so a missing or null value stays null in the result.
                6 -> _resolution = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _status = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> _tokenCost = ApolloAdapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> _url = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Only the seven non-null fields are checked, one at a time in list order, so the
            // first missing one in that order is the one reported.
            if (_imageUUID == null) {
              ApolloAdapters.throwMissingField(reader, "imageUUID")
            }
            if (_imageId == null) {
              ApolloAdapters.throwMissingField(reader, "imageId")
            }
            if (_generatedImageId == null) {
              ApolloAdapters.throwMissingField(reader, "generatedImageId")
            }
            if (_mediaHeight == null) {
              ApolloAdapters.throwMissingField(reader, "mediaHeight")
            }
            if (_mediaWidth == null) {
              ApolloAdapters.throwMissingField(reader, "mediaWidth")
            }
            if (_motionTransformType == null) {
              ApolloAdapters.throwMissingField(reader, "motionTransformType")
            }
            if (_status == null) {
              ApolloAdapters.throwMissingField(reader, "status")
            }
            return Android_GetImageMotionVariationsQuery.Generated_image_variation_motion(
              imageUUID = _imageUUID!!,
              imageId = _imageId!!,
              generatedImageId = _generatedImageId!!,
              mediaHeight = _mediaHeight!!,
              mediaWidth = _mediaWidth!!,
              motionTransformType = _motionTransformType!!,
              resolution = _resolution,
              status = _status!!,
              tokenCost = _tokenCost,
              url = _url
            )
        }

        /**
         * Writes all ten names every time, nullable ones included, in the same order as
         * RESPONSE_NAMES, so the output reads back through fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetImageMotionVariationsQuery.Generated_image_variation_motion) {
            writer.name("imageUUID")
            ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.imageUUID)

            writer.name("imageId")
            ApolloAdapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.imageId)

            writer.name("generatedImageId")
            ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.generatedImageId)

            writer.name("mediaHeight")
            ApolloAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.mediaHeight)

            writer.name("mediaWidth")
            ApolloAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.mediaWidth)

            writer.name("motionTransformType")
            ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.motionTransformType)

            writer.name("resolution")
            ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.resolution)

            writer.name("status")
            ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("tokenCost")
            ApolloAdapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tokenCost)

            writer.name("url")
            ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
