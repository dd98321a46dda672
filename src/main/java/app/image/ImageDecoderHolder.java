/*
 * Works as a two-slot holder whose kind field selects among unrelated roles, each reading first
 * and second as different types. Roles include a synchronized FIFO of pending posts, a path-keyed
 * registry of entries, a lazily loaded transport-backend name map, a SQL SELECT builder and
 * runner, gradient color stops, size setters for a frame layout, permission delegation, and
 * factory get methods. Each method casts the slots to the types its role expects, so calling a
 * method on a holder built for another role fails with ClassCastException. Two static helpers
 * decode animated drawables and build crop arguments.
 */
package app.image;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.camera.core.z0_2;

import backend.BackendRegistry;
import backend.ContextFactory;
import backend.Provider;

import callbacks.FontRequestCallback;

import cn.jpush.android.ad.p_2;

import com.bumptech.glide.load.resource.bitmap.b0_2;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import common.ElapsedClock;
import common.PermissionTask;

import db.Database;
import db.OrderBy;
import db.Selector;

import decoder.HeaderListener;

import font.TypefaceResult;

import helper.IOUtil;

import inject.ValueProvider;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.v_2;

import load.Options;

import org.greenrobot.eventbus.PendingPost;
import org.xutils.ex.DbException;

import permission.PermissionHandler;
import permission.PermissionHelper;

import range.Bound;

import registry.Entry;

import service.DataService;
import service.ServiceLocator;

import sqlite.WhereBuilder;

import store.EventStore;
import store.StoreConfig;
import store.StoreSchema;

import support.MultiCallback;

import table.DbModel;
import table.TableEntity;

import task.CallbackRunnable;

public final class ImageDecoderHolder implements com.google.android.datatransport.runtime.dagger.internal.b_2, PermissionTask {

    private static final String TAG = "BackendRegistry";
    
    private static final String BACKEND_PREFIX = "backend:";

    // Selects which role this instance plays; first and second hold that role's state.
    public final int kind;

    /**
     * Meaning depends on kind: the queue head for pending posts, the ordered path list for kind 9,
     * the context for kind 13, the color array for kind 10, or the column array for kind 19
     * queries.
     */
    public Object first;
    /**
     * Partner slot, e.g. the queue tail, the path-to-list map for kind 9, the backend map for kind
     * 13 (null until first lookup) or the stop positions for kind 10.
     */
    public Object second;

