/*
 * Two-constant enum whose entries list is built once from values(), in declaration order, during
 * class initialization. Every getEntries call returns that same list.
 */
package app.generation3;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum Role {
    PromptDispute,
    PromptDisputeSuccess;

    private static final TrackedList $ENTRIES;

    static {
        Role[] roles = values();
        $ENTRIES = CompatUtils.enumEntries(roles);
    }

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
