/*
 * Describes a callable reference by its bound receiver, declaring class, name, signature, arity
 * and flags, and can be serialized. equals and hashCode cover every one of these fields, so two
 * references match only when all of them agree, with receivers compared through areEqual. getOwner
 * turns the class into a DeclarationOwner through x_2, and toString hands the rendering to y_2.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

import app.functions.AlignmentHelper;

import reflection.DeclarationOwner;

public abstract class a_2 implements g_2, Serializable {
    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int arity;
    private final int flags;

    public a_2(int arity, int systemProp, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Taken from the low bit of systemProp; when false, getOwner with a non-null owner takes the x_2.a(cls) path.
        this.isTopLevel = (systemProp & 1) == 1;
        this.arity = arity;
        // Drops the low bit of systemProp: 5 gives flags 2.
        this.flags = systemProp >> 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 that = (a_2) other;
        // name and signature are dereferenced here, so a null in either field throws
        // NullPointerException during comparison.
        return this.isTopLevel == that.isTopLevel && this.arity == that.arity && this.flags == that.flags && Intrinsics.areEqual(this.receiver, that.receiver) && Intrinsics.areEqual(this.owner, that.owner) && this.name.equals(that.name) && this.signature.equals(that.signature);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public DeclarationOwner getOwner() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            x_2.a.getClass();
            return new p_2(cls);
        }
        return x_2.a(cls);
    }

    @Override
    public int hashCode() {
        int receiverHash = this.receiver != null ? this.receiver.hashCode() : 0;
        Class cls = this.owner;
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return ((AlignmentHelper.hashCombine(AlignmentHelper.hashCombine(((receiverHash * 31) + (cls != null ? cls.hashCode() : 0)) * 31, this.name, 31), this.signature, 31) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public String toString() {
        x_2.a.getClass();
        return y_2.a(this);
    }
}
