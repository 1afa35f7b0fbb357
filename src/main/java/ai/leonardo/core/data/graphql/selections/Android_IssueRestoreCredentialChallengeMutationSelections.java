/*
 * Fills two one-entry lists in its static block, __issueRestoreCredentialChallenge first and then
 * __root, and returns __root from get__root. GraphQLString and
 * RestoreCredentialRequestOptionsOutput are the type classes reached while the lists are built.
 */
package ai.leonardo.core.data.graphql.selections;

import ai.leonardo.core.data.graphql.type.GraphQLString;
import ai.leonardo.core.data.graphql.type.RestoreCredentialRequestOptionsOutput;

import app.text.UtilsKt;

import java.util.List;

import app.interop.ErrorDisplayKt;
import app.interop.AppUtils;

import fields.FieldSideEffects;

public final class Android_IssueRestoreCredentialChallengeMutationSelections {
    /**
     * This instance is constructed before the static block runs, because Java runs static
     * initializers top to bottom. Both lists are still null at that moment, so the constructor
     * must not use them.
     */
    public static final Android_IssueRestoreCredentialChallengeMutationSelections INSTANCE = new Android_IssueRestoreCredentialChallengeMutationSelections();
    private static final List<AppUtils> __root;
    private static final List<AppUtils> __issueRestoreCredentialChallenge;

    static {
        ErrorDisplayKt.nonNull(GraphQLString.Companion.getType());
        List challengeSelections = UtilsKt.singletonListOf(new FieldSideEffects());
        __issueRestoreCredentialChallenge = challengeSelections;
        ErrorDisplayKt.nonNull(RestoreCredentialRequestOptionsOutput.Companion.getType());
        List rootSelections = UtilsKt.singletonListOf(new FieldSideEffects());
        __root = rootSelections;
    }

    private Android_IssueRestoreCredentialChallengeMutationSelections() {
    }

    public final List<AppUtils> get__root() {
        return __root;
    }
}
