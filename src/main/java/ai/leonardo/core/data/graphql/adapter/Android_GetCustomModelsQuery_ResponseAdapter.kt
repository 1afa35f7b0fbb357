/*
 * Converts the JSON response of the custom models query to and from Kotlin: Data holds a list of
 * Custom_model, and each Custom_model may hold one Generated_image. At each level, fromJson loops
 * over the object's names, stores each value by its index in RESPONSE_NAMES, then checks that
 * every required field arrived before building the model. Optional fields pass through as null.
 * toJson writes every field back in the fixed order of those lists, writing null for optional
 * fields that are null.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetCustomModelsQuery_ResponseAdapter {
    object Data : Adapter<Android_GetCustomModelsQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetCustomModelsQuery.Data {
            // An empty array gives an empty list, which passes the required check below; only a
            // missing custom_models fails.
            var _custom_models: List<Android_GetCustomModelsQuery.Custom_model>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _custom_models = Adapters.list(Adapters.obj(Custom_model, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val custom_models = _custom_models
            check(custom_models != null) {
                missingField(reader, "custom_models")
            }
            return  Android_GetCustomModelsQuery.Data(
                custom_models = custom_models
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetCustomModelsQuery.Data
        ) {
            writer.name("custom_models")
            Adapters.list(Adapters.obj(Custom_model, false)).toJson(writer, customScalarAdapters, value.custom_models)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "custom_models"
        )
    }

    /**
     * Reads one model; five fields are required (id, name, modelHeight, modelWidth and public) and
     * the other four may be null.
     */
    object Custom_model : Adapter<Android_GetCustomModelsQuery.Custom_model> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetCustomModelsQuery.Custom_model {
            var _id: String? = null
            var _name: String? = null
            var _instancePrompt: String? = null
            var _modelHeight: Int? = null
            var _modelWidth: Int? = null
            var _sdVersion: String? = null
            var _public: Boolean? = null
            var _motion: Boolean? = null
            var _generated_image: Android_GetCustomModelsQuery.Generated_image? = null
            while(true) {
                // Branch numbers match positions in RESPONSE_NAMES, from 0 for id to 8 for
                // generated_image; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // instancePrompt and sdVersion use the nullable string adapter, so a JSON null
                    // is accepted and kept as null.
                    2 -> _instancePrompt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _modelHeight = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _modelWidth = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _sdVersion = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _public = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // motion is not checked below, unlike public, so both a null and a missing
                    // entry give a model with motion null.
                    7 -> _motion = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // A null generated_image is stored as null without reaching the
                    // Generated_image adapter; an object is handed to that adapter and must then
                    // contain url, so {} fails on url.
                    8 -> _generated_image = Adapters.nullable(Adapters.obj(Generated_image, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required fields are checked in the order id, name, modelHeight, modelWidth, public,
            // so when several are missing the error names the first of these.
            val id = _id
            check(id != null) {
                missingField(reader, "id")
            }
            val name = _name
            check(name != null) {
                missingField(reader, "name")
            }
            val modelHeight = _modelHeight
            check(modelHeight != null) {
                missingField(reader, "modelHeight")
            }
            val modelWidth = _modelWidth
            check(modelWidth != null) {
                missingField(reader, "modelWidth")
            }
            val public = _public
            check(public != null) {
                missingField(reader, "public")
            }
            return  Android_GetCustomModelsQuery.Custom_model(
                id = id,
                name = name,
                instancePrompt = _instancePrompt,
                modelHeight = modelHeight,
                modelWidth = modelWidth,
                sdVersion = _sdVersion,
                public = public,
                motion = _motion,
                generated_image = _generated_image
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetCustomModelsQuery.Custom_model
        ) {
            // Every field is written, nulls included, so a model without an image produces
            // generated_image: null rather than leaving the key out.
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("instancePrompt")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.instancePrompt)
            writer.name("modelHeight")
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.modelHeight)
            writer.name("modelWidth")
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.modelWidth)
            writer.name("sdVersion")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sdVersion)
            writer.name("public")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.public)
            writer.name("motion")
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.motion)
            writer.name("generated_image")
            Adapters.nullable(Adapters.obj(Generated_image, false)).toJson(writer, customScalarAdapters, value.generated_image)
        }

        /**
         * fromJson's branch numbers depend on this order; inserting a name shifts every later
         * index.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "name",
            "instancePrompt",
            "modelHeight",
            "modelWidth",
            "sdVersion",
            "public",
            "motion",
            "generated_image"
        )
    }

    object Generated_image : Adapter<Android_GetCustomModelsQuery.Generated_image> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetCustomModelsQuery.Generated_image {
            var _url: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val url = _url
            check(url != null) {
                missingField(reader, "url")
            }
            return  Android_GetCustomModelsQuery.Generated_image(
                url = url
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Android_GetCustomModelsQuery.Generated_image
        ) {
            writer.name("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "url"
        )
    }
}
