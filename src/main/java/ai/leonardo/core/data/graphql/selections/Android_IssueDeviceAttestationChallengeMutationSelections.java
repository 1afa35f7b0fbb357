/*
 * Builds two single-entry selection lists during class initialization, first
 * __issueDeviceAttestationChallenge and then __root. Only __root is exposed, through get__root on
 * the shared INSTANCE.
 */
package ai.leonardo.core.data.graphql.selections;

import ai.leonardo.core.data.graphql.type.GraphQLString;
import ai.leonardo.core.data.graphql.type.IssueDeviceAttestationChallengeOutput;

import app.text.UtilsKt;

import java.util.List;

import app.interop.ErrorDisplayKt;
import app.interop.AppUtils;

import fields.FieldSideEffects;

public final class Android_IssueDeviceAttestationChallengeMutationSelections {
    public static final Android_IssueDeviceAttestationChallengeMutationSelections INSTANCE = new Android_IssueDeviceAttestationChallengeMutationSelections();
    private static final List<AppUtils> __root;
    private static final List<AppUtils> __issueDeviceAttestationChallenge;

    static {
        // Each getType call reads a static Companion field, so it initializes that type's class
        // here if that has not already happened. GraphQLString's class is initialized before
        // IssueDeviceAttestationChallengeOutput's. The inner list is assigned before __root.
        ErrorDisplayKt.nonNull(GraphQLString.Companion.getType());
        List challengeSelections = UtilsKt.singletonListOf(new FieldSideEffects());
        __issueDeviceAttestationChallenge = challengeSelections;
        ErrorDisplayKt.nonNull(IssueDeviceAttestationChallengeOutput.Companion.getType());
        List rootSelections = UtilsKt.singletonListOf(new FieldSideEffects());
        __root = rootSelections;
    }

    private Android_IssueDeviceAttestationChallengeMutationSelections() {
    }

    public final List<AppUtils> get__root() {
        return __root;
    }
}
