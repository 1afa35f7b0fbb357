/*
 * Value object that pairs a capture frame rate with an SVC temporal layer count, parcelled as one
 * float followed by one int. The Parcel constructor must read in the same order writeToParcel
 * writes. equals, hashCode and toString cover both fields.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.generate.k0_2;

/**
 * Smta metadata.
 */
public final class SmtaMetadata implements k0_2 {

    /**
     * The capture frame rate.
     */
    public final float captureFrameRate;
    /**
     * The SVC temporal layer count.
     */
    public final int svcTemporalLayerCount;

    /**
     * @param captureFrameRate        The frame rate.
     * @param svcTemporalLayerCount   The number of layers.
     */
    public SmtaMetadata(int svcTemporalLayerCount, float captureFrameRate) {
        // The arguments arrive int first and float second, the reverse of the Parcel layout.
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    // Parcelable implementation.

    public SmtaMetadata(Parcel in) {
        this.captureFrameRate = in.readFloat();
        this.svcTemporalLayerCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.captureFrameRate);
        dest.writeInt(this.svcTemporalLayerCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        SmtaMetadata other = (SmtaMetadata) obj;

        // The frame rates are compared with float ==, so they must match exactly; no tolerance
        // applies.
        return this.captureFrameRate == other.captureFrameRate &&
                this.svcTemporalLayerCount == other.svcTemporalLayerCount;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // With bits = Float.floatToIntBits(rate), result = 31 * (527 + bits) + layers = 16337 + 31
        // * bits + layers, in wrapping int arithmetic.
        result = 31 * result + Float.valueOf(this.captureFrameRate).hashCode();
        result = 31 * result + this.svcTemporalLayerCount;
        return result;
    }

    @Override
    public String toString() {
        return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" + svcTemporalLayerCount;
    }

    public static final Parcelable.Creator<SmtaMetadata> CREATOR = new o_2(5);
}
