/*
 * Stateless marker value whose instances all compare equal and share one constant hash code.
 */
package app.flow;

public final class ExternalLink implements EmptyRecord {
    @Override
    public final boolean equals(Object obj) {
        // All instances compare equal, so the constant hash code keeps the equals/hashCode
        // contract.
        return this == obj || (obj instanceof ExternalLink);
    }

    @Override
    public final int hashCode() {
        return 1520251319;
    }

    @Override
    public final String toString() {
        return "ExternalLink(url=https://app.example/terms-of-service?hideNavigation=true)";
    }
}
