/*
 * Runs one of many small actions, chosen by an integer code, against the object the runnable was
 * built with. Each branch casts target to the type its code expects, so a mismatched code and
 * target fails with a cast error when run. Most branches forward a single call. The longer ones
 * re-create an activity through reflection on older Android, bind a camera preview and frame
 * analysis to a lifecycle, and build emoji font metadata and report the outcome to a listener.
 * Every camera binding shares one single-thread executor for frame analysis.
 */
package app.dispatch

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.util.Size
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.internal.b1_2
import androidx.camera.camera2.internal.compat.f_2
import androidx.camera.camera2.internal.compat.w
import androidx.camera.camera2.internal.x_2
import androidx.camera.core.c0_2
import androidx.camera.core.f0_2
import androidx.camera.core.g1_2
import androidx.camera.core.impl.l0_2
import androidx.camera.core.impl.utils.executor.j_2
import androidx.camera.core.impl.z_2
import androidx.camera.core.m0_2
import androidx.camera.core.p_2
import androidx.camera.core.y0_2
import androidx.emoji2.text.s_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.n0_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.king.logx.LogX
import compat.ContextHelper
import endicon.ClearIconDelegate
import endicon.DropdownIconDelegate
import fonts.TypefaceFactory
import java.nio.MappedByteBuffer
import java.util.concurrent.Executors
import kotlin.reflect.v_2
import metadata.MetadataReader
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.TimedSemaphore
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable
import recreate.RecreateLifecycleCallbacks
import recreate.RecreateReflection
import resolution.AspectRatioChoice
import resolution.SizeChoice
import resolution.SizeSelection
import scanner.CameraHelper
import scanner.FrameAnalyzer
import scheduling.ScheduledTask
import session.SessionCallback
import session.SessionHandle
import session.SessionState
import sizing.SizeFilter
import tasks.BiDispatchRunnable
import tasks.CancellableFuture

/**
 * Created once when the file loads and shared by every code 20 run, so frame callbacks from all
 * bindings run one at a time on a single background thread. Nothing here shuts it down.
 */
private val analysisExecutor = Executors.newSingleThreadExecutor()

/**
 * Every branch casts target to a non-null type, so a null target makes run throw. taskType selects
 * the branch; any value not matched below, including negatives and values above 28, goes to the
 * final branch.
 */
