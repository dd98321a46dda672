/*
 * Decodes animated WebP, and animated AVIF on API 31 and above, into an animated drawable
 * resource. In mode 0 the data is a ByteBuffer and in any other mode it is an InputStream. handles
 * reads the header type using the holder's first field as the parser list, plus its second field
 * as the array pool for streams. decode passes the data to
 * ImageDecoderHolder.decodeAnimatedDrawable, which throws IOException if the platform decoder
 * returns a drawable that is not animated.
 */
package app.image;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import load.Options;
import load.ResourceDecoder;

import util.ByteBufferUtil;

public final class AnimatedImageDecoder implements ResourceDecoder {

    /**
     * Picks the input type for both decode and handles: 0 means the data object is a ByteBuffer
     * and any other value means an InputStream; the wrong type fails with ClassCastException.
     */
    public final int mode;

    public final ImageDecoderHolder decoder;

    public AnimatedImageDecoder(ImageDecoderHolder decoder, int mode) {
        this.mode = mode;
        this.decoder = decoder;
    }

    @Override
    public final Resource decode(Object data, int ignoredWidth, int ignoredHeight, Options options) throws IOException {
        // Stream input goes through ByteBufferUtil.fromStream before ImageDecoder.createSource.
        // Despite their names, the width and height are passed on to the header listener with the
        // options.
        return switch (mode) {
            case 0 -> ImageDecoderHolder.decodeAnimatedDrawable(ImageDecoder.createSource((ByteBuffer) data), ignoredWidth, ignoredHeight, options);
            default -> ImageDecoderHolder.decodeAnimatedDrawable(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) data)), ignoredWidth, ignoredHeight, options);
        };
    }

    @Override
    public final boolean handles(Object is, Options options) throws IOException {
        switch (mode) {
            case 0 -> {
                ByteBuffer byteBuffer = (ByteBuffer) is;
                ImageHeaderParser.ImageType type = com.bumptech.glide.d.x((ArrayList) decoder.first, byteBuffer);
                // AVIF is accepted only from API 31 up; on older versions the result is false and
                // this decoder is not used for that data.
                return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            }
            default -> {
                ImageDecoderHolder holder = decoder;
                ImageHeaderParser.ImageType type = com.bumptech.glide.d.w((ArrayList) holder.first, (InputStream) is, (ArrayPool) holder.second);
                return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            }
        }
    }
}
