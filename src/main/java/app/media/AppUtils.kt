/*
 * Gathers unrelated helpers in a companion object and gives the class fixed, stateless answers to
 * many interface methods. The companion reads calendar item style attributes, creates navigation
 * back stack entries with random ids, and inspects the app's installed APKs. findLibraryEntry and
 * listNativeAbis both start from getApkPaths, which puts the base APK before any split APKs. The
 * instance methods keep no fields, so each returns a constant, echoes its argument, forwards a
 * buffer to a media data source, or rethrows. The small IO and geometry helpers stand alone.
 */
package app.media

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.TypedArray
import android.graphics.Path
import android.graphics.Rect
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View

import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.k_2
import androidx.camera.core.impl.o0_2
import androidx.camera.core.impl.z0_2
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.r1_2

import com.bumptech.glide.load.resource.bitmap.d0_2
import com.bumptech.glide.load.resource.bitmap.e0_2
import com.google.android.material.R
import com.google.common.reflect.x_2

import app.image.ImageDecoderHolder

import callback.CallbackSource
import callback.SourceCallback

import contract.Contract

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Enumeration
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import okio.b0_2

import quirk.ConfigQuirk
import quirk.ModeQuirk

open class AppUtils : k_2, r1_2, Contract, e0_2<ByteBuffer>, com.bumptech.glide.manager.h_2,
  com.bumptech.glide.manager.n_2, com.google.common.base.o_2<AtomicLong?, Long?>,
  androidx.datastore.core.b_2<Any?>, SourceCallback {

  /**
   * Exactly one of the two calls on quirks runs: mode 28 takes the first, and every other value,
   * including 0 or negatives, takes the second.
   */
  constructor(quirks: o0_2, mode: Int) {
    when (mode) {
      28 -> quirks.a(ModeQuirk::class.java)
      else -> quirks.b(ConfigQuirk::class.java)
    }
  }

  constructor(view: View?)

  constructor()

  companion object {
    @JvmStatic
    fun createItemStyle(staticResId: Int, context: Context?): AppUtils {
      kotlin.reflect.v_2.d(staticResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
      // context is force-unwrapped, so a null context throws NullPointerException here before any
      // attribute is read.
      val styledAttributes: TypedArray = context!!.obtainStyledAttributes(
        staticResId,
        R.styleable.MaterialCalendarItem
      )
      // Each inset defaults to 0 when the style does not set it. The four values go into the Rect
      // in left, top, right, bottom order, so insets 4, 2, 4, 2 give a rect of (4, 2, 4, 2) that
      // holds offsets, not coordinates.
      val insetLeft: Int = styledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0)
      val insetTop: Int = styledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0)
      val insetRight: Int = styledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0)
      val insetBottom: Int = styledAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0)
      val rect = Rect(insetLeft, insetTop, insetRight, insetBottom)
      com.bumptech.glide.c_2.q(context, styledAttributes, R.styleable.MaterialCalendarItem_itemFillColor)
      com.bumptech.glide.c_2.q(context, styledAttributes, R.styleable.MaterialCalendarItem_itemTextColor)
      com.bumptech.glide.c_2.q(context, styledAttributes, R.styleable.MaterialCalendarItem_itemStrokeColor)
      styledAttributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0)
      // The shape appearance id and its overlay id default to 0 when absent, and
      // FixedCornerSize(0) is the corner size handed to the loader.
      val builder = ShapeStyleLoader.load(
        context,
        styledAttributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
        styledAttributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0),
        FixedCornerSize(0)
      )
      builder.build()
      // Recycling comes after every read, because a recycled TypedArray must not be read again;
      // moving any get call below this line would break that.
      styledAttributes.recycle()
      val itemStyle = AppUtils()
      kotlin.reflect.v_2.f(rect.left)
      kotlin.reflect.v_2.f(rect.top)
      kotlin.reflect.v_2.f(rect.right)
      kotlin.reflect.v_2.f(rect.bottom)
      return itemStyle
    }
    @JvmStatic
    fun createBackStackEntry(
      context: Context?,
      destination: androidx.navigation.r_2,
      arguments: Bundle?,
      hostLifecycleState: Lifecycle.State,
      viewModelStoreProvider: androidx.navigation.n_2?
    ): androidx.navigation.i_2 {
      // A fresh random UUID string goes in as the sixth argument on each call, so two entries made
      // from identical arguments still differ in that value.
      return androidx.navigation.i_2(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, UUID.randomUUID().toString(), null)
    }
    // Searches each APK from getApkPaths in order and, inside an APK, each ABI in the order given,
    // so earlier ABIs win. With '/' as separator, supportedAbis ["arm64-v8a", "x86"] and
    // libFileName "libfoo.so", the first name tried is lib/arm64-v8a/libfoo.so. On a hit the
    // holder keeps the ZipFile open in first and the entry in second, so the caller owns closing
    // it.
    @JvmStatic
    fun findLibraryEntry(context: Context, supportedAbis: Array<String>, libFileName: String, logger: x_2): ImageDecoderHolder? {
      val apkPaths = getApkPaths(context)
      var entryResult: ImageDecoderHolder? = null
      for (apkPath in apkPaths) {
        var zipFile: ZipFile? = null
        var attempts = 0
        // Opening is tried up to five times and each IOException is dropped; if all five fail,
        // zipFile stays null and this APK is skipped.
        while (attempts < 5) {
          try {
            zipFile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
            break
          } catch (e: IOException) {
            ++attempts
          }
        }
        if (zipFile != null) {
          var attempt = 0
          // Up to five passes run over the ABI list, and a hit returns at once from inside the
          // loop.
          while (attempt < 5) {
            for (abi in supportedAbis) {
              x_2.D(
                "Looking for %s in APK %s...", arrayOf<Any>(
                  "lib" + File.separatorChar + abi + File.separatorChar + libFileName, apkPath
                )
              )
              val entry = zipFile.getEntry("lib" + File.separatorChar + abi + File.separatorChar + libFileName)
              if (entry != null) {
                entryResult = ImageDecoderHolder(5, false)
                entryResult.first = zipFile
                entryResult.second = entry
                return entryResult
              }
            }
            ++attempt
          }
          // Reached only when this APK had no match, so its ZipFile is closed here; a failing
          // close is ignored and the search moves on to the next APK.
          try {
            zipFile.close()
          } catch (e: IOException) {
          }
        }
      }
      // entryResult is assigned only just before returning, so reaching this line always yields
      // null.
      return entryResult
    }
    @JvmStatic
    fun stringToSource(byteString: String, forceClone: Boolean): b0_2 {
      val sink: okio.j_2 = okio.j_2()
      sink.m0(byteString)
      return okio.internal.c_2.d(sink, forceClone)
    }
    // A null argument does nothing, and only IOException from close is swallowed, so runtime
    // exceptions still propagate.
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
      if (closeable != null) {
        try {
          closeable.close()
        } catch (e: IOException) {
          // do nothing
        }
      }
    }
    // Builds one straight segment; moveTo sets the start first so the line does not begin at the
    // path's default origin (0, 0).
    @JvmStatic
    fun createPath(x0: Float, y0: Float, x1: Float, y1: Float): Path {
      val path = Path()
      path.moveTo(x0, y0)
      path.lineTo(x1, y1)
      return path
    }
    // Lists ABI directory names that hold a file named extension directly under lib in any APK.
    // With '/' as separator and extension "libfoo.so", lib/arm64-v8a/libfoo.so yields arm64-v8a,
    // while lib/x86/sub/libfoo.so fails because the group excludes the separator and matches()
    // needs the whole name.
    @JvmStatic
    fun listNativeAbis(context: Context, extension: String): Array<String> {
      val libSegment = "lib" + File.separatorChar
      val pattern = Pattern.compile("$libSegment([^\\" + File.separatorChar + "]*)" + File.separatorChar + extension)
      val results: MutableSet<String> = HashSet()
      for (apkPath in getApkPaths(context)) {
        try {
          ZipFile(File(apkPath), ZipFile.OPEN_READ).use { file ->
            val zipEntries: Enumeration<out ZipEntry?> = file.entries()
            while (zipEntries.hasMoreElements()) {
              val m = pattern.matcher(zipEntries.nextElement()!!.name)
              if (m.matches()) {
                results.add(m.group(1))
              }
            }
          }
        } catch (e: IOException) {
        }
      }
      // The HashSet drops names found in more than one APK and leaves the order undefined;
      // unreadable APKs are skipped, so an empty array is possible.
      return results.toTypedArray()
    }
    // Returns the base APK alone when there are no splits; otherwise the base comes first and the
    // splits follow in their given order, so two splits give [sourceDir, split0, split1].
    @JvmStatic
    fun getApkPaths(context: Context): Array<String> {
      val appInfo = context.applicationInfo
      val splitCodePaths = appInfo.splitSourceDirs
      if (splitCodePaths == null || splitCodePaths.size == 0) {
        return arrayOf(appInfo.sourceDir)
      }
      // Every slot starts as sourceDir, and the copy then overwrites slots 1 onward with the split
      // paths.
      val apkPaths: Array<String> = Array((1 + splitCodePaths.size), { appInfo.sourceDir })
      apkPaths[0] = appInfo.sourceDir
      System.arraycopy( /* src= */splitCodePaths,  /* srcPos= */0,  /* dest= */apkPaths,  /* destPos= */1,  /* length= */splitCodePaths.size)
      return apkPaths
    }

  }
  override fun a(): z0_2 {
    return z0_2.b
  }
  /**
   * Reads the current value; a null argument fails with NullPointerException at the !!.
   */
  override fun apply(aLong: AtomicLong?): Long {
    return aLong!!.get()
  }

  override fun onClosed(source: CallbackSource, allClosed: Boolean) {
  }

  override fun c(): Long {
    return -1
  }

  override fun d(): CameraCaptureMetaData.AwbState {
    return CameraCaptureMetaData.AwbState.UNKNOWN
  }

  /**
   * Calls onStart on the given object right away, while f leaves it untouched.
   */
  override fun e(i: com.bumptech.glide.manager.i_2) {
    i.onStart()
  }

  override fun f(i: com.bumptech.glide.manager.i_2) {
  }

  /**
   * The buffer is wrapped in d0_2 before being set as the data source; a null extractor throws
   * NullPointerException.
   */
  override fun g(mediaExtractor: MediaExtractor?, byteBuffer: ByteBuffer?) {
    mediaExtractor!!.setDataSource(d0_2(byteBuffer))
  }

  override fun h(l: Long): Long {
    return l
  }

  override fun onOpened(source: CallbackSource?): Boolean {
    return false
  }

  /**
   * Returns false for every input, null included; subclasses may override it.
   */
  open fun isBlank(charSequence: CharSequence?): Boolean {
    return false
  }

  /**
   * The CorruptionException is rethrown unchanged, so this method never returns a value.
   */
  override fun j(e: CorruptionException): Any? {
    throw e
  }

  override fun k(): CameraCaptureMetaData.AeState {
    return CameraCaptureMetaData.AeState.UNKNOWN
  }

  /**
   * Same wrapping as g, applied to a metadata retriever.
   */
  override fun m(mediaMetadataRetriever: MediaMetadataRetriever?, byteBuffer: ByteBuffer?) {
    mediaMetadataRetriever!!.setDataSource(d0_2(byteBuffer))
  }

  override fun n(): CameraCaptureMetaData.AfState {
    return CameraCaptureMetaData.AfState.UNKNOWN
  }
  /**
   * GET_SIGNATURES makes the PackageInfo carry signatures; an unknown package name makes
   * getPackageInfo throw PackageManager.NameNotFoundException.
   */
  open fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
    return packageManager.getPackageInfo(
      packageName,
      PackageManager.GET_SIGNATURES
    ).signatures
  }
}
