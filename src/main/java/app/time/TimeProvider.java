/*
 * Declares four accessors for a point in time: local date, epoch milliseconds, Instant and
 * ZonedDateTime.
 */
package app.time;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;

public interface TimeProvider {

    LocalDate getLocalDate();

    long getEpochMillis();

    Instant getInstant();

    ZonedDateTime getZonedDateTime();
}
