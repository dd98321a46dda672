/*
 * Adapts the helper given to the constructor to the superclass's accessibility callbacks, with
 * Integer.MIN_VALUE marking no stored id. B sends id -1 to the host view and other ids to the
 * helper: codes 1 and 2 go to helper.p and helper.j, codes 64 and 128 set or clear the id in
 * helper.k, and code 16 clicks a Chip. w picks a stored id by focus type and builds its node
 * through t.
 */
package d1;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.u0;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import x0.h_2;
import x0.i_2;

public final class a_2 extends m0.a_2 {
    public final b_2 b;

    public a_2 (b_2 helper) {
        super();
        b = helper;
        a = new i_2(this);
    }

    @Override
    public final boolean B (int viewId, int action, Bundle arguments) {
        b_2 helper = this.b;

        View hostView = helper.i;
        boolean handled;
        // -1 addresses the host view itself
        if (viewId != -1) {
            boolean changed = true;
            if (action != 1) {
                if (action != 2) {
                    handled = false;
                    if (action != 64) {
                        if (action != 128) {
                            // The cast runs for every code not matched above, so a helper of
                            // another type throws ClassCastException here even when the code is
                            // not 16.
                            n4.b_2 chipHelper = (n4.b_2) helper;
                            if (action == 16) {
                                Chip chip = chipHelper.q;
                                // Id 0 uses the Chip's own performClick; id 1 calls its listener
                                // directly and is true only when one is set; other ids give false.
                                if (viewId == 0)
                                    return chip.performClick();
                                if (viewId == 1) {
                                    chip.playSoundEffect(0);
                                    View.OnClickListener listener = chip.h;
                                    if (listener != null) {
                                        listener.onClick(chip);
                                        handled = true;
                                    }
                                    if (chip.s)
                                        chip.r.q(1, 1);
                                    return handled;
                                }
                            }
                            return handled;
                        }
                        // Clearing works only for the stored id; any other viewId gives false and
                        // leaves state untouched.
                        if (helper.k == viewId) {
                            helper.k = Integer.MIN_VALUE;
                            hostView.invalidate();
                            helper.q(viewId, 65536);
                        } else {
                            changed = false;
                        }
                    } else {
                        AccessibilityManager accessibilityManager = helper.h;
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int focusedId = helper.k;
                            if (focusedId != viewId) {
                                // An id stored for another view is cleared first. Example: stored
                                // 3, request 5 calls q(3, 65536), then q(5, 32768).
                                if (focusedId != Integer.MIN_VALUE) {
                                    helper.k = Integer.MIN_VALUE;
                                    helper.i.invalidate();
                                    helper.q(focusedId, 65536);
                                }
                                helper.k = viewId;
                                hostView.invalidate();
                                helper.q(viewId, 32768);
                            } else {
                                changed = false;
                            }
                        } else {
                            changed = false;
                        }
                    }
                    handled = changed;
                } else {
                    handled = helper.j(viewId);
                }
            } else {
                handled = helper.p(viewId);
            }
        } else {
            WeakHashMap weakMap = u0.a;
            // arguments is only used on this path; virtual ids ignore it.
            handled = hostView.performAccessibilityAction(action, arguments);
        }
        return handled;
    }

    @Override
    public final h_2 t(int viewId) {
        return new h_2(AccessibilityNodeInfo.obtain(b.n(viewId).a));
    }

    @Override
    public final h_2 w(int focusType) {
        b_2 helper = b;
        int viewId;
        // Type 2 reads helper.k, any other type helper.l; Integer.MIN_VALUE there gives null
        // instead of a node.
        if (focusType == 2) {
            viewId = helper.k;
        } else {
            viewId = helper.l;
        }
        if (viewId == Integer.MIN_VALUE) {
            return null;
        }
        return t(viewId);
    }
}
