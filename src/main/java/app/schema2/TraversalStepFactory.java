/*
 * Builds one keyword validator for SchemaTraverser each time invoke() runs, with kind choosing
 * which one. SchemaTraverser wraps nine of these factories, kinds 0 to 8, in
 * Utils.synchronizedLazy, so each is invoked only on the first getValue(). Every validator gets a
 * SchemaCallback that calls back into traverseSchema, which is how nested schemas recurse. Some
 * also get a TraverseAllFromContextReference for traverseAllFromContext, which starts a separate traversal
 * with its own result.
 */
package app.schema2;


import json.schema.keyword.MultiKeywordValidator;

import json.schema.keyword.PropertiesKeywordValidator;

import json.schema.keyword.OneOfValidator;

import refs.SchemaCallback;

/**
 * Creates the keyword validator selected by {@code kind}.
 *
 * Each invoke() creates a new validator instance.
 */
public final class TraversalStepFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 7 select explicit cases, and any other value, including 8 and negatives, takes
     * the default branch.
     */
    public final int kind;
    /**
     * The traverser is the target of every callback and supplies context, schema or result to some
     * validators.
     */
    public final SchemaTraverser traverser;

    public TraversalStepFactory(SchemaTraverser schemaTraverser, int kind) {
        this.kind = kind;
        this.traverser = schemaTraverser;
    }

    /**
     * Nothing is cached here, so a second call returns a distinct validator; one-per-traverser
     * reuse comes only from the lazy wrapper in SchemaTraverser.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SchemaTraverser schemaTraverser0 = this.traverser;
                // Kind 0 fills objectStage, whose validate result alone decides whether
                // traverseSchema continues, and it is the only case built from traverser.context.
                return new MultiKeywordValidator(schemaTraverser0.context, new SchemaCallback(3, schemaTraverser0, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 10), 4);
            case 1:
                SchemaTraverser schemaTraverser = this.traverser;
                // Kind 1 fills arrayStage and pairs recursion into the current result with a
                // handler that can collect a nested traversal separately.
                return new MultiKeywordValidator(new SchemaCallback(3, schemaTraverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 8), new TraverseAllFromContextReference(1, schemaTraverser, SchemaTraverser.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 14), 3);
            case 2:
                // Kind 2 fills primitiveStage and gets only the recursion callback.
                return new PropertiesKeywordValidator(new SchemaCallback(3, this.traverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 9), 1);
            case 3:
                SchemaTraverser schemaTraverser2 = this.traverser;
                // Kind 3 fills refStage and has the same callback pair as kind 1, differing only
                // in the trailing integers.
                return new MultiKeywordValidator(new SchemaCallback(3, schemaTraverser2, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 3), new TraverseAllFromContextReference(1, schemaTraverser2, SchemaTraverser.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 12), 0);
            case 4:
                SchemaTraverser schemaTraverser3 = this.traverser;
                // Kind 4 fills the field named oneOfStage.
                return new MultiKeywordValidator(new SchemaCallback(3, schemaTraverser3, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 11), new TraverseAllFromContextReference(1, schemaTraverser3, SchemaTraverser.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 15), 5);
            case 5:
                // Kind 5 fills allOfStage with the same validator type as kind 2 but a different
                // trailing argument.
                return new PropertiesKeywordValidator(new SchemaCallback(3, this.traverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 4), 0);
            case 6:
                SchemaTraverser schemaTraverser4 = this.traverser;
                // Kind 6 fills anyOfStage and is the only validator given both the traverser's
                // schema and its result, along with both callbacks.
                return new OneOfValidator(schemaTraverser4.schema, schemaTraverser4.result, new SchemaCallback(3, schemaTraverser4, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 7), new TraverseAllFromContextReference(1, schemaTraverser4, SchemaTraverser.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 13));
            case 7:
                SchemaTraverser schemaTraverser5 = this.traverser;
                // Kind 7 fills notStage and, like the default, is built from traverser.schema plus
                // recursion.
                return new MultiKeywordValidator(schemaTraverser5.schema, new SchemaCallback(3, schemaTraverser5, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 5), 1);
            default:
                SchemaTraverser schemaTraverser6 = this.traverser;
                // Reached for kind 8, which fills fallbackStage, and for any unexpected kind.
                return new MultiKeywordValidator(schemaTraverser6.schema, new SchemaCallback(3, schemaTraverser6, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 6), 2);
        }
    }
}
