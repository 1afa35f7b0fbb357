/*
 * Serializes a custom-models min order-by input into the JSON of an outgoing GraphQL request, and
 * cannot read one back. toJson visits the properties in a fixed order. For each property that
 * holds Optional.Present, it passes the key to writer.d0 and then hands the Present value to x on
 * a chain built around Order_by_ResponseAdapter. Absent properties emit nothing. toJson opens and
 * closes no JSON object itself, so the caller must supply the surrounding braces, as obj does for
 * the where filter in the on-conflict adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_min_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Holds no state, so the single instance serves every request, and each call depends only on its
 * arguments.
 */
object Custom_models_min_order_by_InputAdapter : Adapter<Custom_models_min_order_by> {
    /**
     * Input objects only travel from client to server, so any attempt to parse one from a response
     * fails at once with IllegalStateException rather than yielding a partial value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Custom_models_min_order_by =
        throw IllegalStateException("Input type used in output position")

    /**
     * Properties are written in the order below, and every one takes the same adapter chain.
     * Adding a sortable column means copying one block and setting its key string, which is
     * written verbatim and is not derived from the property name.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Custom_models_min_order_by,
    ) {
        // Checking for Present rather than null lets Absent mean "leave this column out". For
        // example, with only createdAt and name set, only those two keys are written, createdAt
        // first.
        if (value.apiDollarCost is Present) {
            writer.d0("apiDollarCost")
            // The whole Optional, not its contents, is handed to x, and the chain around
            // Order_by_ResponseAdapter is rebuilt on each call instead of being kept in a field.
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.apiDollarCost)
        }
        if (value.apiKeyId is Present) {
            writer.d0("apiKeyId")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.apiKeyId)
        }
        if (value.apiVersions is Present) {
            writer.d0("apiVersions")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.apiVersions)
        }
        if (value.batchSize is Present) {
            writer.d0("batchSize")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.batchSize)
        }
        if (value.classPrompt is Present) {
            writer.d0("classPrompt")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.classPrompt)
        }
        if (value.coreModel is Present) {
            writer.d0("coreModel")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.coreModel)
        }
        if (value.createdAt is Present) {
            writer.d0("createdAt")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.createdAt)
        }
        // Each block is independent of the others: no property depends on another being set, and
        // nothing limits how many are Present at once.
        if (value.description is Present) {
            writer.d0("description")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.description)
        }
        if (value.favouriteCount is Present) {
            writer.d0("favouriteCount")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.favouriteCount)
        }
        if (value.featuredImageId is Present) {
            writer.d0("featuredImageId")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.featuredImageId)
        }
        if (value.featuredPosition is Present) {
            writer.d0("featuredPosition")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.featuredPosition)
        }
        if (value.id is Present) {
            writer.d0("id")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
        }
        if (value.imageCount is Present) {
            writer.d0("imageCount")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.imageCount)
        }
        if (value.initDatasetId is Present) {
            writer.d0("initDatasetId")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.initDatasetId)
        }
        if (value.instancePrompt is Present) {
            writer.d0("instancePrompt")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.instancePrompt)
        }
        if (value.learningRate is Present) {
            writer.d0("learningRate")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.learningRate)
        }
        if (value.leonardoInstancePrompt is Present) {
            writer.d0("leonardoInstancePrompt")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
                value.leonardoInstancePrompt)
        }
        if (value.modelHeight is Present) {
            writer.d0("modelHeight")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.modelHeight)
        }
        if (value.modelLRN is Present) {
            writer.d0("modelLRN")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.modelLRN)
        }
        if (value.modelWidth is Present) {
            writer.d0("modelWidth")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.modelWidth)
        }
        if (value.motion_model_enum is Present) {
            // Key strings are copied exactly as the schema spells them, including the snake_case
            // motion_model_enum among camelCase names, so renaming the Kotlin property alone would
            // not change the key.
            writer.d0("motion_model_enum")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
                value.motion_model_enum)
        }
        if (value.name is Present) {
            writer.d0("name")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.name)
        }
        if (value.sdVersion is Present) {
            writer.d0("sdVersion")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.sdVersion)
        }
        if (value.status is Present) {
            writer.d0("status")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.status)
        }
        if (value.teamId is Present) {
            writer.d0("teamId")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
        }
        if (value.tokenCost is Present) {
            writer.d0("tokenCost")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.tokenCost)
        }
        if (value.trainingEpoch is Present) {
            writer.d0("trainingEpoch")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.trainingEpoch)
        }
        if (value.trainingSteps is Present) {
            writer.d0("trainingSteps")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.trainingSteps)
        }
        if (value.trainingStrength is Present) {
            writer.d0("trainingStrength")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.trainingStrength)
        }
        if (value.type is Present) {
            writer.d0("type")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.type)
        }
        if (value.updatedAt is Present) {
            writer.d0("updatedAt")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.updatedAt)
        }
        // userId is the last property; after it the method returns, leaving the writer inside
        // whatever object the caller opened.
        if (value.userId is Present) {
            writer.d0("userId")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.userId)
        }
    }
}
