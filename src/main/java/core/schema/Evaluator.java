/*
 * Evaluates an object schema to a RefHolder within a CustomResolution scope, reports whether it is
 * static or dynamic, and says whether it accepts a given schema.
 */
package core.schema;

import json.ObjectSchema;

import refs.RefHolder;

public interface Evaluator {
    RefHolder evaluateRef(ObjectSchema source, CustomResolution scope);

    boolean isStatic();

    boolean isDynamic();

    boolean accepts(ObjectSchema schema);
}
