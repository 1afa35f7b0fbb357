/*
 * Holds a pair of long bounds and an untyped payload whose runtime type depends on the constructor
 * used. That payload is a sorted list of non-null f_2 items, a Date, a copied HashMap or a
 * ByteBuffer. The list constructor derives both bounds from the items. The map constructor
 * replaces non-positive bounds with 10000. applyTo copies the bounds into a
 * BuildConfigFieldsBuilder as timeouts. toHeaders casts the payload to a String map, so it only
 * works on instances built with the HashMap constructor; any other payload throws
 * ClassCastException. closeAll is independent of any instance and shuts down an
 * HttpClientAdapter's resources.
 */
package app.connection;

import executor.ManagedExecutor;

import io.sentry.android.core.anr.f_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pool.ConnectionPool;

import transport.BuildConfigFieldsBuilder;
import transport.HttpClientAdapter;
import transport.StreamConnection;

import format.HeaderBuilder;

import app.model.Utils;

public final class ConnectionSettings {
    public final long maxTimestamp;
    public final long minTimestamp;
    public final Object values;

    public ConnectionSettings(List list) {
        this.values = new ArrayList(list.size());
        Iterator<f_2> it = list.iterator();
        while (it.hasNext()) {
            f_2 next = it.next();
            if (next != null) {
                ((ArrayList) this.values).add(next);
            }
        }
        // Sorting needs f_2 to be Comparable. It runs before the bounds are read, so the bounds
        // come from the first and last elements in that sort order.
        Collections.sort((ArrayList) this.values);
        if (!((ArrayList) this.values).isEmpty()) {
            this.minTimestamp = ((f_2) ((ArrayList) this.values).get(0)).b;
            // The upper bound gets 10000 added. For example, if the chosen element's b is 50000,
            // maxTimestamp becomes 60000.
            this.maxTimestamp = ((f_2) Utils.getFromEnd(1, (ArrayList) this.values)).b + 10000;
            return;
        }
        // An empty list, or one holding only nulls, leaves both bounds at 0, which applyTo treats
        // as unset.
        this.minTimestamp = 0L;
        this.maxTimestamp = 0L;
    }

    public ConnectionSettings(long minTimestamp, long maxTimestamp, Date values) {
        this.minTimestamp = minTimestamp;
        this.maxTimestamp = maxTimestamp;
        this.values = values;
    }

    /**
     * Each resource is null-checked on its own, so a partially built client still has whatever it
     * holds released. The order is executor, then pool, then connection.
     */
    public static void closeAll(HttpClientAdapter client) {
        ManagedExecutor executor = client.executor;
        if (executor != null) {
            executor.cancelAll();
            executor.getExecutor();
            // The executor is cast to ThreadPoolExecutor, so any other executor type throws
            // ClassCastException here, before the pool and connection are closed.
            ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executor.getExecutor();
            threadPoolExecutor.shutdown();
        }
        ConnectionPool pool = client.connectionPool;
        if (pool != null) {
            pool.close();
        }
        StreamConnection connection = client.connection;
        if (connection != null) {
            // Any exception from closing the connection is swallowed, so closeAll never fails at
            // this last step.
            try {
                connection.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Always replaces the builder's pool with a new ConnectionPool(5, 5, seconds) and always sets
     * enabled to false. Timeouts are applied only for positive bounds, so zero bounds leave the
     * builder's own values untouched. maxTimestamp sets both the read and the write timeout.
     */
    public void applyTo(BuildConfigFieldsBuilder builder) {
        builder.pool = new ConnectionPool(5, 5L, TimeUnit.SECONDS);
        long j = this.minTimestamp;
        if (j > 0) {
            builder.connectTimeout(j);
        }
        long j2 = this.maxTimestamp;
        if (j2 > 0) {
            builder.readTimeout(j2);
            builder.writeTimeout(j2);
        }
        builder.enabled = false;
    }

    public HeaderBuilder toHeaders() {
        HeaderBuilder headerBuilder = new HeaderBuilder(7);
        for (Map.Entry<String, String> entry : ((Map<String, String>) this.values).entrySet()) {
            headerBuilder.append(entry.getKey(), entry.getValue());
        }
        return headerBuilder;
    }

    /**
     * A non-positive argument falls back to 10000; for example, (0, map, 30000) gives minTimestamp
     * 10000 and maxTimestamp 30000. The map is copied into a new HashMap, so later changes to the
     * argument do not reach this object.
     */
    public ConnectionSettings(long j, HashMap hashMap, long j2) {
        this.minTimestamp = j > 0 ? j : 10000;
        this.values = new HashMap(hashMap);
        this.maxTimestamp = j2 > 0 ? j2 : 10000;
    }

    public ConnectionSettings(ByteBuffer byteBuffer, long j, long j2) {
        this.values = byteBuffer;
        this.minTimestamp = j;
        this.maxTimestamp = j2;
    }
}
