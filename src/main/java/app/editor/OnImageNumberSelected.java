/*
 * Editor event carrying the selected image count. Equality and hash compare only that number.
 * toString passes the prefix, the number and the closing bracket to v0_2.i.
 */
package app.editor;

import com.google.crypto.tink.shaded.protobuf.v0_2;

public final class OnImageNumberSelected implements EditorEvent {
    public final int number;

    public OnImageNumberSelected(int n) {
        this.number = n;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OnImageNumberSelected)) return false;
        OnImageNumberSelected numberselected = (OnImageNumberSelected) object;
        return this.number == numberselected.number;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself; for example, 4 hashes to 4.
        return Integer.hashCode(this.number);
    }

    public final String toString() {
        return v0_2.i("OnImageNumberSelected(number=", this.number, ")");
    }
}
