/*
 * Creates the nine lazy keyword handlers of SchemaTraversalRules, which passes indices 0 to 8 in
 * field order: array, boolean, null, object, string, number, enum, oneOf and anyOf validator.
 * invoke runs once per lazy field, on its first getValue, and builds a new handler wired to the
 * owner's state. Every handler receives a reference to the owner's traverseSchema, and four also
 * receive traverseAllFromContext, so handlers recurse into nested schemas through the same owner.
 */
package app.schema;

import functionref.TraverseAllFromContextReference;

import schema.keyword.AllOfPropertiesKeyword;
import schema.keyword.OneOfKeyword;
import schema.keyword.SchemaKeyword;

import upload.TraverseSchemaReference;

// Builds the keyword handler selected by index for the owning traversal rules.
public final class TraversalFactory implements vx.a_2 {
    /**
     * Any value other than 0 to 7 falls to the default branch, which is the branch index 8 uses.
     */
    public final int index;
    /**
     * The references built in invoke are bound to this owner, so recursion reaches the owner's own
     * lazy fields and shared inputs.
     */
    public final SchemaTraversalRules owner;

    public TraversalFactory(SchemaTraversalRules schemaTraversalRules, int index) {
        this.index = index;
        this.owner = schemaTraversalRules;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0, arrayValidator, builds a OneOfKeyword from the owner's input and
                // schemaResolver, so both must already be set when the field is first read.
                return new OneOfKeyword(this.owner.input, this.owner.schemaResolver, new TraverseSchemaReference(3, this.owner, SchemaTraversalRules.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 7), new TraverseAllFromContextReference(1, this.owner, SchemaTraversalRules.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 7));
            case 1:
                // Indices 1 and 2 build the same SchemaKeyword shape from input and
                // traverseSchema, and differ only in the final argument.
                return new SchemaKeyword(this.owner.input, new TraverseSchemaReference(3, this.owner, SchemaTraversalRules.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 5), 1);
            case 2:
                return new SchemaKeyword(this.owner.input, new TraverseSchemaReference(3, this.owner, SchemaTraversalRules.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 6), 2);
            case 3:
                // Index 3, objectValidator, is the only handler given the owner's context rather
                // than input, and traverseSchema consults it before all the others.
                return new SchemaKeyword(this.owner.context, new TraverseSchemaReference(3, this.owner, SchemaTraversalRules.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 10), 4);
            case 4:
                // Indices 4, 6 and the default take no owner state, only both traversal references
                // plus a final argument that tells them apart.
                return new SchemaKeyword(new TraverseSchemaReference(3, this.owner, SchemaTraversalRules.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 8), new TraverseAllFromContextReference(1, this.owner, SchemaTraversalRules.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 8), 3);
            case 5:
                // Indices 5 and 7 both build AllOfPropertiesKeyword with only the traverseSchema
                // reference, told apart by the final 0 or 1.
                return new AllOfPropertiesKeyword(new TraverseSchemaReference(3, this.owner, SchemaTraversalRules.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 4), 0);
            case 6:
                return new SchemaKeyword(new TraverseSchemaReference(3, this.owner, SchemaTraversalRules.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 3), new TraverseAllFromContextReference(1, this.owner, SchemaTraversalRules.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 6), 0);
            case 7:
                return new AllOfPropertiesKeyword(new TraverseSchemaReference(3, this.owner, SchemaTraversalRules.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 9), 1);
            default:
                return new SchemaKeyword(new TraverseSchemaReference(3, this.owner, SchemaTraversalRules.class, "traverseSchema", "traverseSchema(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;Lkotlinx/serialization/json/JsonElement;)V", 0, 11), new TraverseAllFromContextReference(1, this.owner, SchemaTraversalRules.class, "traverseAllFromContext", "traverseAllFromContext(Lai/leonardo/jsonSchemaUtilities/traversal/TraversalContext;)Lai/leonardo/jsonSchemaUtilities/traversal/TraversalResult;", 0, 9), 5);
        }
    }
}
