/*
 * Walks a JSON schema node against the data in a traversal context and gathers recorded schemas
 * into a TraversalResult. The static traverse method is the entry point: non-object nodes are
 * recorded directly, while object nodes go through a fixed chain of nine keyword rules. Each rule
 * is built on first use by a TraversalRuleSupplier holding this traverser, so the rules can call
 * back into it for nested schemas. The input schema, output schema and options are handed to the
 * rules those suppliers build.
 */
package app.schema.traversal;

import java.util.LinkedHashMap;
import java.util.Map;

import app.presets.LruCache;
import app.support2.ObjectWrapper;

import core.LazyList;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import keywords.SchemaKeyword;

import lazy.LazyFactory;

public final class SchemaTraverser {
    public final ObjectWrapper inputSchema;
    public final ObjectWrapper outputSchema;
    public final LruCache options;

    /**
     * The supplier kind numbers 0 to 8 follow the field order here, from objectRule to
     * conditionalRule.
     */
    public final LazyList objectRule;
    public final LazyList arrayRule;
    public final LazyList enumRule;
    public final LazyList anyOfRule;
    public final LazyList oneOfRule;
    public final LazyList allOfRule;
    public final LazyList notRule;
    public final LazyList refRule;
    public final LazyList conditionalRule;

    public SchemaTraverser(ObjectWrapper inputSchema, ObjectWrapper outputSchema, LruCache options) {
        this.inputSchema = inputSchema;
        this.outputSchema = outputSchema;
        this.options = options;

        this.objectRule = LazyFactory.lazy(new TraversalRuleSupplier(this, 0));
        this.arrayRule = LazyFactory.lazy(new TraversalRuleSupplier(this, 1));
        this.enumRule = LazyFactory.lazy(new TraversalRuleSupplier(this, 2));
        this.anyOfRule = LazyFactory.lazy(new TraversalRuleSupplier(this, 3));
        this.oneOfRule = LazyFactory.lazy(new TraversalRuleSupplier(this, 4));
        this.allOfRule = LazyFactory.lazy(new TraversalRuleSupplier(this, 5));
        this.notRule = LazyFactory.lazy(new TraversalRuleSupplier(this, 6));
        this.refRule = LazyFactory.lazy(new TraversalRuleSupplier(this, 7));
        this.conditionalRule = LazyFactory.lazy(new TraversalRuleSupplier(this, 8));
    }

    /**
     * A fresh result is created per call, so nothing carries over between traversals.
     */
    public static final TraversalResult traverse(SchemaTraverser traverser, TraversalContext context) {
        TraversalResult result = new TraversalResult();
        JsonElement node = context.schema;

        if (node instanceof JsonObject) {
            traverser.traverseObjectNode(context, result, node);
        } else {
            // A non-object node such as a boolean schema is recorded as it stands, with no rules
            // applied.
            result.addSchema(context.schemaPath, context.objectPath, node);
        }

        return result;
    }

    public final void traverseObjectNode(TraversalContext context, TraversalResult result, JsonElement node) {
        // A non-object node is ignored here and adds nothing to the result.
        if (node instanceof JsonObject) {
            // Copy the entries of the context's data when the data is an object
            JsonElement data = context.data;
            // When the data is not an object the map stays empty, and every rule receives that
            // empty map.
            LinkedHashMap<String, JsonElement> dataMap = new LinkedHashMap<>();
            if (data instanceof JsonObject) {
                // The cast assumes an object schema is also a Map with String keys and JsonElement
                // values.
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                    dataMap.put((String) entry.getKey(), (JsonElement) entry.getValue());
                }
            }
            // Asking the lazy holder for its value builds the rule on first use.
            SchemaKeyword objectKeyword = (SchemaKeyword) this.objectRule.getValue();
            JsonObject objSchema = (JsonObject) node;

            // The remaining rules only run when the first rule did not handle the node
            if (!objectKeyword.apply(context, result, objSchema, dataMap)) {
                // The node is recorded before the eight rules run, and their return values are
                // ignored, so all of them run in the order below.
                result.addSchema(context.schemaPath, context.objectPath, node);

                ((SchemaKeyword) this.arrayRule.getValue()).apply(context, result, objSchema, dataMap);
                ((SchemaKeyword) this.enumRule.getValue()).apply(context, result, objSchema, dataMap);
                ((SchemaKeyword) this.anyOfRule.getValue()).apply(context, result, objSchema, dataMap);
                ((SchemaKeyword) this.oneOfRule.getValue()).apply(context, result, objSchema, dataMap);
                ((SchemaKeyword) this.allOfRule.getValue()).apply(context, result, objSchema, dataMap);
                ((SchemaKeyword) this.notRule.getValue()).apply(context, result, objSchema, dataMap);
                ((SchemaKeyword) this.refRule.getValue()).apply(context, result, objSchema, dataMap);
                ((SchemaKeyword) this.conditionalRule.getValue()).apply(context, result, objSchema, dataMap);
            }
        }
    }
}
