/*
 * Value object for the measurements passed to an option tile: four float sizes plus a padding and
 * a text style, with equality, hashing and a readable toString. The floats are compared and
 * printed through qc.f_2 helpers rather than as plain floats.
 */
package app.ui.components;

public final class OptionTileSize {
    public final float dimension;
    public final float contentPadding;
    public final float removeButtonSize;
    public final float removeIconSize;
    public final c9.f2_2 labelPadding;
    public final zp.i_2 labelTextStyle;

    public OptionTileSize(float dimension, float contentPadding, float removeButtonSize, float removeIconSize, c9.f2_2 labelPadding, zp.i_2 labelTextStyle) {
        super();
        this.dimension = dimension;
        this.contentPadding = contentPadding;
        this.removeButtonSize = removeButtonSize;
        this.removeIconSize = removeIconSize;
        this.labelPadding = labelPadding;
        this.labelTextStyle = labelTextStyle;
    }

    @Override
    public final boolean equals(Object value) {
        if(this == value) {
            return true;
        }

        // All six fields must match. The floats go through qc.f_2.b, and the last two through
        // their own equals, so labelPadding and labelTextStyle must not be null.
        if((value instanceof OptionTileSize) && qc.f_2.b(this.dimension, ((OptionTileSize)value).dimension) && qc.f_2.b(this.contentPadding, ((OptionTileSize)value).contentPadding) && qc.f_2.b(this.removeButtonSize, ((OptionTileSize)value).removeButtonSize) && qc.f_2.b(this.removeIconSize, ((OptionTileSize)value).removeIconSize) && (this.labelPadding.equals(((OptionTileSize)value).labelPadding)) && (this.labelTextStyle.equals(((OptionTileSize)value).labelTextStyle))) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(dimension) * 31 (0x1F) and passes the running value, each
        // next float and 31 to s3.b_2.b. labelPadding's hash is then added and the total
        // multiplied by 31 before labelTextStyle's hash is added, so every field that equals
        // compares also feeds the hash.
        return this.labelTextStyle.hashCode() + ((this.labelPadding.hashCode() + s3.b_2.b(this.removeIconSize, s3.b_2.b(this.removeButtonSize, s3.b_2.b(this.contentPadding, Float.hashCode(this.dimension) * 0x1F, 0x1F), 0x1F), 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        // Each float is formatted by qc.f_2.c, the same helper type that equals uses to compare
        // them.
        String val1 = qc.f_2.c(this.dimension);
        String val2 = qc.f_2.c(this.contentPadding);
        String val3 = qc.f_2.c(this.removeButtonSize);
        String val4 = qc.f_2.c(this.removeIconSize);
        StringBuilder builder = e9.l_2.p("OptionTileSize(dimension=", val1, ", contentPadding=", val2, ", removeButtonSize=");
        e9.l_2.A(builder, val3, ", removeIconSize=", val4, ", labelPadding=");
        builder.append(this.labelPadding);
        builder.append(", labelTextStyle=");
        builder.append(this.labelTextStyle);
        builder.append(")");
        return builder.toString();
    }
}
