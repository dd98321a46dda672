/*
 * Gives subclasses one shared field, a, whose role the constructor chooses: a pool of up to 20
 * keys, a set of reflection types already visited, or a delegate. With a delegate, the n_2 methods
 * forward each call to it unchanged, and build wraps it in a SourceLoader. With the visited set, f
 * walks java.lang.reflect types and sends each new one to a hook for its kind. Subclasses must
 * supply p and q, while the class, array and parameterized hooks do nothing unless overridden.
 */
package androidx.camera.core.impl;

import android.graphics.Rect;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.HashSet;

import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.LoaderSource;
import loaders.SourceLoader;

public abstract class y_2 implements n_2, LoaderFactory {
    public Object a;

    /**
     * Kind 2 makes a visited-type set for f; any other kind makes a pool with capacity 20 for c.
     */
    public y_2(int kind) {
        switch (kind) {
            case 2:
                this.a = new HashSet<>();
                return;
            default:
                this.a = new ArrayDeque<>(20);
                return;
        }
    }

    public y_2(Object delegate) {
        this.a = delegate;
    }

    public abstract void a(androidx.camera.camera2.internal.b1_2 builder);

    public abstract String b();

    /**
     * Adds the key only while the pool holds fewer than 20 entries, so any more are dropped.
     */
    public void c(com.bumptech.glide.load.engine.bitmap_recycle.h_2 key) {
        ArrayDeque pool = (ArrayDeque) this.a;
        if (pool.size() < 20) {
            pool.offer(key);
        }
    }

    @Override
    public void d(u_2 state) {
        ((n_2) this.a).d(state);
    }

    @Override
    public com.google.common.util.concurrent.n0_2 e(float ratio) {
        return ((n_2) this.a).e(ratio);
    }

    /**
     * Each non-null type is handled once, because add returns false for a repeat. If a hook
     * throws, the type is removed from the set before rethrowing, so a later call can try it
     * again.
     */
    public void f(Type... types) {
        for (Type type : types) {
            if (type != null) {
                HashSet visited = (HashSet) this.a;
                if (visited.add(type)) {
                    try {
                        if (type instanceof TypeVariable) {
                            p((TypeVariable) type);
                        } else if (type instanceof WildcardType) {
                            q((WildcardType) type);
                        } else if (type instanceof ParameterizedType) {
                            m((ParameterizedType) type);
                        } else if (type instanceof Class) {
                            i((Class) type);
                        } else {
                            // Only the five reflection type kinds are handled; anything else is an
                            // AssertionError. The capacity adds 14, the length of "Unknown type:
                            // ".
                            if (!(type instanceof GenericArrayType)) {
                                String typeName = String.valueOf(type);
                                int capacity = typeName.length() + 14;
                                String message = new StringBuilder(capacity).append("Unknown type: ").append(typeName).toString();
                                throw new AssertionError(message);
                            }
                            l((GenericArrayType) type);
                        }
                    } catch (Throwable e) {
                        visited.remove(type);
                        throw e;
                    }
                }
            }
        }
    }

    /**
     * Like the other n_2 methods, it works only when a holds an n_2 delegate; otherwise the cast
     * fails.
     */
    @Override
    public Rect g() {
        return ((n_2) this.a).g();
    }

    @Override
    public void h(int value) {
        ((n_2) this.a).h(value);
    }

    public void i(Class type) {}

    @Override
    public void j(t0_2 config) {
        ((n_2) this.a).j(config);
    }

    @Override
    public com.google.common.util.concurrent.n0_2 k(boolean enabled) {
        return ((n_2) this.a).k(enabled);
    }

    public void l(GenericArrayType type) {}

    public void m(ParameterizedType type) {}

    @Override
    public u_2 n() {
        return ((n_2) this.a).n();
    }

    @Override
    public com.google.common.util.concurrent.n0_2 o(androidx.camera.core.x_2 action) {
        return ((n_2) this.a).o(action);
    }

    public abstract void p(TypeVariable variable);

    public abstract void q(WildcardType type);

    @Override
    public void r() {
        ((n_2) this.a).r();
    }

    /**
     * Requires a to hold a LoaderSource, which the delegate constructor provides.
     */
    @Override
    public Loader build(LoaderRegistry registry) {
        return new SourceLoader((LoaderSource) this.a, 2);
    }

    /**
     * Leaves a null, so subclasses built this way must set it before any method uses it.
     */
    public y_2() {
    }
}
