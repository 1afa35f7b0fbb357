package app.schema;

import app.support3.CommonUtilsKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Rules for building schemas from JsonObject nodes, plus recursion and strictness flags.
 */
public interface SchemaContext2 {
    boolean isRecursive();

    boolean supports(JsonObject schema);

    CommonUtilsKt createSchema(JsonObject schema, SchemaContext walker);

    boolean isStrict();
}
