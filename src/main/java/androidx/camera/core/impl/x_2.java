/*
 * Bundles several small callbacks into one class: the int in a, fixed at construction, picks what
 * apply, getAsBoolean and m do, and b, c and d_2 hold the objects each behaviour works on. Kind 9
 * writes a transport event into SQLite and splits large payloads into chunks. execute runs that
 * write inside a store transaction and then schedules delivery. Kind 10 reads event rows back into
 * persisted events, and the default branch of apply turns dropped-event counts into client
 * metrics. The other methods update preview transformation info, detach a stream-state observer,
 * attach capture or surface-list completers, or forward to commons-lang3 failable functions, and
 * each reads only the fields its matching constructor filled.
 */
package androidx.camera.core.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.i1_2;
import androidx.camera.core.j1_2;
import androidx.camera.view.PreviewView;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

import encoding.Encoding;
import eventstore.CriticalSection;
import eventstore.EventStoreConfig;
import eventstore.PersistedEvent;
import eventstore.SQLiteEventStore;
import eventstore.TimeWindowReader;
import functions.DbFunction;
import futures.ListFuture;
import futures.ListenerRunnable;
import logging.Logger;
import metrics.ClientMetrics;
import metrics.DroppedEventCount;
import metrics.GlobalMetrics;
import metrics.LogSourceMetrics;
import metrics.StorageMetrics;
import metrics.TimeWindow;
import observable.SharedState;
import preview.PreviewImplementation;
import preview.SurfaceImplementation;
import priority.PriorityMapping;
import scheduling.EventScheduler;
import tasks.TaskRunnable;
import transport.EncodedPayload;
import transport.TransportContext;
import transport.TransportEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableBooleanSupplier;

