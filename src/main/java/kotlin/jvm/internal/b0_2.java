/*
 * Models a type parameter that is always named "PluginConfigT", belongs to classifier a and has
 * variance c. Equality and hashing use only the name and the classifier, so two instances that
 * differ only in variance are equal. toString puts the variance keyword before the name, giving
 * "out PluginConfigT" for OUT and the bare name for INVARIANT.
 */
package kotlin.jvm.internal;

import java.util.List;

import app.dispatch2.ClosureDispatcher;

import lang.IllegalStateError;
import lang.LazyMode;

import reflection.KTypeParameter;
import reflection.Variance;

import app.util4.Utils;

public final class b0_2 implements KTypeParameter {
    public volatile List d;
    public final e_2 a;
    public final String b;
    public final Variance c;

    public b0_2(e_2 classifier, Variance variance) {
        // Only variance is null-checked; a null classifier shows up later, when equals or hashCode
        // dereferences a.
        Intrinsics.checkNotNullParameter(variance, "variance");
        this.a = classifier;
        Utils.createLazy(LazyMode.PUBLICATION, new ClosureDispatcher(26, this));
        this.b = "PluginConfigT";
        this.c = variance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof b0_2) {
            b0_2 other = (b0_2) obj;
            if (Intrinsics.areEqual(this.b, other.b) && this.a.equals(other.a)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's hash plus 31 times the classifier's hash.
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder t = new StringBuilder();
        switch (this.c) {
            case INVARIANT:
                break;
            case IN:
                t.append("in ");
                break;
            case OUT:
                t.append("out ");
                break;
            default:
                // Reached only if Variance has a constant that this switch does not list.
                throw new IllegalStateError();
        }
        return t.append(this.b).toString();
    }
}
