/*
 * Wraps a drawable as a Glide resource in one of two modes: mode 0 holds any drawable, and any
 * other mode treats it as a GifDrawable whose frame loader and GIF decoder hold pooled buffers.
 * recycle, getSize and initialize branch on the mode. For GIFs, recycle stops playback and clears
 * pending frame targets through the request manager. It then returns the first frame, work arrays
 * and previous image to the bitmap and array pools. get hands out a new drawable from the constant
 * state when there is one.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import codec.GifDecoder;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import gif.DelayTarget;
import gif.FrameLoader;
import gif.GifDrawable;

import util.Preconditions;

public final class DrawableResource implements Resource, Initializable {

    /**
     * 0 means a generic drawable; any other value means a GifDrawable, and the casts in recycle
     * and getSize fail for anything else.
     */
    public final int mode;

    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int mode) {
        this.mode = mode;
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final void recycle() {
        // Mode 0 owns nothing pooled, so recycling has no work to do.
        switch (mode) {
            case 0:
                break;
            default:
                GifDrawable drawable = ((GifDrawable) this.drawable);
                // The drawable is stopped and flagged recycled before its frame loader state is
                // torn down below, so it is already inactive when its buffers go back to the
                // pools.
                drawable.stop();
                drawable.recycled = true;
                FrameLoader state = (FrameLoader) drawable.state.frameLoader;
                state.callbacks.clear();
                Bitmap bitmap = state.firstFrame;
                if (bitmap != null) {
                    // The first frame goes back to the bitmap pool, and nulling the field stops a
                    // second recycle from putting it again.
                    state.bitmapPool.put(bitmap);
                    state.firstFrame = null;
                }
                state.running = false;
                DelayTarget pendingTarget = state.current;
                RequestManager requestManager = state.requestManager;
                // The current, next and pending frame targets are each cleared through the request
                // manager and then nulled, so their loads are cancelled and their resources
                // released.
                if (pendingTarget != null) {
                    requestManager.clear(pendingTarget);
                    state.current = null;
                }

                pendingTarget = state.next;

                if (pendingTarget != null) {
                    requestManager.clear(pendingTarget);
                    state.next = null;
                }

                pendingTarget = state.pendingTarget;

                if (pendingTarget != null) {
                    requestManager.clear(pendingTarget);
                    state.pendingTarget = null;
                }

                // The decoder's byte and int work arrays go to the array pool held in the bitmap
                // provider's second field, only when that pool is non-null; the previous image
                // goes to the bitmap pool in its first field.
                GifDecoder a2 = state.gifDecoder;
                a2.header = null;
                byte[] data = a2.mainPixels;
                ImageDecoderHolder bitmapProvider = a2.bitmapProvider;

                if (data != null) {
                    ArrayPool arrayPool = ((ArrayPool) bitmapProvider.second);

                    if (arrayPool != null) {
                        arrayPool.put(data);
                    }
                }

                int[] intData = a2.mainScratch;

                if (intData != null) {
                    ArrayPool arrayPool = ((ArrayPool) bitmapProvider.second);

                    if (arrayPool != null) {
                        arrayPool.put(intData);
                    }
                }

                bitmap = a2.previousImage;

                if (bitmap != null) {
                    ((BitmapPool) bitmapProvider.first).put(bitmap);
                }

                // Dropping these references lets the previous image, raw data and transparency
                // data be garbage-collected even while the decoder object is still reachable.
                a2.previousImage = null;
                a2.rawData = null;
                a2.firstFrameTransparent = null;
                data = a2.block;

                if (data != null) {
                    ArrayPool arrayPool = ((ArrayPool) bitmapProvider.second);

                    if (arrayPool != null) {
                        arrayPool.put(data);
                    }
                }

                state.cleared = true;
                break;
        }
    }

    private final void recycleInternal() {}

    @Override
    public final Class getResourceClass() {
        // Only mode 0 reports the wrapped drawable's runtime class; mode 1 and every other value
        // report GifDrawable.
        switch (mode) {
            case 1:
            default:
                return GifDrawable.class;
            case 0:
                return drawable.getClass();
        }
    }

    @Override
    public final int getSize() {
        return switch (mode) {
            // Assumes 4 bytes per pixel, so a 100x50 drawable counts 100*50*4 = 20000. The max
            // keeps the size at least 1 when the product is zero or negative, as with -1 for a
            // missing intrinsic width.
            case 0 -> {
                int i = 4;
                Drawable dr = drawable;
                yield Math.max(1, dr.getIntrinsicWidth() * dr.getIntrinsicHeight() * i);
            }
            default -> {
                // Sums the raw data limit, the pixel byte array, 4 bytes per scratch int and the
                // first frame size, e.g. 1000 + 2500 + 2500*4 + 40000 = 53500.
                FrameLoader dro = (FrameLoader) ((GifDrawable) this.drawable).state.frameLoader;
                GifDecoder a2 = dro.gifDecoder;
                int i = a2.rawData.limit() + a2.mainPixels.length;
                yield a2.mainScratch.length * 4 + i + dro.firstFrameSize;
            }
        };
    }

    @Override
    public void initialize() {
        // Mode 1 prepares the GIF's first frame directly. Other modes check the drawable's type
        // and do nothing for drawables that are neither BitmapDrawable nor GifDrawable.
        switch (mode) {
            case 1:
                ((FrameLoader) ((GifDrawable) this.drawable).state.frameLoader).firstFrame.prepareToDraw();
                break;
            default:
                Drawable dr = drawable;
                if (dr instanceof BitmapDrawable) {
                    ((BitmapDrawable) dr).getBitmap().prepareToDraw();
                } else if (dr instanceof GifDrawable) {
                    ((FrameLoader) ((GifDrawable) dr).state.frameLoader).firstFrame.prepareToDraw();
                }
                break;
        }
    }

    @Override
    public final Object get() {
        // Each caller gets its own instance from the constant state, so mutable drawable state is
        // not shared. A drawable without a constant state is returned as is and is shared.
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
