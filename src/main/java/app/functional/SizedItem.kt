package app.functional

import app.fields.FieldGroup

/**
 * Property entry whose display width in digits follows from its maximum value.
 */
class SizedItem(
    private val source: PropertyAccessor,
    private val offset: Int,
    private val maxValue: Int,
    owner: FieldGroup?,
    defaultsMask: Int,
) : SizeBase() {
    /**
     * The label is read once at construction and not refreshed afterwards.
     */
    private val label: String = source.getPropertyName()

    // Bit 0x10 of defaultsMask clears the fallback, bit 0x20 clears the owner.
    private val fallback: Int? = if ((defaultsMask and 0x10) != 0) null else 0

    /**
     * Passing null for owner has the same effect as setting bit 0x20.
     */
    private val owner: FieldGroup? = if ((defaultsMask and 0x20) != 0) null else owner

    override fun getSource(): PropertyAccessor = source

    override fun getDefaultValue(): Any? = fallback

    override fun getLabel(): String = label

    override fun getOwner(): FieldGroup? = owner

    /**
     * For example, 9 gives 1 digit, 99 gives 2 and 100 gives 3. Values of 1000 or more make the
     * constructor throw. Negative values give 1.
     */
    val digits: Int =
        when {
            maxValue < 10 -> 1
            maxValue < 100 -> 2
            maxValue < 1000 -> 3
            else -> throw IllegalArgumentException("Max value $maxValue is too large")
        }
}
