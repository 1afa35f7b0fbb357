/*
 * Pairs the monthly and yearly plan lists into one value whose getters return the stored lists
 * themselves.
 */
package app.subscription2;

import java.util.ArrayList;
import java.util.List;

public final class AllPlans {
    public final ArrayList monthly;
    public final ArrayList yearly;

    public AllPlans(ArrayList arrayList, ArrayList arrayList2) {
        this.monthly = arrayList;
        this.yearly = arrayList2;
    }

    public final List getMonthly() {
        return this.monthly;
    }

    public final List getYearly() {
        return this.yearly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Both lists must match element by element in their own order for two instances to be
            // equal.
            return (obj instanceof AllPlans) && this.monthly.equals(((AllPlans) obj).monthly) && this.yearly.equals(((AllPlans) obj).yearly);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two list hashes as yearly + 31 * monthly; for example, monthly hash 2 and
        // yearly hash 5 give 5 + 62 = 67.
        return this.yearly.hashCode() + (this.monthly.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AllPlans(monthly=" + this.monthly + ", yearly=" + this.yearly + ")";
    }
}
