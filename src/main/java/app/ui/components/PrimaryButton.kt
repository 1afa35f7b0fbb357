package app.ui.components

import ai.leonardo.leonardo.R

data class PrimaryButton(
    val text: String,
    val onClick: () -> Unit
) : BannerAction {
    /**
     * Same drawable for every instance; not a constructor property, so equals and copy ignore it.
     */
    val leadingIconId: Int = R.drawable.ic_token_top_up

    // The fixed icon still takes part in hashCode and toString.
    override fun hashCode(): Int = (text.hashCode() * 31 + leadingIconId.hashCode()) * 31 + onClick.hashCode()

    override fun toString(): String = "Primary(text=$text, leadingIconId=$leadingIconId, onClick=$onClick)"
}
