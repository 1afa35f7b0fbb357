/*
 * Fills four selection lists in one static block, innermost first: __node with three string
 * entries, then __edges and __root with one entry each, and __blueprintCategories with an Int
 * entry and one more. Only __root is exposed, through get__root on the shared INSTANCE. The block
 * runs once, when the class is first initialized.
 */
package ai.leonardo.core.data.graphql.selections;

import app.blueprint.BlueprintHelpers;

import ai.leonardo.core.data.graphql.type.Category;
import ai.leonardo.core.data.graphql.type.CategoryConnection;
import ai.leonardo.core.data.graphql.type.CategoryEdge;
import ai.leonardo.core.data.graphql.type.GraphQLInt;
import ai.leonardo.core.data.graphql.type.GraphQLString;

import app.text.UtilsKt;

import java.util.List;

import app.interop.ErrorDisplayKt;
import app.interop.AppUtils;

import fields.FieldSideEffects;

public final class Android_GetBlueprintCategoriesQuerySelections {
    /**
     * Java runs static initializers in the order they appear, so INSTANCE is created before the
     * static block below runs. The constructor must not read any of the four lists, which are
     * still null at that point.
     */
    public static final Android_GetBlueprintCategoriesQuerySelections INSTANCE = new Android_GetBlueprintCategoriesQuerySelections();
    private static final List<AppUtils> __root;
    private static final List<AppUtils> __blueprintCategories;
    private static final List<AppUtils> __edges;
    private static final List<AppUtils> __node;

    static {
        List nodeSelections = UtilsKt.listOfElements(BlueprintHelpers.createEmptyStringType(GraphQLString.Companion), BlueprintHelpers.createEmptyStringType(GraphQLString.Companion), BlueprintHelpers.createCheckedStringType(GraphQLString.Companion, "type"));
        __node = nodeSelections;
        ErrorDisplayKt.nonNull(Category.Companion.getType());
        List edgesSelections = UtilsKt.singletonListOf(new FieldSideEffects());
        __edges = edgesSelections;
        FieldSideEffects intField = BlueprintHelpers.createIntType(GraphQLInt.Companion);
        ErrorDisplayKt.nonNull(ErrorDisplayKt.listOf(ErrorDisplayKt.nonNull(CategoryEdge.Companion.getType())));
        __blueprintCategories = UtilsKt.listOfElements(intField, new FieldSideEffects());
        ErrorDisplayKt.nonNull(CategoryConnection.Companion.getType());
        List rootSelections = UtilsKt.singletonListOf(new FieldSideEffects());
        __root = rootSelections;
    }

    private Android_GetBlueprintCategoriesQuerySelections() {
    }

    public final List<AppUtils> get__root() {
        return __root;
    }
}
