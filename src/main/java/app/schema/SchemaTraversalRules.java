/*
 * Walks a schema against data by running keyword handlers that collect their findings into a
 * TraversalResult. Nine handlers sit in lazy fields, and each is built on first use by a
 * TraversalFactory with its own index. The handlers get references back to traverseSchema and
 * traverseAllFromContext, so nested schemas recurse through this same instance.
 * traverseAllFromContext starts a fresh result on each call, and traverseSchema fills it. The
 * objectValidator handler runs first and may end the step; otherwise the schema is recorded and
 * the other eight run in a fixed order.
 */
package app.schema;

import api.Api;

import app.shared.PlaybackSource;

import kotlin.LazyKt;

import app.lazy.s_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import nz.f0_2;
import nz.o_2;

import app.core3.b0_2;

import schema.keyword.Keyword;

public final class SchemaTraversalRules {
    public final s_2 anyOfValidator;
    public final Api context;
    public final s_2 enumValidator;
    public final s_2 numberValidator;
    public final s_2 objectValidator;
    public final s_2 oneOfValidator;
    public final b0_2 schemaResolver;
    public final s_2 stringValidator;

    public final PlaybackSource input;
    /**
     * These three are initialized before the constructor body assigns context, input and
     * schemaResolver. Lazy creation keeps that working, since the factory reads those fields only
     * on the first getValue.
     */
    public final s_2 arrayValidator = LazyKt.lazy(new TraversalFactory(this, 0));
    public final s_2 booleanValidator = LazyKt.lazy(new TraversalFactory(this, 1));
    public final s_2 nullValidator = LazyKt.lazy(new TraversalFactory(this, 2));

    public SchemaTraversalRules(Api api, PlaybackSource playbackSource, b0_2 resolver) {
        this.context = api;
        this.input = playbackSource;
        this.schemaResolver = resolver;
        this.objectValidator = LazyKt.lazy(new TraversalFactory(this, 3));
        this.stringValidator = LazyKt.lazy(new TraversalFactory(this, 4));
        this.numberValidator = LazyKt.lazy(new TraversalFactory(this, 5));
        this.enumValidator = LazyKt.lazy(new TraversalFactory(this, 6));
        this.oneOfValidator = LazyKt.lazy(new TraversalFactory(this, 7));
        this.anyOfValidator = LazyKt.lazy(new TraversalFactory(this, 8));
    }

    /**
     * The rules are passed in as an argument so the method can be bound as a function reference.
     * The getClass call throws NullPointerException when the rules argument is null.
     */
    public static final TraversalResult traverseAllFromContext(SchemaTraversalRules schemaTraversalRules, TraversalContext traversalContext) {
        schemaTraversalRules.getClass();
        TraversalResult traversalResult = new TraversalResult();
        o_2 jsonSchema = traversalContext.schema;
        if (jsonSchema instanceof f0_2) {
            schemaTraversalRules.traverseSchema(traversalContext, traversalResult, jsonSchema);
        } else {
            // A schema that is not an f0_2 is recorded as it is, at the context's schema and
            // object paths, and no handler runs.
            traversalResult.addSchema(traversalContext.schemaPath, traversalContext.objectPath, jsonSchema);
        }
        return traversalResult;
    }

    /**
     * Does nothing unless jsonSchema is an f0_2, so unlike traverseAllFromContext it never records
     * any other kind of schema.
     */
    public final void traverseSchema(TraversalContext traversalContext, TraversalResult traversalResult, o_2 jsonSchema) {
        if (jsonSchema instanceof f0_2) {
            // Copies the data's entries in their iteration order. When the data is not an f0_2,
            // every handler gets an empty map.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            o_2 jsonSchema2 = traversalContext.data;
            if (jsonSchema2 instanceof f0_2) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) jsonSchema2).entrySet()) {
                    linkedHashMap.put((String) entry.getKey(), (o_2) entry.getValue());
                }
            }
            Keyword value = (Keyword) this.objectValidator.getValue();
            f0_2 objectSchema = (f0_2) jsonSchema;
            // A true result from this handler ends the step without recording the schema or
            // running the remaining handlers.
            if (value.evaluate(traversalContext, traversalResult, objectSchema, linkedHashMap)) {
                return;
            }
            traversalResult.addSchema(traversalContext.schemaPath, traversalContext.objectPath, jsonSchema);
            ((Keyword) this.stringValidator.getValue()).evaluate(traversalContext, traversalResult, objectSchema, linkedHashMap);
            ((Keyword) this.oneOfValidator.getValue()).evaluate(traversalContext, traversalResult, objectSchema, linkedHashMap);
            ((Keyword) this.enumValidator.getValue()).evaluate(traversalContext, traversalResult, objectSchema, linkedHashMap);
            ((Keyword) this.anyOfValidator.getValue()).evaluate(traversalContext, traversalResult, objectSchema, linkedHashMap);
            ((Keyword) this.numberValidator.getValue()).evaluate(traversalContext, traversalResult, objectSchema, linkedHashMap);
            ((Keyword) this.arrayValidator.getValue()).evaluate(traversalContext, traversalResult, objectSchema, linkedHashMap);
            ((Keyword) this.booleanValidator.getValue()).evaluate(traversalContext, traversalResult, objectSchema, linkedHashMap);
            ((Keyword) this.nullValidator.getValue()).evaluate(traversalContext, traversalResult, objectSchema, linkedHashMap);
        }
    }
}