class DispatchRunnable(
    val target: Any?,
    val taskType: Int
) : Runnable {

    // Keeps no state between calls, so the same instance can be posted again and repeats its
    // action each time.
    override fun run() {
        when (taskType) {
            0 -> ReadClickListener.performRead(target as ReadClickListener)
            1 -> f_2.a((target as w).b)
            2 -> {
                val lifecycleControl = target as m0_2
                // Holds the lock in u for the whole step. v is cleared before f is called, so this
                // branch hands each pending value over at most once.
                synchronized(lifecycleControl.u) {
                    lifecycleControl.w = null
                    val state = lifecycleControl.v
                    if (state != null) {
                        lifecycleControl.v = null
                        lifecycleControl.f(state)
                    }
                }
            }
            3 -> (target as y0_2).o()
            4 -> (target as x_2).a()
            5 -> (target as androidx.camera.camera2.internal.v_2).a()
            6 -> (target as CancellableFuture<*>).cancel(true)
            7 -> buildEmojiTypeface()
            8 -> {
                val observer = target as n0_2
                val lifecycleRegistry = observer.f

                // Two separate checks. With b == 0 and a == 0, one run sends ON_PAUSE and then
                // ON_STOP. With b == 1, a == 0 and c still false, nothing is sent. With c already
                // true from an earlier run and a == 0, only ON_STOP is sent.
                if (observer.b == 0) {
                    observer.c = true
                    lifecycleRegistry.e(Lifecycle.Event.ON_PAUSE)
                }

                if (observer.a == 0 && observer.c) {
                    lifecycleRegistry.e(Lifecycle.Event.ON_STOP)
                    observer.d = true
                }
            }
            9 -> (target as androidx.core.util.a_2<Any?>).accept(androidx.window.layout.j_2(emptyList()))
            10 -> (target as androidx.camera.core.impl.x_2).b()
            11 -> {
                val view = target as android.view.View
                // Fetches the service from the view's own context. SHOW_IMPLICIT marks the
                // keyboard request as not coming directly from the user.
                val imm = ContextHelper.getSystemService(
                    view.context,
                    android.view.inputmethod.InputMethodManager::class.java
                )
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            12 -> (target as com.google.android.material.timepicker.e).n()
            13 -> FirebaseInstallations.d(target as FirebaseInstallations)
            14 -> {
                val helper = target as com.google.android.material.bottomsheet.g_2
                // c is cleared first, so the flag is already reset by the time either follow-up
                // call below runs.
                helper.c = false
                val sheet = helper.e as SideSheetBehavior<*>
                val dragHelper = sheet.i

                // While the drag helper still reports settling, helper.a is called again with b.
                // Otherwise sheet.x(b) runs only when h equals 2, and any other h value ends the
                // step with no call.
                if (dragHelper != null && dragHelper.keepSettling()) {
                    helper.a(helper.b)
                } else if (sheet.h == 2) {
                    sheet.x(helper.b)
                }
            }
            15 -> {
                (target as ClearIconDelegate).updateIconVisibility(true)
            }
            16 -> {
                val view = target as DropdownIconDelegate
                // The popup state is read once. The state update and the stored flag then use the
                // same snapshot, even if updateDropdownState changes the popup.
                val wasShowing = view.autoCompleteView.isPopupShowing

                view.updateDropdownState(wasShowing)
                view.dropdownShowing = wasShowing
            }
            17 -> (target as TextInputLayout).d_2.requestLayout()
            18 -> (target as CarouselLayoutManager).b1()
            19 -> {
                val activity = target as Activity

                // An activity that is already finishing is left alone, so no recreate is
                // attempted.
                if (activity.isFinishing) {
                    return
                }
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 28) {
                    activity.recreate()
                } else {
                    val isApi27 = sdkInt == 26 || sdkInt == 27
                    val relaunchMethod = RecreateReflection.requestRelaunchActivity
                    // Below API 28 the reflective path runs only if a performStopActivity variant
                    // was found and, on API 26 and 27, requestRelaunchActivity as well; otherwise the
                    // plain recreate at the end is used.
                    if ((!isApi27 || relaunchMethod != null) &&
                        (RecreateReflection.performStopActivity3Params != null ||
                            RecreateReflection.performStopActivity2Params != null)
                    ) {
                        try {
                            // Both values are read reflectively. If either is null, the block is
                            // skipped and the plain recreate at the end runs.
                            val mToken = RecreateReflection.tokenField.get(activity)
                            val mActivityClientRecord = RecreateReflection.mainThreadField.get(activity)
                            if (mToken != null && mActivityClientRecord != null) {
                                val application = activity.application
                                // The callbacks are registered before the relaunch so they observe
                                // it. For example, on API 25 no requestRelaunchActivity is needed,
                                // and recreate below runs with the callbacks already in place.
                                val life = RecreateLifecycleCallbacks(activity)
                                application.registerActivityLifecycleCallbacks(life)

                                val handler = RecreateReflection.mainHandler
                                // The main handler receives code 9 before the relaunch and code 10
                                // in the finally block. The second post is therefore queued even
                                // when the relaunch throws.
                                handler.post(BiDispatchRunnable(9, life, mToken))

                                try {
                                    if (isApi27) {
                                        // API 26 and 27 relaunch through the reflective method; earlier
                                        // versions call recreate with the callbacks already in
                                        // place.
                                        relaunchMethod.invoke(
                                            mActivityClientRecord,
                                            mToken,
                                            null,
                                            null,
                                            0,
                                            false,
                                            null,
                                            null,
                                            false,
                                            false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    handler.post(BiDispatchRunnable(10, application, life))
                                }
                                // Returning here keeps the fallback recreate from running a second
                                // time after a successful reflective path.
                                return
                            }
                        } catch (ignored: Throwable) {
                            // Falls back to a plain recreate below.
                        }
                    }
                    activity.recreate()
                }
            }
            20 -> {
                val helper = target as CameraHelper

                try {
                    // The selector starts with an empty LinkedHashSet, which keeps insertion
                    // order.
                    val cameraSelector = p_2()
                    cameraSelector.a = LinkedHashSet()

                    val previewConfigBuilder = c0_2(1).b
                    val previewCameraConfig = helper.cameraConfig
                    // The preview's size selection takes the aspect ratio from c and the size from
                    // d, with a SizeFilter built from the config and 1. It is stored under the p0
                    // option key.
                    val previewTargetReg = SizeSelection(
                        previewCameraConfig.c as AspectRatioChoice,
                        SizeChoice(previewCameraConfig.d as Size),
                        SizeFilter(previewCameraConfig, 1)
                    )
                    val selectionOption = androidx.camera.core.impl.c0_2.p0
                    previewConfigBuilder.m(selectionOption, previewTargetReg)

                    // The built config is passed to c0_2.v before the use case is created from it.
                    val previewConfig = androidx.camera.core.impl.m0_2(l0_2.i(previewConfigBuilder))
                    androidx.camera.core.impl.c0_2.v(previewConfig)
                    val cameraPreview = y0_2(previewConfig).apply {
                        E(helper.previewView.surfaceProvider)
                    }

                    val analyzerCameraConfig = helper.cameraConfig
                    // Analysis uses the same aspect ratio as the preview but takes its size from e
                    // and builds its filter with 0. It also sets two options of its own on the
                    // builder.
                    val analyzerConfigBuilder = c0_2(0).b
                    analyzerConfigBuilder.m(z_2.e, 1)
                    analyzerConfigBuilder.m(z_2.b, 0)

                    val analyzerTargetReg = SizeSelection(
                        analyzerCameraConfig.c as AspectRatioChoice,
                        SizeChoice(analyzerCameraConfig.e as Size),
                        SizeFilter(analyzerCameraConfig, 0)
                    )
                    // The analysis reuses the p0 key, so each builder carries exactly one size
                    // selection.
                    analyzerConfigBuilder.m(selectionOption, analyzerTargetReg)

                    val analyzerConfig = z_2(l0_2.i(analyzerConfigBuilder))
                    androidx.camera.core.impl.c0_2.v(analyzerConfig)
                    val imageAnalyzer = f0_2(analyzerConfig).apply {
                        E(
                            analysisExecutor,
                            FrameAnalyzer(helper)
                        )
                    }

                    // When a camera from an earlier run is still set, c() is called on the
                    // provider before binding again.
                    if (helper.camera != null) {
                        val camProvider = helper.cameraProviderFuture.get() as androidx.camera.lifecycle.c_2
                        camProvider.c()
                    }

                    val cam = helper.cameraProviderFuture.get() as androidx.camera.lifecycle.c_2
                    // helper.camera is replaced only when binding succeeds. If an exception occurs
                    // earlier, the previous value stays.
                    helper.camera = cam.a(
                        helper.lifecycleOwner,
                        cameraSelector,
                        cameraPreview,
                        imageAnalyzer
                    )

                    // h() may return null, in which case nothing is logged for that use case.
                    cameraPreview.h()?.let { res ->
                        LogX.d("Preview resolution: ${(res.value as androidx.camera.core.h_2).a}")
                    }

                    imageAnalyzer.h()?.let { res ->
                        LogX.d("ImageAnalysis resolution: ${(res.value as androidx.camera.core.h_2).a}")
                    }

                } catch (exc: Exception) {
                    // Any exception during setup is only logged, so run returns normally and the
                    // caller sees no failure.
                    LogX.e(exc)
                }
            }
            21 -> Functions.l(target as Functions.FailableRunnable<*>)
            22 -> (target as TimedSemaphore).endOfPeriod()
            23 -> Failable.e(target as FailableRunnable<*>)
            24 -> {
                val layout = target as SwipeRefreshLayout
                layout.l()
            }
            25 -> (target as ScheduledTask).execute()
            26 -> (target as SessionHandle).close()
            27 -> {
                val analyzer = target as SessionState
                // requested is set before process so that process sees it already true.
                analyzer.requested = true
                analyzer.process()
            }
            28 -> (target as g1_2).a()
            else -> (target as SessionCallback).notifyDone()
        }
    }


    // Returns at once when no listener is set in h. Otherwise it fetches font info, builds a
    // typeface and metadata from it, and reports to the listener through onLoaded or onFailed. In
    // both cases it calls repository.a() afterwards.
    private fun buildEmojiTypeface() {
        val repository = target as s_2
        synchronized(repository.d) {
            if (repository.h == null) {
                return
            }
        }
        try {
            val fontProviderResult = repository.c()
            val resultCode = fontProviderResult.status

            // A status of 2 only waits on the lock in d. It then still throws below, because 2 is
            // not 0.
            if (resultCode == 2) {
                // Only waits for the lock to be free.
                synchronized(repository.d) {
                }
            }
            // Only status 0 continues. The exception is caught at the end and delivered to
            // onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }

            // The section begun here is ended in the outer finally block, whether building
            // succeeds or throws.
            val metadataRepository = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = repository.a
                val fonts = arrayOf(fontProviderResult)
                v_2.b("TypefaceCompat.createFromFontInfo")
                val tempTypeface: Typeface? = try {
                    TypefaceFactory.impl.o(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }

                // Both a null buffer and a null typeface end in the same exception, which leads to
                // onFailed.
                val buffer: MappedByteBuffer? = j_2.z(repository.a, fontProviderResult.uri)
                if (buffer == null || tempTypeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    // The metadata is read from the buffer and wrapped together with the typeface.
                    // The result becomes the value passed to onLoaded.
                    b1_2(tempTypeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            // The listener is read again under the lock. A listener cleared after the early check
            // receives no callback, but repository.a() still runs.
            synchronized(repository.d) {
                val listener = repository.h
                listener?.onLoaded(metadataRepository)
            }
            repository.a()
        } catch (t: Throwable) {
            // Any Throwable, including the status and file errors thrown above, reaches the
            // listener here instead of the caller.
            synchronized(repository.d) {
                val listener = repository.h
                listener?.onFailed(t)
            }
            repository.a()
        }
    }
}
