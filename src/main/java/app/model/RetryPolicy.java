/*
 * Abstract plan type with an int id and a lazily built name; it derives plan-specific values by
 * comparing itself against known plan singletons. getTimeoutMillis throws IllegalStateError for
 * any plan it does not list.
 */
package app.model;

import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import serialization2.UsesSerializer;
import kotlinx.serialization.KSerializer;

import kotlin.LazyKt;

@UsesSerializer
public abstract class RetryPolicy implements Parcelable {

    public static final SubscriptionPlanFactory Companion = new SubscriptionPlanFactory();

    public static final Lazy<KSerializer<RetryPolicy>> allLazy = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PlanSerializerSupplier());

    public final int id;

    public final Lazy<String> nameLazy;

    /**
     * The two constructors differ only in the int passed to PlanNameSupplier, 1 here and 0 below;
     * the name is computed on the first getName call.
     */
    public RetryPolicy(int id) {
        this.id = id;
        this.nameLazy = LazyKt.lazy(new PlanNameProvider(this, 1));
    }

    public RetryPolicy(int id, int i) {
        this.id = id;
        this.nameLazy = LazyKt.lazy(new PlanNameProvider(this, 0));
    }

    public final boolean isCustom() {
        return !equals(ProPlan.INSTANCE);
    }

    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    /**
     * Checked in order: FreePlan, any FuturePlan and FreePlusPlan return 0, BasicPlan returns
     * 25500, StandardPlan 75000 and ProPlan 180000.
     */
    public final int getTimeoutMillis() {
        if (equals(FreePlan.INSTANCE) || (this instanceof FuturePlan) || equals(FreePlusPlan.INSTANCE)) {
            return 0;
        }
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

    public final boolean isFast() {
        return equals(FreePlan.INSTANCE) || (this instanceof FuturePlan);
    }
}
