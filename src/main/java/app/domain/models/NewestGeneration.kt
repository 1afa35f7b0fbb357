/*
 * Pairs a generation id with the PlayerState that produced it; toString lists both fields.
 */
package app.domain.models

public data class NewestGeneration(val generationId: String, val generationSource: PlayerState) {

    public override fun toString(): String {
        return "NewestGeneration(generationId=" + this.generationId + ", generationSource=" + this.generationSource + ")"
    }
}
