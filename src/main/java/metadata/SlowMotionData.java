/*
 * Holds a list of dg.b_2 segments. The constructor checks the list once: each segment's a must not
 * be below the previous segment's b. The list goes into a Parcel through writeList, and equals and
 * hashCode delegate to it, so both depend on segment order.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import java.util.ArrayList;

import app.generate.k0_2;
import app.media5.c_2;

/**
 * Slow motion metadata holding a list of segments.
 */
public final class SlowMotionData implements k0_2 {

    public final ArrayList segments;

    public SlowMotionData(ArrayList segments) {
        // The list reference is kept as passed. A null list throws NullPointerException at
        // isEmpty, and an empty list passes the check.
        this.segments = segments;
        boolean isEmpty = segments.isEmpty();
        boolean throwOnError = true;
        // Each segment must start no earlier than the previous one ends.
        if (!isEmpty) {
            long lastEndTime = ((dg.b_2) segments.get(0)).b;
            for (int i = 1; i < segments.size(); i++) {
                // Only neighbouring segments are compared. With (a,b) pairs, (0,100),(100,200)
                // passes because 100 is not below 100; (0,100),(50,150) stops at i=1 and passes
                // false to c_2.f.
                if (((dg.b_2) segments.get(i)).a < lastEndTime) {
                    throwOnError = false;
                    break;
                }
                lastEndTime = ((dg.b_2) segments.get(i)).b;
            }
        }
        c_2.f(throwOnError);
    }

    // Parcelable implementation.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(segments);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SlowMotionData.class != o.getClass()) {
            return false;
        }
        SlowMotionData other = (SlowMotionData) o;
        return this.segments.equals(other.segments);
    }

    @Override
    public int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    public static final Parcelable.Creator<SlowMotionData> CREATOR = new o_2(3);
}
