/*
 * Immutable value object for one polling group's state: whether it is active or completed, its
 * subscriber and attempt counts, whether it polls in the background, and which resource ids it
 * covers. Equality and hashing both use all seven fields, so two snapshots with equal values
 * behave as the same key in a hashed set or map.
 */
package app.diff;

import app.callbacks.HashUtils;

import com.google.crypto.tink.shaded.protobuf.v0_2;

import java.util.Set;

public final class PollingStatus {
    public final String groupId;
    public final boolean isActive;
    public final boolean isCompleted;
    public final int subscriberCount;
    public final int currentPollingAttempts;
    public final boolean backgroundPolling;
    /**
     * A raw Set held by reference; equals and hashCode delegate to it, so changing its contents
     * after this object enters a hashed collection changes its hash.
     */
    public final Set resourceIds;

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
        if (this == other) return true;
        if (!(other instanceof PollingStatus)) return false;
        PollingStatus that = (PollingStatus) other;
        // groupId is dereferenced without a null check, so a null groupId throws
        // NullPointerException here and in hashCode; resourceIds behaves the same way below.
        if (!this.groupId.equals(that.groupId)) return false;
        if (this.isActive != that.isActive) return false;
        if (this.isCompleted != that.isCompleted) return false;
        if (this.subscriberCount != that.subscriberCount) return false;
        if (this.currentPollingAttempts != that.currentPollingAttempts) return false;
        if (this.backgroundPolling != that.backgroundPolling) return false;
        return this.resourceIds.equals(that.resourceIds);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from groupId's hash times 31 and passing
        // 31 along with each later field; resourceIds' hash is added at the end rather than
        // multiplied in.
        int result = HashUtils.combine(HashUtils.combine(this.groupId.hashCode() * 31, 31, this.isActive), 31, this.isCompleted);
        result = v0_2.C(this.subscriberCount, result, 31);
        result = HashUtils.combine(v0_2.C(this.currentPollingAttempts, result, 31), 31, this.backgroundPolling);
        return this.resourceIds.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PollingStatus(groupId=" + this.groupId + ", isActive=" + this.isActive + ", isCompleted=" + this.isCompleted + ", subscriberCount=" + this.subscriberCount + ", currentPollingAttempts=" + this.currentPollingAttempts + ", backgroundPolling=" + this.backgroundPolling + ", resourceIds=" + this.resourceIds + ")";
    }
}
