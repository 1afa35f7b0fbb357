package app.schema;

import json.codec.JsonNode;

/**
 * Checks a schema node with matches, then builds its validator from it.
 */
public interface ValidatorFactory {
    boolean matches(JsonNode schema);

    Validator createValidator(JsonNode schema, SchemaContext ctx);
}
