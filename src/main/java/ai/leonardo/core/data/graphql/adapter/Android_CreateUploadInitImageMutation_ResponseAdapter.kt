/*
 * Converts between the JSON data object of the upload-init-image mutation response and the Data
 * and UploadInitImage classes. Data's adapter handles the top-level uploadInitImage key and hands
 * the nested object to UploadInitImage's adapter through a nullable wrapper, so a JSON null
 * becomes a null property. Each fromJson starts every field at null and fills it in as selectName
 * matches a key. It builds the result once selectName returns an index outside its list. Each
 * toJson writes the keys back in a fixed order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CreateUploadInitImageMutation
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_CreateUploadInitImageMutation_ResponseAdapter {
    object Data : Adapter<Android_CreateUploadInitImageMutation.Data> {
        /**
         * selectName returns a position in this list, so the branch numbers in fromJson must
         * follow this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("uploadInitImage")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_CreateUploadInitImageMutation.Data {
            var uploadInitImage: Android_CreateUploadInitImageMutation.UploadInitImage? = null
            // A key that never appears leaves its variable null, and a key that appears twice
            // keeps the later value.
            while (true) { when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uploadInitImage = Adapters.nullable(Adapters.obj(UploadInitImage, false)).fromJson(reader, customScalarAdapters)
                else -> return Android_CreateUploadInitImageMutation.Data(uploadInitImage)
            } }
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_CreateUploadInitImageMutation.Data) {
            writer.name("uploadInitImage")
            // The key is written even when the value is null, through the same nullable wrapper
            // that is used for reading.
            Adapters.nullable(Adapters.obj(UploadInitImage, false)).toJson(writer, customScalarAdapters, value.uploadInitImage)
        }
    }

    object UploadInitImage : Adapter<Android_CreateUploadInitImageMutation.UploadInitImage> {
        val RESPONSE_NAMES: List<String> = listOf("id", "fields", "key", "url")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_CreateUploadInitImageMutation.UploadInitImage {
            var id: String? = null
            var fields: String? = null
            var key: String? = null
            var url: String? = null
            // Branches 0 to 3 match id, fields, key and url in list order; for example, a response
            // holding id "a" and url null yields id "a", with fields, key and url all null.
            while (true) { when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fields = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> key = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Android_CreateUploadInitImageMutation.UploadInitImage(id, fields, key, url)
            } }
        }
        /**
         * All four names are written in the order of RESPONSE_NAMES, including names whose value
         * is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_CreateUploadInitImageMutation.UploadInitImage) {
            writer.name("id")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("fields")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fields)
            writer.name("key")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("url")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
