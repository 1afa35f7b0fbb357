/*
 * Immutable snapshot of one polling group: its id, whether it is active or completed, subscriber
 * and attempt counts, whether it polls in the background, and the set of resource ids. Equality,
 * hashing and the string form all cover the same seven fields. Two snapshots built from equal
 * values therefore compare equal and can act as set members or map keys.
 */
package polling;

import app.functions.AlignmentHelper;

import app.blueprint.BlueprintHelpers;

import java.util.Set;

public final class PollingStatus {
    public final String groupId;
    public final boolean isActive;
    public final boolean isCompleted;
    public final int subscriberCount;
    public final int currentPollingAttempts;
    public final boolean backgroundPolling;
    public final Set resourceIds;

    /**
     * Stores each argument as passed, so the set is kept by reference and later changes to it
     * change equality and hash. groupId and resourceIds must be non-null, because equals and
     * hashCode call methods on both.
     */
    public PollingStatus(String groupId, boolean isActive, boolean isCompleted, int subscriberCount, int currentPollingAttempts, boolean backgroundPolling, Set resourceIds) {
        this.groupId = groupId;
        this.isActive = isActive;
        this.isCompleted = isCompleted;
        this.subscriberCount = subscriberCount;
        this.currentPollingAttempts = currentPollingAttempts;
        this.backgroundPolling = backgroundPolling;
        this.resourceIds = resourceIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollingStatus)) {
            return false;
        }
        PollingStatus status = (PollingStatus) other;
        // Fields are compared in declaration order. groupId and resourceIds use their own equals,
        // so two different Set implementations holding the same ids still match.
        return this.groupId.equals(status.groupId) && this.isActive == status.isActive && this.isCompleted == status.isCompleted && this.subscriberCount == status.subscriberCount && this.currentPollingAttempts == status.currentPollingAttempts && this.backgroundPolling == status.backgroundPolling && this.resourceIds.equals(status.resourceIds);
    }

    @Override
    public final int hashCode() {
        // Starts from groupId's hash times 31 and folds in each following field through the
        // helpers with multiplier 31. resourceIds' hash is added at the end rather than folded in.
        int result = BlueprintHelpers.hashWithBoolean(BlueprintHelpers.hashWithBoolean(this.groupId.hashCode() * 31, 31, this.isActive), 31, this.isCompleted);
        int withCount = AlignmentHelper.hashWithInt(this.subscriberCount, result, 31);
        int withFlags = BlueprintHelpers.hashWithBoolean(AlignmentHelper.hashWithInt(this.currentPollingAttempts, withCount, 31), 31, this.backgroundPolling);
        return this.resourceIds.hashCode() + withFlags;
    }

    @Override
    public final String toString() {
        return "PollingStatus(groupId=" + this.groupId + ", isActive=" + this.isActive + ", isCompleted=" + this.isCompleted + ", subscriberCount=" + this.subscriberCount + ", currentPollingAttempts=" + this.currentPollingAttempts + ", backgroundPolling=" + this.backgroundPolling + ", resourceIds=" + this.resourceIds + ")";
    }
}
