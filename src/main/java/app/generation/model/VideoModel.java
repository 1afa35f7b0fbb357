/*
 * Models a plan as an abstract Parcelable, serializable type that carries an int tier and a
 * display name built lazily. Behaviour is chosen by comparing this against singleton plans:
 * getMaxDuration maps each plan to a fixed number, isEnabled is false only for ProPlan, and
 * isRestricted holds for FreePlan and any FuturePlan2.
 */
package app.generation.model;

import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class VideoModel implements Parcelable {
    public static final SubscriptionPlanCompanion Companion = new SubscriptionPlanCompanion();

    public static final java.lang.Object serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SubscriptionPlanSerializerSupplier());
    public final Lazy displayName;
    public final int tier;

    /**
     * The trailing int is not read; this constructor differs from the one-argument form only by
     * giving PlanLabelSupplier selector 0 instead of 1, so the constructor a subclass calls
     * decides how getName is computed.
     */
    public VideoModel(int tier, int i) {
        this.tier = tier;
        this.displayName = kotlin.LazyKt.lazy(new PlanLabelSupplier(this, 0));
    }

    public final boolean isEnabled() {
        return !equals(ProPlan.INSTANCE);
    }

    /** The plan named [name], ignoring case; see SubscriptionPlanCompanion.forName. */
    public static VideoModel forName(java.lang.String name) {
        return Companion.forName(name);
    }

    public final java.lang.String getName() {
        return (java.lang.String) this.displayName.getValue();
    }

    public VideoModel(int tier) {
        this.tier = tier;
        this.displayName = kotlin.LazyKt.lazy(new PlanLabelSupplier(this, 1));
    }

    /**
     * Checks run in order: FreePlan, any FuturePlan2 and FreePlusPlan give 0, BasicPlan gives
     * 25500, StandardPlan 75000 and ProPlan 180000, while any other subclass throws
     * NoWhenBranchMatchedException.
     */
    public final int getMaxDuration() {
        if (equals(FreePlan.INSTANCE) || (this instanceof FuturePlan2) || equals(FreePlusPlan.INSTANCE)) {
            return 0;
        } else if (equals(BasicPlan.INSTANCE)) {
            return 25500;
        } else if (equals(StandardPlan.INSTANCE)) {
            return 75000;
        } else if (!equals(ProPlan.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        } else {
            return 180000;
        }
    }

    public final boolean isRestricted() {
        return equals(FreePlan.INSTANCE) || (this instanceof FuturePlan2);
    }
}
