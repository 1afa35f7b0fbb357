/*
 * Immutable ContentBuilder value recording whether a completed generation was Alchemy, Ultra or
 * either. Equality, hashing and text use only the two input flags, which is enough because the
 * third flag is computed from them.
 */
package app.configuration;

public final class GenerationCompleted extends ContentBuilder {
    public final boolean isAlchemy;

    public final boolean isUltra;

    /**
     * Computed once in the constructor, e.g. (false, true) gives true and (false, false) gives
     * false.
     */
    public final boolean isAlchemyOrUltra;

    public GenerationCompleted(boolean isAlchemy, boolean isUltra) {
        this.isAlchemy = isAlchemy;
        this.isUltra = isUltra;
        this.isAlchemyOrUltra = isAlchemy || isUltra;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationCompleted)) {
            return false;
        }
        GenerationCompleted generationCompleted = (GenerationCompleted) obj;
        return this.isAlchemy == generationCompleted.isAlchemy && this.isUltra == generationCompleted.isUltra;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so isAlchemy=true, isUltra=false
        // hashes to 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.isUltra) + (Boolean.hashCode(this.isAlchemy) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean z = this.isAlchemy;
        boolean z2 = this.isUltra;
        StringBuilder sb = new StringBuilder("GenerationCompleted(isAlchemy=");
        sb.append(z);
        sb.append(", isUltra=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
