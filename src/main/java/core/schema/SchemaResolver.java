/*
 * Gives access to a schema root evaluator, feature flags for anchors or per schema, keyword
 * naming, and the subschemas of a schema under given flags and a scope index.
 */
package core.schema;

import java.util.List;

import json.JsonSchema;

import scopes.ScopeIndex;

public interface SchemaResolver {
    Evaluator schemaRoot();

    FeatureFlags anchorScope();

    List resolveSubschemas(JsonSchema schema, FeatureFlags mode, ScopeIndex scopeIndex);

    KeywordNamer keywordNames();

    FeatureFlags scopeFor(JsonSchema schema);
}
