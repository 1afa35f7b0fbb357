/*
 * Builds one list of two field selections when the class loads, both made by
 * BlueprintHelpers.createEmptyStringType over GraphQLString, and returns that same list to every
 * caller through get__root on the shared INSTANCE.
 */
package ai.leonardo.core.data.graphql.fragment.selections;

import app.blueprint.BlueprintHelpers;

import ai.leonardo.core.data.graphql.type.GraphQLString;

import app.text.UtilsKt;

import java.util.List;

import app.interop.AppUtils;

public final class BlueprintThumbnailFragmentSelections {
    public static final BlueprintThumbnailFragmentSelections INSTANCE = new BlueprintThumbnailFragmentSelections();
    private static final List<AppUtils> __root = UtilsKt.listOfElements(BlueprintHelpers.createEmptyStringType(GraphQLString.Companion), BlueprintHelpers.createEmptyStringType(GraphQLString.Companion));

    private BlueprintThumbnailFragmentSelections() {
    }

    public final List<AppUtils> get__root() {
        return __root;
    }
}
