/*
 * Builds the keyword rule that one SchemaTraverser field holds lazily, picked by kind. Each rule
 * gets a function reference named traverseSchema, bound to the same traverser, through which it
 * hands nested schema nodes back for traversal. Several rules also get a reference named
 * traverseAllFromContext. Depending on kind, a rule may also receive the traverser's input schema,
 * output schema or options. Every call to invoke constructs a new rule object.
 */
package app.schema.traversal;

import app.videosource.ReferenceDispatcher;
import kotlin.jvm.functions.Function0;
import keywords.AllOfAndPropertiesKeyword;
import keywords.OneOfKeyword;
import keywords.SchemaKeywordHandler;

public final class TraversalRuleSupplier implements Function0 {
    public final int kind;
    public final SchemaTraverser traverser;

    public TraversalRuleSupplier(final SchemaTraverser traverser, final int kind) {
        this.kind = kind;
        this.traverser = traverser;
    }

    @Override
    public final Object invoke() {
        // Kinds follow the traverser's field order: 0 object, 1 array, 2 enum, 3 anyOf, 4 oneOf, 5
        // allOf, 6 not, 7 ref, and the default case conditional.
        final int kind = this.kind;
        final SchemaTraverser traverser = this.traverser;
        switch (kind) {
            case 0: {
                // The object rule is the only one given the input schema.
                return new SchemaKeywordHandler(traverser.inputSchema, new SchemaFunctionReference(3, traverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 7), 4);
            }
            case 1: {
                // Array rule: a traverseSchema reference for nested nodes plus a
                // traverseAllFromContext reference, which by its descriptor takes a
                // TraversalContext and returns a TraversalResult.
                return new SchemaKeywordHandler(new SchemaFunctionReference(3, traverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 5), new ReferenceDispatcher(1, traverser, SchemaTraverser.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 4), 3);
            }
            case 2: {
                // The enum slot is filled by an AllOfAndPropertiesKeyword that takes only the
                // traverseSchema reference.
                return new AllOfAndPropertiesKeyword(new SchemaFunctionReference(3, traverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 6), 1);
            }
            case 3: {
                // The anyOf and oneOf rules share the array rule's handler shape and differ only
                // in their trailing numeric arguments.
                return new SchemaKeywordHandler(new SchemaFunctionReference(3, traverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 0), new ReferenceDispatcher(1, traverser, SchemaTraverser.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 2), 0);
            }
            case 4: {
                return new SchemaKeywordHandler(new SchemaFunctionReference(3, traverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 8), new ReferenceDispatcher(1, traverser, SchemaTraverser.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 5), 5);
            }
            case 5: {
                // The allOf slot uses AllOfAndPropertiesKeyword, as kind 2 does, with a different
                // trailing argument.
                return new AllOfAndPropertiesKeyword(new SchemaFunctionReference(3, traverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 1), 0);
            }
            case 6: {
                // The not slot is the only rule given the options, alongside the output schema and
                // both references.
                return new OneOfKeyword(traverser.outputSchema, traverser.options, new SchemaFunctionReference(3, traverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 4), new ReferenceDispatcher(1, traverser, SchemaTraverser.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 3));
            }
            case 7: {
                // Kind 7 and the default case both pair the output schema with a traverseSchema
                // reference.
                return new SchemaKeywordHandler(traverser.outputSchema, new SchemaFunctionReference(3, traverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 2), 1);
            }
            default: {
                // Any kind above 7, including 8 for conditionalRule, lands here.
                return new SchemaKeywordHandler(traverser.outputSchema, new SchemaFunctionReference(3, traverser, SchemaTraverser.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 3), 2);
            }
        }
    }
}
