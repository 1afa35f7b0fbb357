/*
 * The schemas a JSON-schema resolver knows, by their "$id": SchemaRegistry registers a release's
 * schemas here when it is built, JsonSchemaResolver registers a schema that carries an $id before
 * it validates it, and SchemaRefResolver looks "$ref" targets up here.
 */
package app.schema

import android.support.v4.media.session.JsonTreeHelpers as b_2
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Holds schemas by their "$id", in registration order. Formerly the schema-registrar role of the
 * merged class app.identity2.CompositeHandler (its registerSchemas, with the id map in its second
 * slot). That role also handed each schema to a JSON-schema library's loader, whose failures it
 * only logged; that library is not in the tree or served, and nothing here reads its loader, so
 * this class keeps the map that the resolver and the reference lookups read.
 */
class SchemaStore {

    /** Each registered schema under its "$id"; a later schema with the same id replaces the earlier one. */
    val schemasById = LinkedHashMap<String, JsonObject>()

    /**
     * Stores every schema of [schemas] that is a JSON object with a non-blank "$id"; the others are
     * skipped.
     */
    fun registerSchemas(schemas: List<JsonElement>) {
        for (schema in schemas) {
            val schemaObject = b_2.c(schema) ?: continue
            val id = schemaObject["\$id"]?.jsonPrimitive?.contentOrNull
            if (id != null && id.isNotBlank()) {
                schemasById[id] = schemaObject
            }
        }
    }
}
