/*
 * Value holder pairing the monthly and yearly plan lists. The getters hand back the stored lists
 * themselves, and equals and hashCode compare both lists by content.
 */
package app.subscription3;

import java.util.ArrayList;
import java.util.List;

public final class AllPlans {
    public final ArrayList monthly;
    public final ArrayList yearly;

    public AllPlans(ArrayList monthly, ArrayList yearly) {
        this.monthly = monthly;
        this.yearly = yearly;
    }

    public final List getMonthly() {
        return this.monthly;
    }

    public final List getYearly() {
        return this.yearly;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AllPlans) {
                AllPlans allPlans = (AllPlans) o;
                if (this.monthly.equals(allPlans.monthly) && this.yearly.equals(allPlans.yearly)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Monthly hash times 31 plus yearly hash: monthly 2 and yearly 5 give 67, while swapping
        // them gives 157.
        return this.yearly.hashCode() + (this.monthly.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AllPlans(monthly=" + this.monthly + ", yearly=" + this.yearly + ")";
    }
}