    public ImageDecoderHolder(int mode, Object first, Object second) {
        kind = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves both slots null; callers such as createCropArgs fill them afterwards.
     */
    public ImageDecoderHolder(int mode, boolean value) {
        this.kind = mode;
    }

    /**
     * The arguments are swapped: the first parameter goes into second and the third into first.
     */
    public ImageDecoderHolder(Object first, int mode, Object second, boolean z) {
        this.kind = mode;
        this.second = first;
        this.first = second;
    }

    /**
     * Kind 9 starts with an empty ordered path list and path map for getOrCreateList and
     * findSubscribers. Kind 12 leaves both slots null, and other kinds start with an empty
     * AtomicReference in first.
     */
    public ImageDecoderHolder(int mode) {
        this.kind = mode;
        switch (mode) {
            case 9 -> {
                this.first = new ArrayList<>();
                this.second = new HashMap<>();
            }
            case 12 -> new HashSet<>();
            default -> {
                this.first = new AtomicReference<>();
                this.second = new androidx.collection.f_2(0);
            }
        }
    }

    /**
     * Caches the layout's params so setHeight and setWidth can edit and reapply them. The params
     * must be MarginLayoutParams, and for LinearLayout params the gravity is reset to START.
     */
    public ImageDecoderHolder(FrameLayout view) {
        this.kind = 1;
        this.second = view;
        this.first = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (this.first instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) this.first).gravity = Gravity.START;
        }
    }

    public ImageDecoderHolder(String image) {
        this.kind = 7;
        this.first = ServiceLocator.instance.get(DataService.class);
        this.second = new androidx.emoji2.text.q_2(image, 2);
    }

    /**
     * A null second marks the backend map as not yet loaded; findBackend fills it on its first
     * call.
     */
    public ImageDecoderHolder(Context context) {
        this.kind = 13;
        this.second = null;
        this.first = context;
    }

    /**
     * Pairs color i with position i. positions needs at least as many elements as colors, or the
     * loop throws IndexOutOfBoundsException; extra positions are ignored.
     */
    public ImageDecoderHolder(ArrayList colors, ArrayList positions) {
        this.kind = 10;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = (Integer) colors.get(i);
            ((float[]) this.second)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two stops at 0 and 1: startColor at the beginning, endColor at the end.
     */
    public ImageDecoderHolder(int startColor, int endColor) {
        this.kind = 10;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0F, 1.0F};
    }

    /**
     * Three stops, with centerColor placed exactly halfway at 0.5.
     */
    public ImageDecoderHolder(int startColor, int centerColor, int endColor) {
        this.kind = 10;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    public ImageDecoderHolder(Bound lower, Bound upper) {
        this.kind = 2;
        v_2.c(lower.value <= upper.value);
        this.first = lower;
        this.second = upper;
    }

    /**
     * The HeaderListener gets the requested size and options while the header is read. Any result
     * that is not an AnimatedImageDrawable, such as a still image, makes this throw IOException
     * instead of returning.
     */
    public static b0_2 decodeAnimatedDrawable(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new b0_2((AnimatedImageDrawable) drawable, 2);
    }

    /**
     * Kind 11 holder with an empty Intent in first and a Bundle in second holding the input and
     * output Uris under the two keys below.
     */
    public static ImageDecoderHolder createCropArgs(Uri image, Uri result) {
        ImageDecoderHolder builder = new ImageDecoderHolder(11, false);
        builder.first = new Intent();
        Bundle options = new Bundle();
        builder.second = options;
        options.putParcelable("com.yalantis.ucrop.InputUri", image);
        options.putParcelable("com.yalantis.ucrop.OutputUri", result);
        return builder;
    }

    @Override
    public void finish() {
        // Kind 17 delegates to a PermissionHelper in second; every other kind delegates to a
        // PermissionHandler there.
        switch (kind) {
            case 17 -> ((PermissionHelper) second).finish();
            default -> ((PermissionHandler) second).finish();
        }
    }

    @Override
    public void requestPermissions() {
        switch (kind) {
            // The permissions to request are the String array held in first.
            case 17 -> ((PermissionHelper) second).requestPermissions((String[]) first);
            default -> ((PermissionHandler) second).requestPermissions((String[]) first);
        }
    }

    /**
     * Appends at the tail. When there is no tail the queue is empty, so the head must also be null
     * and n becomes both. notifyAll wakes any thread waiting on this object's monitor.
     */
    public synchronized void enqueue(PendingPost n) {
        if (second != null) {
            ((PendingPost) second).next = n;
            second = n;
        } else {
            if (first != null) {
                // Head and tail must be both null or both set; a head without a tail breaks that
                // rule.
                throw new IllegalStateException("Head present, but no tail");
            }
            second = first = n;
        }
        notifyAll();
    }

    /**
     * Runs the SELECT from toString and copies each row into a DbModel mapping column name to
     * string value. Returns null when the table is missing or the cursor is null, and an empty
     * list when no rows match. Reading errors are wrapped in DbException, and the finally block
     * closes the cursor on every path.
     */
    public ArrayList queryRows() throws DbException {
        TableEntity db = ((Selector) second).table;
        if (!db.tableExists()) {
            return null;
        }
        String sql = toString();
        Cursor cursor = ((Database) db.manager).execQuery(sql);
        if (cursor != null) {
            try {
                ArrayList<DbModel> rows = new ArrayList<>();
                while (cursor.moveToNext()) {
                    DbModel row = new DbModel();
                    int columnCount = cursor.getColumnCount();
                    for (int i = 0; i < columnCount; ++i) {
                        String cn = cursor.getColumnName(i);
                        String cv = cursor.getString(i);
                        row.dataMap.put(cn, cv);
                    }
                    rows.add(row);
                }
                return rows;
            } catch (Throwable ex) {
                throw new DbException(ex);
            } finally {
                IOUtil.closeQuietly(cursor);
            }
        }
        return null;
    }

    /**
     * The first call reads the discovery service's metadata into a map from backend name to class
     * name, which is cached in second. Later calls only look up extraName and build a new instance
     * through the class's no-argument constructor.
     */
    public CctBackendFactory findBackend(String extraName) {
        if (second == null) {
            Context context = (Context) first;
            Bundle metadata;
            try {
                PackageManager pm = context.getPackageManager();
                if (pm == null) {
                    Log.w(TAG, "Context has no PackageManager.");
                    metadata = null;
                } else {
                    ServiceInfo info = pm.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (info != null) {
                        metadata = info.metaData;
                    } else {
                        Log.w(TAG, "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException ex) {
                Log.w(TAG, "Application info not found.");
                metadata = null;
            }
            final Map backendProviders;
            // A metadata failure is cached as an empty map, so second becomes non-null and later
            // calls skip the lookup.
            if (metadata == null) {
                Log.w(TAG, "Could not retrieve metadata, returning empty list of transport backends.");
                backendProviders = Collections.emptyMap();
            } else {
                backendProviders = new HashMap();
                for (Object key : metadata.keySet()) {
                    Object rawValue = metadata.get((String) key);
                    if (rawValue instanceof String && ((String) key).startsWith(BACKEND_PREFIX)) {
                        // With limit -1 trailing empty pieces are kept and then skipped by the
                        // isEmpty check. So key "backend:a.b.Factory" with value "alpha,, beta,"
                        // maps alpha and beta to a.b.Factory. A name listed under several keys
                        // keeps whichever key the loop visits last.
                        String[] names = ((String) rawValue).split(",", -1);
                        for (String name : names) {
                            name = name.trim();
                            if (!name.isEmpty()) {
                                backendProviders.put(name, ((String) key).substring(BACKEND_PREFIX.length()));
                            }
                        }
                    }
                }
            }
            second = backendProviders;
        }
        String className = (String) ((Map) second).get(extraName);
        // An unregistered name yields null without any reflection.
        if (className == null) {
            return null;
        }
        try {
            Class<? extends CctBackendFactory> clazz = Class
                    .forName(className)
                    .asSubclass(CctBackendFactory.class);
            Constructor<? extends CctBackendFactory> ctor = clazz.getDeclaredConstructor();
            // Each listed reflection failure is logged and ends in the null return below instead
            // of propagating.
            return (CctBackendFactory) ctor.newInstance();
        } catch (ClassNotFoundException ex) {
            Log.w(TAG, "Class " + className + " is not found.", ex);
        } catch (IllegalAccessException ex) {
            Log.w(TAG, "Could not instantiate " + className + ".", ex);
        } catch (InstantiationException ex) {
            Log.w(TAG, "Could not instantiate " + className + ".", ex);
        } catch (NoSuchMethodException ex) {
            Log.w(TAG, "Could not instantiate " + className, ex);
        } catch (InvocationTargetException ex) {
            Log.w(TAG, "Could not instantiate " + className, ex);
        }
        return null;
    }

    public final int getAcquirableCount() {
        androidx.camera.core.impl.utils.executor.j_2.g();
        v_2.h(first != null, "The ImageReader is not initialized.");
        z0_2 readerProxy = (z0_2) first;
        // The count is computed while holding the reader's lock object, so it is consistent with
        // other code synchronized on that object.
        synchronized (readerProxy.a) {
            return readerProxy.d.q() - readerProxy.b;
        }
    }

    @Override
    public Object get() {
        // Kind 14 builds a BackendRegistry from a context and a factory taken from the provider in
        // second. Every other kind builds an EventStore from a fresh clock, the default config,
        // the schema from the provider in first and the value provider in second. Each call builds
        // a new instance.
        switch (kind) {
            case 14 -> {
                Context context = (Context) ((org.greenrobot.eventbus.i_2) first).a;
                Object contextFactory = ((Provider) second).get();
                return new BackendRegistry(context, (ContextFactory) contextFactory);
            }
            default -> {
                MultiCallback multiCallback = new MultiCallback(8);
                ElapsedClock clock = new ElapsedClock();
                StoreConfig config = StoreConfig.DEFAULT;
                Object schema = ((Provider) first).get();
                return new EventStore(multiCallback, clock, config, (StoreSchema) schema, (ValueProvider) second);
            }
        }
    }

    /**
     * Records the path once, in order of first use, and returns its live list, creating an empty
     * one on first request. Callers add entries to the returned list directly.
     */
    public final synchronized List getOrCreateList(String path) {
        List pathList;
        if (!((ArrayList) first).contains(path)) {
            ((ArrayList) this.first).add(path);
        }
        pathList = (List) ((HashMap) second).get(path);
        if (pathList == null) {
            pathList = new ArrayList();
            ((HashMap) second).put(path, pathList);
        }
        return pathList;
    }

    /**
     * Walks the paths in registration order and collects each entry's resourceClass when dataClass
     * is a supertype of eventType and resourceClass is a subtype of subscriberType. Repeats are
     * dropped and first-seen order is kept. For example, an entry of Object to String matches the
     * query Integer, CharSequence.
     */
    public final synchronized ArrayList findSubscribers(Class eventType, Class subscriberType) {
        ArrayList subscribers = new ArrayList();
        for (Object eventTypeStr: (ArrayList) first) {
            List eventBusList = (List) ((HashMap) second).get(eventTypeStr);
            if (eventBusList == null) {
                continue;
            }
            for (Entry p : (List<Entry>) eventBusList) {
                boolean sameParent = p.dataClass.isAssignableFrom(eventType);
                boolean sameChild = subscriberType.isAssignableFrom(p.resourceClass);
                boolean found = sameParent && sameChild;
                if (found && !subscribers.contains(p.resourceClass)) {
                    subscribers.add(p.resourceClass);
                }
            }
        }
        return subscribers;
    }

    public final void acquireImage() {
        androidx.camera.core.impl.utils.executor.j_2.g();
        int acquirableCount = getAcquirableCount();
        v_2.h(acquirableCount > 0, "Too many acquire images. Close image to be able to process next.");
        throw null;
    }

    public void notifyListener(TypefaceResult s) {
        int code = s.code;
        androidx.core.os.f_2 executor = (androidx.core.os.f_2) second;
        FontRequestCallback listener = (FontRequestCallback) first;
        // A code of 0 sends the typeface to the listener through a CallbackRunnable; any other
        // code is passed on with the listener instead. Both go to execute on the object in second.
        if (code != 0) {
            executor.execute(new androidx.emoji2.text.i_2(code, 2, listener));
        } else {
            executor.execute(new CallbackRunnable(15, listener, s.typeface));
        }
    }

    /**
     * Removes and returns the head, or null at once when the queue is empty. Taking the last post
     * also clears the tail so enqueue sees an empty queue.
     */
    public final synchronized PendingPost poll() {
        PendingPost entry = (PendingPost) first;
        if (entry != null && (first = entry.next) == null) {
            second = null;
        }
        return entry;
    }

    public void setHeight(float offset) {
        // Rounds to the nearest pixel, e.g. 12.5f becomes 13 and 12.4f becomes 12, then reapplies
        // the cached params so the view is laid out again.
        int pixelOffset = Math.round(offset);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) first;
        layoutParams.height = pixelOffset;
        ((FrameLayout) second).setLayoutParams(layoutParams);
    }

    public void setWidth(float offset) {
        // Same rounding as setHeight, applied to the width of the same cached params object.
        int pixelOffset = Math.round(offset);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) first;
        layoutParams.width = pixelOffset;
        ((FrameLayout) second).setLayoutParams(layoutParams);
    }

    @Override
    public String toString() {
        // Only kind 19 builds SQL; other kinds use Object.toString.
        if (kind != 19) {
            return super.toString();
        }
        StringBuilder builder = p_2.n("SELECT ");
        String[] columns = (String[]) first;
        if (columns != null && columns.length > 0) {

            for (String column: columns) {
                builder.append(column).append(",");
            }
            // Removes the trailing comma, so columns id and name give "SELECT id,name".
            builder.deleteCharAt(builder.length() - 1);
        } else if (!TextUtils.isEmpty(null)) {
            builder.append((String) null);
        } else {
            // Null or empty columns select every column.
            builder.append("*");
        }
        // The table name is wrapped in double quotes.
        builder.append(" FROM ").append("\"").append(((Selector) second).table.name).append("\"");
        WhereBuilder whereBuilder = ((Selector) second).whereBuilder;
        if (whereBuilder != null && whereBuilder.whereItems.size() > 0) {

            builder.append(" WHERE ");
            builder.append(whereBuilder.toString());
        }
        if (!TextUtils.isEmpty(null)){
            builder.append(" GROUP BY ").append("\"").append((String)null).append("\"");
        }
        ArrayList<OrderBy> orderByList = ((Selector) second).orderByList;
        if (orderByList != null && orderByList.size() > 0){
            builder.append(" ORDER BY ");
            for(int i=0; i< orderByList.size(); i++){
                builder.append(orderByList.get(i).toString()).append(',');
            }
            // Removes the trailing comma after the last ORDER BY term.
            builder.deleteCharAt(builder.length() -1);
        }
        // A limit of 0 or less adds no LIMIT clause; otherwise limit 10 gives " LIMIT 10 OFFSET
        // 0".
        if (((Selector) second).limit > 0) {
            builder.append(" LIMIT ").append(((Selector) second).limit);
            builder.append(" OFFSET ").append(0);
        }
        return builder.toString();
    }
}
