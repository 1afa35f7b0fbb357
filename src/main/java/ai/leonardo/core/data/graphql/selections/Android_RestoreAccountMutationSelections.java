/*
 * Builds two one-entry lists during class initialization, __restoreAccount and then __root. Only
 * __root is reachable from outside, through get__root on the shared INSTANCE.
 */
package ai.leonardo.core.data.graphql.selections;

import ai.leonardo.core.data.graphql.type.GraphQLBoolean;
import ai.leonardo.core.data.graphql.type.RestoreAccountOutput;

import app.text.UtilsKt;

import java.util.List;

import app.interop.ErrorDisplayKt;
import app.interop.AppUtils;

import fields.FieldSideEffects;

public final class Android_RestoreAccountMutationSelections {
    /**
     * Created before the static block assigns the lists, because static initializers run in
     * textual order. The empty constructor is the only reason this ordering causes no null reads.
     */
    public static final Android_RestoreAccountMutationSelections INSTANCE = new Android_RestoreAccountMutationSelections();
    private static final List<AppUtils> __root;
    private static final List<AppUtils> __restoreAccount;

    static {
        ErrorDisplayKt.nonNull(GraphQLBoolean.Companion.getType());
        List restoreAccountSelections = UtilsKt.singletonListOf(new FieldSideEffects());
        __restoreAccount = restoreAccountSelections;
        ErrorDisplayKt.nonNull(RestoreAccountOutput.Companion.getType());
        List rootSelections = UtilsKt.singletonListOf(new FieldSideEffects());
        __root = rootSelections;
    }

    private Android_RestoreAccountMutationSelections() {
    }

    public final List<AppUtils> get__root() {
        return __root;
    }
}
