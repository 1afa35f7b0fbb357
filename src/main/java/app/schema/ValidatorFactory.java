/*
 * Says whether it handles a schema and builds a Validator for it.
 */
package app.schema;

import kotlinx.serialization.json.JsonElement;

public interface ValidatorFactory {
    boolean matches(JsonElement schema);

    Validator createValidator(JsonElement schema, SchemaContext ctx);
}
