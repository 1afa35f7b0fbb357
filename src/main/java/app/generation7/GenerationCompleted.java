/*
 * Immutable preset-options state that holds two mode flags and a derived flag set when either one
 * is true. Equality, hashing and the text form use only the two stored inputs.
 */
package app.generation7;

public final class GenerationCompleted extends PresetOptionsState {
    public final boolean isAlchemy;

    /**
     * Set in the constructor as isAlchemy || isUltra and never on its own. For example, (false,
     * true) gives true.
     */
    public final boolean isAnyMode;

    public final boolean isUltra;

    public GenerationCompleted(boolean isAlchemy, boolean isUltra) {
        this.isAlchemy = isAlchemy;
        this.isUltra = isUltra;
        this.isAnyMode = isAlchemy || isUltra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationCompleted)) {
            return false;
        }
        GenerationCompleted generationCompleted = (GenerationCompleted) obj;
        if (this.isAlchemy != generationCompleted.isAlchemy) {
            return false;
        }
        return this.isUltra == generationCompleted.isUltra;
    }

    /**
     * Computes hash(isUltra) + 31 * hash(isAlchemy). With Boolean hashes of 1231 for true and 1237
     * for false, (isAlchemy=true, isUltra=false) gives 1237 + 38161 = 39398.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isUltra) + (Boolean.hashCode(this.isAlchemy) * 31);
    }

    @Override
    public final String toString() {
        return "GenerationCompleted(isAlchemy=" + this.isAlchemy + ", isUltra=" + this.isUltra + ")";
    }
}
