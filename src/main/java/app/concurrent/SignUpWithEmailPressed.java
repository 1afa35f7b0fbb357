/*
 * Stateless SocialSignUpAction value with a shared instance; every object of this class compares
 * equal to every other.
 */
package app.concurrent;

public final class SignUpWithEmailPressed implements SocialSignUpAction {

    public static final SignUpWithEmailPressed instance = new SignUpWithEmailPressed();

    /**
     * Equality is by type alone, so a freshly built object still equals instance.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SignUpWithEmailPressed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1686189112;
    }

    public final String toString() {
        return "SignUpWithEmailPressed";
    }
}
