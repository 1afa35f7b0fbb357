/*
 * Network player error carrying an integer code; the message resource is always the network one,
 * so equality and hash compare only the code.
 */
package app.player;

import ai.leonardo.leonardo.R;

public final class Network extends PlayerError {
    public final int errorCode;

    public Network(int errorCode) {
        super(R.string.error_network);
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another Network with the same code is equal.
        return (other instanceof Network) && this.errorCode == ((Network) other).errorCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        return "Network(errorCode=" + this.errorCode + ")";
    }
}
