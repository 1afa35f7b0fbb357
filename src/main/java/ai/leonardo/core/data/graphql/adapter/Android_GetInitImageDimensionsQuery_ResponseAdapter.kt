/*
 * Parses the init image lookup response and writes it back in the same shape. init_images_by_pk is
 * a nullable object with a required id and an optional width and height. Data hands the nested
 * object to Init_images_by_pk, whose fromJson reads fields by name index, checks only id and
 * builds the result.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetInitImageDimensionsQuery
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ValueAdapter
import kotlin.collections.listOf
import kotlin.collections.listOf

object Android_GetInitImageDimensionsQuery_ResponseAdapter {
    object Data : ValueAdapter<Android_GetInitImageDimensionsQuery.Data> {
        val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("init_images_by_pk")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetInitImageDimensionsQuery.Data {
            var _init_images_by_pk: Android_GetInitImageDimensionsQuery.Init_images_by_pk? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // An absent key and a JSON null both leave the field null, so no missing-field
                // check follows.
                0 -> _init_images_by_pk = ApolloAdapters.nullable(ApolloAdapters.obj(Init_images_by_pk, false)).fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return Android_GetInitImageDimensionsQuery.Data(
              init_images_by_pk = _init_images_by_pk
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetInitImageDimensionsQuery.Data) {
            writer.name("init_images_by_pk")
            ApolloAdapters.nullable(ApolloAdapters.obj(Init_images_by_pk, false)).toJson(writer, customScalarAdapters, value.init_images_by_pk)
        }
    }

    object Init_images_by_pk : ValueAdapter<Android_GetInitImageDimensionsQuery.Init_images_by_pk> {
        val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "image_width", "image_height")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetInitImageDimensionsQuery.Init_images_by_pk {
            var _id: kotlin.String? = null
            var _image_width: kotlin.Int? = null
            var _image_height: kotlin.Int? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Width and height are nullable Ints, so a record that is found can still come
                // back without dimensions, and callers must handle null here.
                1 -> _image_width = ApolloAdapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _image_height = ApolloAdapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // id is the only required field; the !! below relies on throwMissingField not
            // returning.
            if (_id == null) {
              ApolloAdapters.throwMissingField(reader, "id")
            }
            return Android_GetInitImageDimensionsQuery.Init_images_by_pk(
              id = _id!!,
              image_width = _image_width,
              image_height = _image_height
            )
        }

        /**
         * Writes id, width and height in RESPONSE_NAMES order, with the nullable pair going
         * through nullable adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetInitImageDimensionsQuery.Init_images_by_pk) {
            writer.name("id")
            ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("image_width")
            ApolloAdapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.image_width)

            writer.name("image_height")
            ApolloAdapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.image_height)
        }
    }
}
