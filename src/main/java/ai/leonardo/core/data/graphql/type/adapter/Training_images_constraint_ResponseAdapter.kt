package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_constraint

/**
 * Enum adapter used in both directions. Reading maps the raw string through safeValueOf and
 * writing emits rawValue unchanged, so the string is the wire form.
 */
public object Training_images_constraint_ResponseAdapter : api.Adapter<Training_images_constraint> {
    override fun fromJson(reader: json.JsonReader, customScalarAdapters: api.CustomScalarAdapters): Training_images_constraint {
        val rawValue = app.config.ExpressionHelpers.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return Training_images_constraint.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: json.JsonWriter,
        customScalarAdapters: api.CustomScalarAdapters,
        `value`: Training_images_constraint,
    ) {
        writer.value(value.rawValue)
    }
}
