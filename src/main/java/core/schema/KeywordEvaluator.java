package core.schema;

import json.JsonSchema;

/**
 * Turns JSON schema constraints into a ConstraintCheck within a resolution scope, and reports
 * which schemas it supports.
 */
public interface KeywordEvaluator {
    ConstraintCheck evaluate(JsonSchema constraints, CustomResolution scope);

    boolean supports(JsonSchema schema);
}
