/*
 * Defers an oi_2 call that takes a captured long timestamp and a db_2: a for index 0, and b for
 * every other index.
 */
package app.dispatch3;

import app.core.db_2;
import app.core.oi_2;

import kotlin.jvm.functions.Function0;

// Runs the timestamp call selected by caseIndex.
public final class TimedArgInvoker implements Function0<Object> {
    public final long timestamp;
    public final int caseIndex;
    public final db_2 database;

    public TimedArgInvoker(long j, db_2 db, int i) {
        this.caseIndex = i;
        // The long is stored once, so each invoke passes this same value rather than a fresh time.
        this.timestamp = j;
        this.database = db;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> oi_2.a(timestamp, database);
            default -> oi_2.b(timestamp, database);
        };
    }

}
