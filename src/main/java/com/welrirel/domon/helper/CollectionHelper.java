/*
 * Null-safe emptiness checks: null counts as empty, so isNotEmpty(null) is false.
 */
package com.welrirel.domon.helper;

import java.util.Collection;

public class CollectionHelper {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
