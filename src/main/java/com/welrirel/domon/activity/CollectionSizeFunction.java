/*
 * Maps a Collection to its size, boxed to Integer; a non-Collection argument throws
 * ClassCastException and null throws NullPointerException.
 */
package com.welrirel.domon.activity;

import java.util.Collection;
import java.util.function.Function;

public final class CollectionSizeFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((Collection) obj).size();
    }
}
