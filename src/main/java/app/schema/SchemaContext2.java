package app.schema;

import app.support3.CommonUtilsKt;
import json.codec.ObjectSchema;

/**
 * Rules for building schemas from ObjectSchema nodes, plus recursion and strictness flags.
 */
public interface SchemaContext2 {
    boolean isRecursive();

    boolean supports(ObjectSchema schema);

    CommonUtilsKt createSchema(ObjectSchema schema, SchemaContext walker);

    boolean isStrict();
}
