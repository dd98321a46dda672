/*
 * Matches a requested list of g_2 entries against the supported entries collected in a by trying
 * every one-to-one pairing. b lists the permutations, and c returns the supported entries of the
 * first pairing that fits, in requested order, or null.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class y0_2 {
    public final ArrayList a = new ArrayList<>();

    /**
     * Recursively fills indices with distinct values below count and clones each full array,
     * because the same array is reused. Count 3 yields the 6 orders [0,1,2], [0,2,1], [1,0,2] and
     * so on.
     */
    public static void b(ArrayList results, int count, int[] indices, int position) {
        if (position >= indices.length) {
            results.add((int[]) indices.clone());
            return;
        }
        for (int candidate = 0; candidate < count; candidate++) {
            int previous = 0;
            while (true) {
                if (previous >= position) {
                    indices[position] = candidate;
                    b(results, count, indices, position + 1);
                    break;
                } else if (candidate == indices[previous]) {
                    break;
                } else {
                    previous++;
                }
            }
        }
    }

    public final void a(g_2 config) {
        this.a.add(config);
    }

    /**
     * An empty list gives an empty result and a size mismatch gives null. permutation[index] names
     * the requested entry paired with supported entry index, and the work grows as n factorial.
     */
    public final List c(List list) {
        boolean found = false;
        if (list.isEmpty()) {
            return new ArrayList<>();
        }
        if (list.size() != this.a.size()) {
            return null;
        }
        ArrayList permutations = new ArrayList<>();
        b(permutations, this.a.size(), new int[this.a.size()], 0);
        g_2[] matched = new g_2[list.size()];
        Iterator it = permutations.iterator();
        while (true) {
            if (it.hasNext()) {
                int[] permutation = (int[]) it.next();
                int matches = 1;
                for (int index = 0; index < this.a.size(); index++) {
                    if (permutation[index] < list.size()) {
                        g_2 supported = (g_2) this.a.get(index);
                        g_2 requested = (g_2) list.get(permutation[index]);
                        boolean mismatch = true;
                        // A pair fits when both a fields are equal and the requested b id is at
                        // most the supported one.
                        if (!(requested.a != supported.a || requested.b.getId() > supported.b.getId())) {
                            mismatch = false;
                        }
                        matches = (matches == 0 || mismatch) ? 0 : 1;
                        if (matches != 0) {
                            matched[permutation[index]] = (g_2) this.a.get(index);
                        }
                    }
                }
                if (matches != 0) {
                    found = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (found) {
            return Arrays.asList(matched);
        }
        return null;
    }
}
