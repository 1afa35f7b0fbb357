/*
 * Represents subscription plan tiers as a parcelable, serializable hierarchy that carries an
 * integer kind and a name built on demand. getTimeoutMs picks a fixed number for each plan by
 * comparing the instance with plan singletons and with the FuturePlan type. hasLimit singles out
 * ProPlan.
 */
package ai.leonardo.style;

import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import app.braze.util.SubscriptionPlanSerializerProvider;

import kotlin.LazyKt;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract class TimeoutPolicy implements Parcelable {

    public static final PlanResolver Companion = PlanResolver.INSTANCE;
    public final int kind;
    public final Lazy name;
    public static final Object lazyDescriptor;

    public TimeoutPolicy(int kind) {
        this.kind = kind;
        // PlanLabelProvider computes the name on the first getName call, and later calls reuse
        // that value; this constructor passes 1 as its second argument, and the other constructor
        // passes 0.
        this.name = LazyKt.lazy(new PlanLabelProvider(this, 1));
    }

    public final boolean isSupported() {
        if (!equals(FreePlan.INSTANCE) && !(this instanceof FuturePlan)) {
            return true;
        }
        return true;
    }

    public final boolean hasLimit() {
        // Returns true for every plan except the ProPlan singleton, which is compared with equals.
        return !equals(ProPlan.INSTANCE);
    }

    public final String getName() {
        return (String) this.name.getValue();
    }

    /**
     * FreePlan, FreePlusPlan and any FuturePlan instance return 0; FreePlusPlan gets there by
     * skipping the inner block. BasicPlan returns 25500, StandardPlan 75000 and ProPlan 180000,
     * and any other subclass throws NoWhenBranchMatchedException.
     */
    public final int getTimeoutMs() {
        if (!equals(FreePlan.INSTANCE)) {
            if (this instanceof FuturePlan) {
                return 0;
            }
            if (!equals(FreePlusPlan.INSTANCE)) {
                if (equals(BasicPlan.INSTANCE)) {
                    return 25500;
                }
                if (equals(StandardPlan.INSTANCE)) {
                    return 75000;
                }
                if (equals(ProPlan.INSTANCE)) {
                    return 180000;
                }
                throw new NoWhenBranchMatchedException();
            }
        }
        return 0;
    }

    public TimeoutPolicy(int kind, int marker) {
        this.kind = kind;
        this.name = LazyKt.lazy(new PlanLabelProvider(this, 0));
    }

    static {
        lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SubscriptionPlanSerializerProvider());
    }
}
