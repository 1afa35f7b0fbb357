/*
 * Compares two objects by a key chosen through $classId and passes the two keys to a
 * MultiComparator. Id 0 compares PlatformNotification timestamps. Id 1 compares the sortOrder of
 * the ConfigurationFieldOption held as the second element of a kotlin Pair. Every other id
 * compares the sortOrder of ConfigurationFieldOptions passed directly.
 */
package app.collect2;

import app.compare.MultiComparator;
import app.config.form.ConfigurationFieldOption;
import app.topup.PlatformNotification;

import java.time.ZonedDateTime;
import java.util.Comparator;

import kotlin.Pair;

public final class KeyComparator implements Comparator {

    public final int $classId;
    public final MultiComparator comparator;

    public KeyComparator(MultiComparator comparator, int classId) {
        $classId = classId;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        // $classId is fixed in the constructor, so one instance always takes the same branch.
        // Passing objects of another type makes the casts throw ClassCastException.
        switch ($classId) {
            case 0:
                {
                    ZonedDateTime firstTime = ((PlatformNotification) first).timestamp;
                    ZonedDateTime secondTime = ((PlatformNotification) second).timestamp;
                    return comparator.compare(firstTime, secondTime);
                }
            case 1:
                {
                    // compares the option stored as the second element of each pair
                    Integer firstOrder = ((ConfigurationFieldOption) ((Pair) first).getSecond()).sortOrder;
                    Integer secondOrder = ((ConfigurationFieldOption) ((Pair) second).getSecond()).sortOrder;
                    return comparator.compare(firstOrder, secondOrder);
                }
            default:
                {
                    Integer firstOrder = ((ConfigurationFieldOption) first).sortOrder;
                    Integer secondOrder = ((ConfigurationFieldOption) second).sortOrder;
                    return comparator.compare(firstOrder, secondOrder);
                }
        }
    }
}
