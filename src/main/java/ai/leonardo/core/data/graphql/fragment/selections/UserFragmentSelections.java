/*
 * Holds one static list of two selections, a Uuid-typed entry followed by a GraphQLString entry
 * checked against "type". The list is built when the class loads and get__root returns it as is.
 */
package ai.leonardo.core.data.graphql.fragment.selections;

import app.blueprint.BlueprintHelpers;

import ai.leonardo.core.data.graphql.type.GraphQLString;
import ai.leonardo.core.data.graphql.type.Uuid;

import app.text.UtilsKt;

import java.util.List;

import app.interop.AppUtils;

public final class UserFragmentSelections {
    public static final UserFragmentSelections INSTANCE = new UserFragmentSelections();
    private static final List<AppUtils> __root = UtilsKt.listOfElements(BlueprintHelpers.createUuidType(Uuid.Companion), BlueprintHelpers.createCheckedStringType(GraphQLString.Companion, "type"));

    private UserFragmentSelections() {
    }

    public final List<AppUtils> get__root() {
        return __root;
    }
}
