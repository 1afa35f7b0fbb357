/*
 * A RefHolder for a plain reference to one property. Its equality, hash and text form all depend
 * on that property alone.
 */
package core.schema;

import app.uri.ContactItem;

import refs.RefHolder;

import strings.Concat;

public final class SimpleRef extends RefHolder {
    public final ContactItem property;

    public SimpleRef(ContactItem prop) {
        this.property = prop;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SimpleRef)) return false;
        SimpleRef that = (SimpleRef) other;
        // Two SimpleRefs are equal exactly when their properties are equal.
        return this.property.equals(that.property);
    }

    @Override
    public final int hashCode() {
        // The hash is the property's hash plus a fixed constant, so equal refs always hash the
        // same.
        return this.property.hashCode() + 36743153;
    }

    @Override
    public final String toString() {
        // The text is built from RefIds.describe applied to the property.
        return Concat.concat("Simple(property=$ref, refId=", RefIds.describe(this.property), ")");
    }
}