public final class x_2 implements androidx.concurrent.futures.k_2, i1_2, Functions.FailableRunnable,
        Functions.FailableSupplier, FailableBooleanSupplier, DbFunction, CriticalSection {
    /**
     * Kind tag for the switches: 9 and 10 pick the event-store cases of apply, 6 picks
     * Functions.test, 0 picks the surface-list case of m, and any other value runs each switch's
     * default.
     */
    public final int a;
    /**
     * Untyped operands: every method casts them to the types it expects, so an object built with
     * the wrong constructor or kind fails with ClassCastException at the first cast.
     */
    public final Object c;
    public final Object d_2;
    public final Object b;

    /**
     * Builds kind 1, which takes the default branch of m: the list in b receives the capture
     * callback, and the control in d_2 registers it.
     */
    public x_2(androidx.camera.view.a_2 observer, o_2 cameraControl, ArrayList callbacks) {
        this.a = 1;
        this.c = observer;
        this.d_2 = cameraControl;
        this.b = callbacks;
    }

    /**
     * Order matters here: first goes to b, second to c and third to d_2, which is why execute
     * passes store, event and context to get a kind-9 writer.
     */
    public x_2(Object first, int kind, Object second, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d_2 = third;
    }

    /**
     * Builds the kind-10 reader: apply appends one PersistedEvent per row to the list in b, tags
     * each with the context in d_2, and uses the store in c to fetch payload chunks.
     */
    public x_2(SQLiteEventStore store, ArrayList events, TransportContext context) {
        this.a = 10;
        this.c = store;
        this.b = events;
        this.d_2 = context;
    }

    /**
     * Copies the new transformation info and the size held in d_2 into the view's transform. It
     * then sets the flag previewView.d and calls previewView.a(), which reads what was just
     * written.
     */
    @Override
    public void a(androidx.camera.core.k_2 info) {
        androidx.camera.view.d callback = (androidx.camera.view.d) this.b;
        Logger.debug("PreviewView", "Preview transformation info updated. " + info);
        // Stored as the front-facing flag, it is true only when g() on the camera info from c
        // returns 0.
        boolean isFrontFacing = ((p_2) this.c).n().g() == 0;
        PreviewView previewView = callback.a;
        androidx.camera.view.c_2 transform = previewView.c;
        Size size = ((j1_2) this.d_2).b;
        Logger.debug("PreviewTransform", "Transformation info set: " + info + " " + size + " " + isFrontFacing);
        transform.b = info.a;
        transform.c = info.b;
        int rotation = info.c;
        transform.e = rotation;
        transform.a_5 = size;
        transform.f = isFrontFacing;
        transform.g = info.d;
        transform.d = info.e;
        // A rotation of -1 always sets d. Otherwise d is true only when the current implementation
        // is a SurfaceImplementation, and a null implementation counts as false.
        if (rotation == -1) {
            previewView.d = true;
        } else {
            PreviewImplementation implementation = previewView.b;
            if (implementation == null || !(implementation instanceof SurfaceImplementation)) {
                previewView.d = false;
            } else {
                previewView.d = true;
            }
        }
        previewView.a();
    }

    @Override
    public Object apply(Object input) {
        switch (this.a) {
            // Kind 9 inserts one event inside the transaction opened by execute and returns the
            // new row id, or -1 when storage is full.
            case 9: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                SQLiteEventStore store = (SQLiteEventStore) this.b;
                // Size is page_count times page_size. For example, 250 pages of 4096 bytes give
                // 1,024,000 bytes, and any size at or above maxStorageBytes drops the event
                // instead of inserting it.
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig config = store.config;
                long maxSize = config.maxStorageBytes;
                TransportEvent event = (TransportEvent) this.c;
                String transportName = event.transportName;
                Long result;
                if (dbSize >= maxSize) {
                    store.recordDroppedEvent(1L, LogEventDropped$Reason.CACHE_FULL, transportName);
                    result = -1L;
                } else {
                    TransportContext context = (TransportContext) this.d_2;
                    // An existing context row is reused, so events of one context share a
                    // context_id. Otherwise a row is inserted with next_request_ms 0 and, when
                    // present, the extras as Base64 with flag 0.
                    Long existingContextId = SQLiteEventStore.getContextId(database, context);
                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", context.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(context.priority)));
                        contextValues.put("next_request_ms", Integer.valueOf(0));
                        byte[] extras = context.extras;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, contextValues);
                    }
                    EncodedPayload payload = event.payload;
                    byte[] bytes = payload.bytes;
                    int maxInlineBytes = config.maxInlineBytes;
                    // A payload of exactly maxInlineBytes still counts as inline. A longer one
                    // leaves an empty array in the events row, and its bytes go to event_payloads.
                    boolean inline = bytes.length <= maxInlineBytes;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextId));
                    eventValues.put("transport_name", transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(event.eventMillis));
                    eventValues.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                    eventValues.put("payload_encoding", payload.encoding.name);
                    eventValues.put("code", event.code);
                    eventValues.put("num_attempts", Integer.valueOf(0));
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? bytes : new byte[0]);
                    long eventId = database.insert("events", null, eventValues);
                    if (!inline) {
                        // Payloads that are too large are stored in chunks of maxInlineBytes.
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxInlineBytes);
                        // Example: 2500 bytes with maxInlineBytes 1000 gives ceil(2.5) = 3 chunks,
                        // sequences 1 to 3, covering [0,1000), [1000,2000) and [2000,2500). The
                        // min keeps the last slice inside the array.
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxInlineBytes,
                                    Math.min(sequence * maxInlineBytes, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Writes one event_metadata row per entry, keyed by the new event id; an empty
                    // map adds no rows.
                    for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    result = eventId;
                }
                return result;
            }
            // Kind 10 reads columns in a fixed order: 0 id, 1 transport name, 2 and 3 copied to
            // builder.d and builder.e, 4 encoding name, 5 inline payload, 6 an optional integer, 7
            // inline flag. It returns null.
            case 10: {
                Cursor cursor = (Cursor) input;
                SQLiteEventStore store = (SQLiteEventStore) this.c;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    androidx.camera.camera2.internal.a1_2 builder = new androidx.camera.camera2.internal.a1_2(0);
                    builder.f = new HashMap<>();
                    String string = cursor.getString(1);
                    // A null transport name aborts the read with NullPointerException, and rows
                    // added before it stay in the list.
                    if (string != null) {
                        builder.a = string;
                        builder.d = cursor.getLong(2);
                        builder.e = cursor.getLong(3);
                        if (inline) {
                            String encodingName = cursor.getString(4);
                            Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                            byte[] blob = cursor.getBlob(5);
                            builder.c = new EncodedPayload(encoding, blob);
                        } else {
                            String encodingName = cursor.getString(4);
                            Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                            // Chunks come back ordered by sequence_num, so joining them restores
                            // the order kind 9 wrote. For example, 1000, 1000 and 500 bytes land
                            // at offsets 0, 1000 and 2000 of one 2500-byte array, and finally
                            // closes the query even when reading throws.
                            Cursor query = store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(id)}, null, null, "sequence_num");
                            byte[] bytes;
                            try {
                                ArrayList chunks = new ArrayList<>();
                                int totalLength = 0;
                                while (query.moveToNext()) {
                                    byte[] blob = query.getBlob(0);
                                    chunks.add(blob);
                                    totalLength += blob.length;
                                }
                                bytes = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < chunks.size(); index++) {
                                    byte[] chunk = (byte[]) chunks.get(index);
                                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                    offset += chunk.length;
                                }
                            } finally {
                                query.close();
                            }
                            builder.c = new EncodedPayload(encoding, bytes);
                        }
                        if (!cursor.isNull(6)) {
                            builder.b = Integer.valueOf(cursor.getInt(6));
                        }
                        TransportEvent event = builder.c();
                        TransportContext context = (TransportContext) this.d_2;
                        ((ArrayList) this.b).add(new PersistedEvent(id, context, event));
                    } else {
                        throw new NullPointerException("Null transportName");
                    }
                }
                return null;
            }
            // Any other kind builds client metrics. Cursor rows give the log source, reason number
            // and dropped count, c is the map that groups counts per source, and d_2 is the
            // metrics builder being filled.
            default: {
                Cursor cursor = (Cursor) input;
                SQLiteEventStore store = (SQLiteEventStore) this.b;
                HashMap droppedBySource = (HashMap) this.c;
                while (cursor.moveToNext()) {
                    String source = cursor.getString(0);
                    int reasonNumber = cursor.getInt(1);
                    // Checks the stored number against each known reason in turn. A number that
                    // matches none is logged and treated as REASON_UNKNOWN, so unknown numbers
                    // never fail the read.
                    LogEventDropped$Reason reason = LogEventDropped$Reason.REASON_UNKNOWN;
                    if (reasonNumber != reason.getNumber()) {
                        reason = LogEventDropped$Reason.MESSAGE_TOO_OLD;
                        if (reasonNumber != reason.getNumber()) {
                            reason = LogEventDropped$Reason.CACHE_FULL;
                            if (reasonNumber != reason.getNumber()) {
                                reason = LogEventDropped$Reason.PAYLOAD_TOO_BIG;
                                if (reasonNumber != reason.getNumber()) {
                                    reason = LogEventDropped$Reason.MAX_RETRIES_REACHED;
                                    if (reasonNumber != reason.getNumber()) {
                                        reason = LogEventDropped$Reason.INVALID_PAYLOD;
                                        if (reasonNumber != reason.getNumber()) {
                                            reason = LogEventDropped$Reason.SERVER_ERROR;
                                            if (reasonNumber != reason.getNumber()) {
                                                Logger.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonNumber));
                                                reason = LogEventDropped$Reason.REASON_UNKNOWN;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long count = cursor.getLong(2);
                    // The list is created the first time a source appears, so several rows for one
                    // source collect in one list in cursor order.
                    if (!droppedBySource.containsKey(source)) {
                        droppedBySource.put(source, new ArrayList<>());
                    }
                    ((List) droppedBySource.get(source)).add(new DroppedEventCount(count, reason));
                }
                androidx.camera.camera2.internal.b1_2 metricsBuilder = (androidx.camera.camera2.internal.b1_2) this.d_2;
                Iterator iterator = droppedBySource.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    new ArrayList<>();
                    String source = (String) entry.getKey();
                    List dropped = Collections.unmodifiableList((List) entry.getValue());
                    ((ArrayList) metricsBuilder.b).add(new LogSourceMetrics(source, dropped));
                }
                long now = store.clock.getTime();
                SQLiteDatabase database = store.getDatabase();
                // Reads the last upload time in its own transaction, with TimeWindowReader given
                // the current clock time. The finally always ends the transaction, and it commits
                // only if setTransactionSuccessful was reached.
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    timeWindow = (TimeWindow) SQLiteEventStore.withCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new TimeWindowReader(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.a = timeWindow;
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The limit reported here comes from EventStoreConfig.DEFAULT, not from the
                // store.config that kind 9 checks.
                long maxSize = EventStoreConfig.DEFAULT.maxStorageBytes;
                metricsBuilder.c = new GlobalMetrics(new StorageMetrics(dbSize, maxSize));
                metricsBuilder.d = (String) store.appIdSupplier.get();
                return new ClientMetrics((TimeWindow) metricsBuilder.a, Collections.unmodifiableList((ArrayList) metricsBuilder.b),
                        (GlobalMetrics) metricsBuilder.c, (String) metricsBuilder.d);
            }
        }
    }

    /**
     * Detaches the observer in c from the preview view reached through b and from the shared state
     * of the camera in d_2.
     */
    public void b() {
        androidx.camera.view.a_2 observer = (androidx.camera.view.a_2) this.c;
        p_2 camera = (p_2) this.d_2;
        PreviewView previewView = ((androidx.camera.view.d) this.b).a;
        AtomicReference activeObserver = previewView.f;
        // Clears the active observer only if it is still this one. A successful swap reports IDLE
        // once, a different observer ends the loop untouched, and the loop retries only when the
        // swap failed while get() still returns this observer.
        while (true) {
            if (activeObserver.compareAndSet(observer, null)) {
                observer.a(PreviewView.StreamState.IDLE);
                break;
            } else if (activeObserver.get() != observer) {
                break;
            }
        }
        Future future = observer.e;
        // Cancels a pending future without interrupting it and clears the reference.
        if (future != null) {
            future.cancel(false);
            observer.e = null;
        }
        SharedState state = camera.g();
        // The removal holds the observers map's own lock. Only a registered observer has its
        // wrapper flag cleared and a follow-up task posted to the executor.
        synchronized ((HashMap) state.observers) {
            g0_2 wrapper = (g0_2) ((HashMap) state.observers).remove(observer);
            if (wrapper != null) {
                wrapper.a.set(false);
                com.bumptech.glide.c_2.y().execute(new androidx.camera.core.c_2(6, state, wrapper));
            }
        }
    }

    /**
     * Logs at level 3 (Log.DEBUG) only when the tag is loggable, then runs the kind-9 write in a
     * store transaction. The row id, -1 when full, is discarded, and the work scheduler is called
     * with the context and 1 either way.
     */
    @Override
    public Object execute() {
        EventScheduler scheduler = (EventScheduler) this.b;
        SQLiteEventStore store = (SQLiteEventStore) scheduler.eventStore;
        TransportContext context = (TransportContext) this.c;
        TransportEvent event = (TransportEvent) this.d_2;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + context.priority + ", name=" + event.transportName
                    + " for destination " + context.backendName);
        }
        ((Long) store.inTransaction(new x_2(store, 9, event, context))).longValue();
        scheduler.workScheduler.schedule(context, 1, false);
        return null;
    }

    /**
     * Applies the bi-function in b to c and d_2 through commons-lang3 Functions.apply, which
     * rethrows checked exceptions unchecked.
     */
    @Override
    public Object get() {
        return Functions.apply((Functions.FailableBiFunction) this.b, this.c, this.d_2);
    }

    /**
     * Both branches test the predicate in b on c and d_2; kind 6 goes through Functions.test and
     * the others through Failable.test.
     */
    @Override
    public boolean getAsBoolean() {
        switch (this.a) {
            case 6:
                return Functions.test((Functions.FailableBiPredicate) this.b, this.c, this.d_2);
            default:
                return Failable.test((FailableBiPredicate) this.b, this.c, this.d_2);
        }
    }

    @Override
    public Object m(androidx.concurrent.futures.j_2 completer) {
        switch (this.a) {
            // Kind 0 joins a copy of the future list in b, so later edits to that list don't
            // affect it. It schedules a timeout task on c after 5000 ms, cancels listFuture when
            // the completer's future is cancelled (only when one exists), and gives the listener
            // the completer and the scheduled timeout.
            case 0: {
                ListFuture listFuture = new ListFuture(new ArrayList<>((ArrayList) this.b), false, com.bumptech.glide.c_2.n());
                androidx.camera.core.impl.utils.executor.l_2 executor = (androidx.camera.core.impl.utils.executor.l_2) this.d_2;
                androidx.camera.camera2.internal.compat.l_2 timeoutTask = new androidx.camera.camera2.internal.compat.l_2(executor,
                        1, listFuture, completer);
                ScheduledFuture schedule = ((androidx.camera.core.impl.utils.executor.e) this.c).schedule(timeoutTask, 5000L, TimeUnit.MILLISECONDS);
                TaskRunnable cancelTask = new TaskRunnable(listFuture, 6);
                com.google.common.util.concurrent.n0_2 cancellationFuture = completer.c;
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelTask, executor);
                }
                listFuture.addListener(new ListenerRunnable(0, listFuture, new SharedState(6, completer, schedule)), executor);
                // Returns a fixed label string, while the outcome is delivered through the
                // completer handed to the timeout task and listener.
                return "surfaceList";
            }
            // Other kinds build a capture callback from the completer and the control in d_2, add
            // it to the list in b, and register it with that control on the executor from c_2.n().
            default: {
                o_2 cameraControl = (o_2) this.d_2;
                androidx.camera.camera2.internal.l_2 captureCallback = new androidx.camera.camera2.internal.l_2(completer, cameraControl);
                ((ArrayList) this.b).add(captureCallback);
                cameraControl.b(com.bumptech.glide.c_2.n(), captureCallback);
                return "waitForCaptureResult";
            }
        }
    }

    /**
     * Passes c and d_2 to the bi-consumer in b through commons-lang3 Functions.accept.
     */
    @Override
    public void run() {
        Functions.accept((Functions.FailableBiConsumer) this.b, this.c, this.d_2);
    }
}
