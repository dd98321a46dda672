/*
 * Implements a set of unrelated callback interfaces in one class: log printing, profile installer
 * result logging, plain bitmap allocation and recycling, wall-clock time, SHA-256 digest creation,
 * media data source setup and card shadow padding. Only m and g read kind, and there 12 selects an
 * AssetFileDescriptor source. The companion object holds a lazily created shared instance of kind
 * 0. It also holds two static helpers: one makes a view the only child of a container, the other
 * deletes text around the cursor, widened to whole y_2 spans.
 */
package support

import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.o0_2
import androidx.cardview.widget.CardView
import androidx.emoji2.text.y_2
import androidx.fragment.app.FragmentActivity
import androidx.profileinstaller.c_2
import androidx.recyclerview.widget.r1_2
import card.CardHost
import clock.TimeSource
import com.bumptech.glide.load.resource.bitmap.e0_2
import com.bumptech.glide.manager.g_2
import digest.HashDigest
import app.ui.holder.FrameHolder
import input.BatchEditConnection
import media.TimeResolver
import pool.ObjectFactory
import shadow.CardShadowDrawable
import shadow.CardShadowMath
import java.io.IOException
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.logging.Level

/**
 * kind is fixed at construction; getInstance passes 0 and the secondary constructor 1, so neither
 * takes the kind 12 path.
 */
