/*
 * Builds __issueRestoreCredentialOptions and then __root, each holding a single entry, once during
 * class initialization. Callers reach only __root, through get__root on the shared INSTANCE.
 */
package ai.leonardo.core.data.graphql.selections;

import ai.leonardo.core.data.graphql.type.GraphQLString;
import ai.leonardo.core.data.graphql.type.RestoreCredentialCreationOptionsOutput;

import app.text.UtilsKt;

import java.util.List;

import app.interop.ErrorDisplayKt;
import app.interop.AppUtils;

import fields.FieldSideEffects;

public final class Android_IssueRestoreCredentialOptionsMutationSelections {
    public static final Android_IssueRestoreCredentialOptionsMutationSelections INSTANCE = new Android_IssueRestoreCredentialOptionsMutationSelections();
    private static final List<AppUtils> __root;
    private static final List<AppUtils> __issueRestoreCredentialOptions;

    static {
        // Each getType call goes through a static Companion field, which initializes that type's
        // class on first use. GraphQLString's class is therefore initialized before
        // RestoreCredentialCreationOptionsOutput's. Keep the inner list assigned ahead of __root.
        ErrorDisplayKt.nonNull(GraphQLString.Companion.getType());
        List optionsSelections = UtilsKt.singletonListOf(new FieldSideEffects());
        __issueRestoreCredentialOptions = optionsSelections;
        ErrorDisplayKt.nonNull(RestoreCredentialCreationOptionsOutput.Companion.getType());
        List rootSelections = UtilsKt.singletonListOf(new FieldSideEffects());
        __root = rootSelections;
    }

    private Android_IssueRestoreCredentialOptionsMutationSelections() {
    }

    public final List<AppUtils> get__root() {
        return __root;
    }
}
