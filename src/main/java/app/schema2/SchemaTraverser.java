/*
 * Walks a JSON schema object through nine keyword stages, each a validator built on first use and
 * cached per traverser. traverseSchema always runs objectStage first. Unless it reports the schema
 * as terminal, the schema is recorded and the other eight stages run in a fixed order on the same
 * arguments. Stages reach nested schemas through callbacks into traverseSchema or
 * traverseAllFromContext, so one traverser instance serves the whole recursion.
 */
package app.schema2;

import kotlin.Lazy;

import java.util.LinkedHashMap;
import java.util.Map;

import app.schema.SchemaRefResolver;
import app.schema.TraversalContext;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import app.configuration2.SchemaLruCache;


import app.schema.BranchValidatorFactory;

import json.schema.keyword.KeywordValidator;

/**
 * Traverses a schema by running a fixed sequence of lazily created keyword stages.
 *
 * Only JSON objects are traversed; any other element is added to the result as it is.
 */
public final class SchemaTraverser {

    /**
     * Read only by the validator built for objectStage.
     */
    public final SchemaRefResolver context;
    public final BranchValidatorFactory schema;
    /**
     * Handed only to the validator built for anyOfStage.
     */
    public final SchemaLruCache result;

    public final Lazy arrayStage;
    public final Lazy objectStage;
    public final Lazy primitiveStage;
    public final Lazy refStage;

    public final Lazy allOfStage;
    public final Lazy anyOfStage;
    public final Lazy oneOfStage;

    public final Lazy notStage;
    public final Lazy fallbackStage;


    public SchemaTraverser(SchemaRefResolver context, BranchValidatorFactory schema, SchemaLruCache result) {
        this.context = context;
        this.schema = schema;
        this.result = result;

        // Only the factories are created here, so no validator exists until a stage's getValue()
        // is first called during traversal. Stage objects are wired by factory kind, while run
        // order is fixed in traverseSchema.
        this.objectStage = kotlin.LazyKt.lazy(new TraversalStepFactory(this, 0));
        this.arrayStage = kotlin.LazyKt.lazy(new TraversalStepFactory(this, 1));
        this.primitiveStage = kotlin.LazyKt.lazy(new TraversalStepFactory(this, 2));
        this.refStage = kotlin.LazyKt.lazy(new TraversalStepFactory(this, 3));

        this.oneOfStage = kotlin.LazyKt.lazy(new TraversalStepFactory(this, 4));
        this.allOfStage = kotlin.LazyKt.lazy(new TraversalStepFactory(this, 5));
        this.anyOfStage = kotlin.LazyKt.lazy(new TraversalStepFactory(this, 6));

        this.notStage = kotlin.LazyKt.lazy(new TraversalStepFactory(this, 7));
        this.fallbackStage = kotlin.LazyKt.lazy(new TraversalStepFactory(this, 8));
    }

    /**
     * Always returns a new TraversalResult, never the caller's. For example, an object schema is
     * walked fully, while a string or array schema becomes a single addSchema entry under
     * context.schemaPath and context.objectPath.
     */
    public static final TraversalResult traverseAllFromContext(SchemaTraverser instance, TraversalContext context) {
        TraversalResult traversal = new TraversalResult();

        if (context.getSchema() instanceof JsonObject) {
            instance.traverseSchema(context, traversal, context.getSchema());
        } else {
            traversal.addSchema(context.getSchemaPath(), context.getObjectPath(), context.getSchema());
        }

        return traversal;
    }

    /**
     * Unlike traverseAllFromContext, a non-object schema here adds nothing to traversal.
     */
    public final void traverseSchema(TraversalContext context, TraversalResult traversal, JsonElement newSchema) {
        if (!(newSchema instanceof JsonObject)) {
            return;
        }

        // A new ordered map is built on every call, and the same instance is passed to all stages
        // of this call. It stays empty when context.data is not a JSON object.
        LinkedHashMap<String, JsonElement> structuralKeywords = new LinkedHashMap<>();

        if (context.getData() instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) context.getData()).entrySet()) {
                structuralKeywords.put(entry.getKey(), entry.getValue());
            }
        }

        // objectStage runs before anything is recorded, and true from it means the schema is not
        // recorded and no other stage runs.
        KeywordValidator objectStage = (KeywordValidator) this.objectStage.getValue();
        boolean isTerminal = objectStage.validate(
                context,
                traversal,
                (JsonObject) newSchema,
                structuralKeywords
        );

        if (!isTerminal) {
            // The current schema is recorded before the later stages, so its entry precedes any
            // they add for nested schemas.
            traversal.addSchema(context.getSchemaPath(), context.getObjectPath(), newSchema);

            // From here the remaining stages run in order: array, primitive, ref, oneOf, allOf,
            // anyOf, not and fallback. Their return values are ignored, so every stage runs even
            // if an earlier one handled the schema.
            KeywordValidator arrayStage = (KeywordValidator) this.arrayStage.getValue();
            arrayStage.validate(context, traversal, (JsonObject) newSchema, structuralKeywords);

            KeywordValidator primitiveStage = (KeywordValidator) this.primitiveStage.getValue();
            primitiveStage.validate(context, traversal, (JsonObject) newSchema, structuralKeywords);

            KeywordValidator refStage = (KeywordValidator) this.refStage.getValue();
            refStage.validate(context, traversal, (JsonObject) newSchema, structuralKeywords);

            KeywordValidator oneOfStage = (KeywordValidator) this.oneOfStage.getValue();
            oneOfStage.validate(context, traversal, (JsonObject) newSchema, structuralKeywords);

            KeywordValidator allOfStage = (KeywordValidator) this.allOfStage.getValue();
            allOfStage.validate(context, traversal, (JsonObject) newSchema, structuralKeywords);

            KeywordValidator anyOfStage = (KeywordValidator) this.anyOfStage.getValue();
            anyOfStage.validate(context, traversal, (JsonObject) newSchema, structuralKeywords);

            KeywordValidator notStage = (KeywordValidator) this.notStage.getValue();
            notStage.validate(context, traversal, (JsonObject) newSchema, structuralKeywords);

            KeywordValidator fallbackStage = (KeywordValidator) this.fallbackStage.getValue();
            fallbackStage.validate(context, traversal, (JsonObject) newSchema, structuralKeywords);
        }
    }
}