class MultiCallback(@JvmField val kind: Int) : c_2, r1_2,
    ObjectFactory, com.bumptech.glide.load.engine.bitmap_recycle.a_2, e0_2,
    g_2, TimeSource, TimeResolver, org.greenrobot.eventbus.g_2 {

    @Suppress("UNUSED_PARAMETER")
    constructor(unused: o0_2?) : this(1)

    override fun a(level: Level?, message: String?) {
        kotlin.io.println("[$level] $message")
    }

    override fun d(activity: FragmentActivity?) {}

    /**
     * throwable is asserted non-null, so a null throwable throws NullPointerException after the
     * message line has already been printed.
     */
    override fun k(level: Level?, message: String?, throwable: Throwable?) {
        val out = System.out
        out.println("[$level] $message")
        throwable!!.printStackTrace(out)
    }

    /**
     * Codes without a name here, such as 9, are logged with an empty message.
     */
    override fun l(code: Int, extra: Serializable?) {
        val codeName = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 go to Log.e with extra cast to Throwable, so for them extra must be
        // null or a Throwable or the cast throws ClassCastException.
        if (code == 6 ||
            code == 7 ||
            code == 8) {
            Log.e("ProfileInstaller", codeName, extra as Throwable?)
        } else {
            Log.d("ProfileInstaller", codeName)
        }
    }

    override fun q() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * b and e are identical: each call allocates a new bitmap and nothing is reused, while c
     * recycles whatever bitmap it is given, after which that bitmap cannot be drawn.
     */
    override fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun e(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun c(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun i(level: Int) {}

    override fun j() {}

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Each call wraps a fresh MessageDigest, so no digest state is shared between callers; a
     * platform without SHA-256 surfaces as an unchecked RuntimeException.
     */
    override fun create(): Any {
        try {
            return HashDigest(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun resolveFrameTimeUs(timeUs: Long): Long = -1L

    // Kind 12 reads from an AssetFileDescriptor, every other kind from a ParcelFileDescriptor.
    override fun m(retriever: MediaMetadataRetriever, source: Any) {
        // A source of the other descriptor type fails its cast with ClassCastException, here and
        // in g.
        when (kind) {
            12 -> {
                val afd = source as AssetFileDescriptor
                // Offset and length limit reading to the asset's slice of a descriptor that may
                // cover a larger file.
                retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            else -> {
                val pfd = source as ParcelFileDescriptor
                retriever.setDataSource(pfd.fileDescriptor)
            }
        }
    }

    @Throws(IOException::class)
    override fun g(extractor: MediaExtractor, source: Any) {
        when (kind) {
            12 -> {
                val afd = source as AssetFileDescriptor
                extractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            else -> {
                val pfd = source as ParcelFileDescriptor
                extractor.setDataSource(pfd.fileDescriptor)
            }
        }
    }

    /**
     * Copies the given shadow size and the card's compat padding and corner overlap flags into the
     * background drawable, then sets padding on holder. Padding is all zeros without compat
     * padding; otherwise it is CardShadowMath's horizontal and vertical padding, rounded up and
     * applied symmetrically. holder.background must be a CardShadowDrawable and holder.cardView a
     * CardView, or the casts throw.
     */
    fun updateCardPadding(holder: CardHost, shadowSize: Float) {
        val cardViewDelegate = holder.background as CardShadowDrawable
        val cardView = holder.cardView as CardView
        val compatPadding = cardView.useCompatPadding
        val cornerOverlap = cardView.preventCornerOverlap
        // The drawable is changed only when one of the three values differs, so repeated calls
        // with the same values skip updateBounds and invalidateSelf.
        if (shadowSize != cardViewDelegate.shadowSize || cardViewDelegate.useCompatPadding != compatPadding || cardViewDelegate.preventCornerOverlap != cornerOverlap) {
            cardViewDelegate.shadowSize = shadowSize
            cardViewDelegate.useCompatPadding = compatPadding
            cardViewDelegate.preventCornerOverlap = cornerOverlap
            cardViewDelegate.updateBounds(null)
            cardViewDelegate.invalidateSelf()
        }
        if (!cardView.useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
        } else {
            val cardViewDelegate2 = holder.background as CardShadowDrawable
            val maxShadowSize = cardViewDelegate2.shadowSize
            val cornerRadius = cardViewDelegate2.cornerRadius
            val preventCornerOverlap = cardView.preventCornerOverlap
            // Rounding up, e.g. 4.2 px to 5, keeps the padding in whole pixels and never below the
            // computed value.
            val horizontalPadding = kotlin.math.ceil(
                CardShadowMath.horizontalPadding(maxShadowSize, cornerRadius, preventCornerOverlap).toDouble()
            ).toInt()
            val verticalPadding = kotlin.math.ceil(
                CardShadowMath.verticalPadding(maxShadowSize, cornerRadius, preventCornerOverlap).toDouble()
            ).toInt()
            holder.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    companion object {
        @JvmField
        var instance: MultiCallback? = null

        /**
         * Makes view the only child of parent. Null empties parent, and a view that already is the
         * sole child is left as is. Otherwise the view is detached from any parent, given default
         * params if it has none, and added to the emptied parent.
         */
        @JvmStatic
        fun replaceChildView(parent: ViewGroup, view: View?) {
            // The value is read but not used.
            FrameHolder.DEFAULT

            if (view == null) {
                parent.removeAllViews()
                return
            }

            if (parent.childCount == 1 && parent.getChildAt(0) == view) return

            val parentInView = view.parent
            // addView throws IllegalStateException for a child that still has a parent, so the
            // view is detached first; this also covers a view already inside parent among other
            // children.
            if (parentInView is ViewGroup) {
                parentInView.removeView(view)
            }

            // Only a view without layout params gets wrap-content size centered by gravity;
            // existing params are kept.
            if (view.layoutParams == null) {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER
                view.layoutParams = layoutParams
            }

            parent.removeAllViews()
            parent.addView(view)
        }

        @JvmStatic
        fun getInstance(): MultiCallback {
            if (instance == null) {
                synchronized(MultiCallback::class.java) {
                    if (instance == null) {
                        instance = MultiCallback(0)
                    }
                }
            }
            return instance!!
        }

        /**
         * Deletes around a collapsed cursor only when the range meets a y_2 span, and widens the
         * deletion to cover each such span whole. It returns false and leaves the text alone on
         * null text, negative counts, a missing or non-collapsed selection, a broken surrogate
         * pair, or no span in range. When backward is true, before and after count code points;
         * otherwise they count chars.
         */
        @JvmStatic
        fun deleteSpannedRange(
            connection: BatchEditConnection?,
            editable: Editable?,
            before: Int,
            after: Int,
            backward: Boolean
        ): Boolean {
            if (editable == null || before < 0 || after < 0) return false

            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)

            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            val deleteStart: Int
            val deleteEnd: Int

            if (backward) {
                // Step back over whole code points; a broken surrogate pair yields -1.
                var remainingBefore = before.coerceAtLeast(0)
                val length = editable.length
                var foundStart = -1

                if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                    var waitingForHighSurrogate = false
                    // Example: text a plus an emoji stored as a surrogate pair, cursor 3, before
                    // 1. Index 2 is the low half and sets the wait, index 1 is its high half and
                    // brings the count to 0, so foundStart is 1 and the whole emoji is covered.
                    while (true) {
                        if (remainingBefore == 0) {
                            foundStart = selectionStart
                            break
                        }
                        selectionStart--
                        if (selectionStart < 0) {
                            // Hitting the start mid-pair fails; otherwise the range stops at 0
                            // even when fewer code points than before were found.
                            if (!waitingForHighSurrogate) foundStart = 0
                            break
                        }
                        val c = editable[selectionStart]
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) break
                            waitingForHighSurrogate = false
                            remainingBefore--
                        } else if (!Character.isSurrogate(c)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(c)) {
                            break
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                }

                // Step forward over whole code points; a broken surrogate pair yields -1.
                var remainingAfter = after.coerceAtLeast(0)
                val endLength = editable.length
                var foundEnd = -1

                if (selectionEnd >= 0 && endLength >= selectionEnd && remainingAfter >= 0) {
                    var waitingForLowSurrogate = false
                    while (true) {
                        if (remainingAfter == 0) {
                            foundEnd = selectionEnd
                            break
                        }
                        if (selectionEnd >= endLength) {
                            // Likewise, reaching the end succeeds unless a high surrogate is still
                            // waiting for its low half.
                            if (!waitingForLowSurrogate) foundEnd = endLength
                            break
                        }
                        val c = editable[selectionEnd]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) break
                            waitingForLowSurrogate = false
                            remainingAfter--
                            selectionEnd++
                        } else if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            selectionEnd++
                        } else if (Character.isLowSurrogate(c)) {
                            break
                        } else {
                            selectionEnd++
                            waitingForLowSurrogate = true
                        }
                    }
                }

                // Both ends must be found; one failed side cancels the whole deletion.
                if (foundStart == -1 || foundEnd == -1) {
                    return false
                }
                deleteStart = foundStart
                deleteEnd = foundEnd
            } else {
                // Char counts are clamped to the text, e.g. cursor 2 with before 5 gives start 0.
                deleteStart = (selectionStart - before).coerceAtLeast(0)
                deleteEnd = (selectionEnd + after).coerceAtMost(editable.length)
            }

            val spans = editable.getSpans(deleteStart, deleteEnd, y_2::class.java)
            if (spans == null || spans.size <= 0) {
                return false
            }

            var finalStart = deleteStart
            var finalEnd = deleteEnd

            // The range grows to its union with every span, e.g. [4,5) meeting a span at [2,6)
            // becomes [2,6), so no span is cut in part.
            for (span in spans.indices) {
                val span1 = editable.getSpanStart(spans[span])
                val span2 = editable.getSpanEnd(spans[span])
                finalStart = span1.coerceAtMost(finalStart)
                finalEnd = span2.coerceAtLeast(finalEnd)
            }

            finalStart = finalStart.coerceAtLeast(0)
            finalEnd = finalEnd.coerceAtMost(editable.length)
            // connection is first dereferenced here, so a null connection throws before the text
            // is changed.
            connection!!.beginBatchEdit()
            editable.delete(finalStart, finalEnd)
            connection.endBatchEdit()
            return true
        }
    }
}
