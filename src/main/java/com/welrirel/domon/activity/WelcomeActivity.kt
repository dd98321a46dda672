/*
 * Welcome and splash screen that decides where the app goes next. onCreate reads the stored user
 * and shows the login and register buttons only when there is none. On first start it plays a
 * Lottie animation; otherwise it shows the static splash. Either way it reaches startMain, which
 * waits two seconds on a Timer and then opens MainActivity or hands off to ActivityHelper. Tapping
 * the logo quickly enables developer mode; after that, a tap opens a dialog for switching the app
 * environment. On foldable devices, onStart registers a WindowInfoTracker listener. Its updates go
 * through WindowInfoConsumer to the UI thread, where onFoldingFeatureUpdate and setFoldState
 * choose the APP layout. Other devices pick a tablet or normal layout from screen size and
 * orientation.
 */
package com.welrirel.domon.activity

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.airbnb.lottie.LottieAnimationView
import com.welrirel.domon.APP
import com.welrirel.domon.R
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityWelcomeBinding
import com.welrirel.domon.viewmodel.TestViewModel
import com.welrirel.domon.helper.ActivityHelper
import com.welrirel.domon.helper.ClickHelper
import com.welrirel.domon.helper.LogHelper
import com.welrirel.domon.helper.NetworkHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.common.AppEnv
import com.welrirel.domon.model.response.BasicUserLoginResponseVO
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.DisplayUtil
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.FullVideoView
import com.welrirel.domon.view.dialog.NormalDialog
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executor

open class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, TestViewModel>() {

    companion object {
        /**
         * Codes stored in foldState and switched on in setFoldState.
         */
        private const val FOLDING_FEATURE_NONE_NONE = 0
        private const val FOLDING_FEATURE_HALF_OPENED = 1
        private const val FOLDING_FEATURE_OPEN = 2
    }

    /**
     * Built on each developer-mode tap once the mode is enabled. The startMain timer skips
     * navigation while it is showing. The env click handlers dereference it with !!, so they only
     * work after it has been built.
     */
    private var normalDialog: NormalDialog? = null

    private lateinit var llBottom: LinearLayout
    private lateinit var ivBg: ImageView
    private lateinit var lottieAnimationView: LottieAnimationView

    private lateinit var btnLogin: TextView
    private lateinit var btnRegister: TextView

    /**
     * Wait in milliseconds before startMain's timer task runs: 2 * 1000 = 2000 ms.
     */
    private var delay: Long = 2 * 1000
    /**
     * Replaced on every startMain call after the previous timer is cancelled, so only the latest
     * schedule fires. It is also cancelled in onDestroy.
     */
    private var startTimer: Timer? = null
    private var user: BasicUserLoginResponseVO? = null
    private var windowInfoConsumer: WindowInfoConsumer? = null
    /**
     * Runs on the main looper. resetExpandDisplay clears APP.expandDisplay when setFoldState's
     * delayed post fires.
     */
    private val expandResetHandler = Handler(Looper.getMainLooper())
    private val resetExpandDisplay = Runnable { APP.expandDisplay = false }


    private var mSensorManager: SensorManager? = null
    private var foldState = 0
    var mSensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, i: Int) {}

        // Only logs the first value of each event; accuracy changes are ignored.
        override fun onSensorChanged(event: SensorEvent) {
            val angle = event.values[0]
            LogHelper.d("onSensorChanged value = $angle")
        }
    }

    /**
     * 用户登录按钮
     */
    private fun onLoginClick(v: View?) {
        val i: Intent
        // CN builds go to CnLoginActivity and others to LoginActivity. finish() then removes this
        // screen from the back stack.
        i = if (VersionManager.isCnVersion()) {
            Intent(this@WelcomeActivity, CnLoginActivity::class.java)
        } else {
            Intent(this@WelcomeActivity, LoginActivity::class.java)
        }

        startActivity(i)
        finish()
    }

    /**
     * 注册按钮点击事件
     */
    private fun onRegisterClick(v: View?) {
        val i: Intent
        i = if (VersionManager.isCnVersion()) {
            Intent(this@WelcomeActivity, CnRegisterActivity::class.java)
        } else {
            Intent(this@WelcomeActivity, RegisterActivity::class.java)
        }

        // 执行静态变量的修改
        ActivityHelper.isRegisterOrResetPasswordActivity = true
        startActivity(i)
        finish()
    }

    /**
     * 开发环境按键按钮 [onDeveloperModeClick] 方法中的监听
     */
    fun onDevEnvClick(v: View?) {
        // The three env handlers are bound only to buttons of the dialog built in
        // onDeveloperModeClick, so normalDialog is set when they run.
        setAppEnv(normalDialog!!, AppEnv.DEV)
    }

    /**
     * 测试环境按键按钮 [onDeveloperModeClick] 方法中的监听
     */
    fun onTestEnvClick(v: View?) {
        setAppEnv(normalDialog!!, AppEnv.TEST)
    }

    /**
     * 正式环境按键按钮 [onDeveloperModeClick] 方法中的监听
     */
    fun onProdEnvClick(v: View?) {
        // The right button is labelled with AppEnv.RPOD.env, but on CN builds it selects CN_RPOD.
        if (VersionManager.isCnVersion()) {
            setAppEnv(normalDialog!!, AppEnv.CN_RPOD)
        } else {
            setAppEnv(normalDialog!!, AppEnv.RPOD)
        }
    }

    /**
     * Two stages. While the developer flag is off, a tap only checks
     * ClickHelper.isQuickFiveClick(); when that is true, the flag is saved, a toast is shown, and
     * the method returns without a dialog. Once the flag is on, every tap builds and shows the
     * environment dialog.
     */
    private fun onDeveloperModeClick(v: View?) {
        //快速点击五次打开开发者模式
        if (!SpManager.getIsDeveloper()) {
            if (ClickHelper.isQuickFiveClick()) {
                ToastHelper.showShort("开发者模式已打开")
                SpManager.setIsDeveloper(true)
            }
            return
        }

        // 构建弹窗
        normalDialog = NormalDialog(this@WelcomeActivity)
        // 设置标题
        normalDialog!!.setTitleText("确定切换环境？")
        // 设置左侧的按钮名称和监听
        normalDialog!!.setButtonLeft(
            AppEnv.DEV.env
        ) { v -> onDevEnvClick(v) }
        // 设置中间项的按钮名称和监听
        normalDialog!!.setButtonCenter(
            AppEnv.TEST.env
        ) { v -> onTestEnvClick(v) }
        // 设置右侧的按钮名称和监听
        normalDialog!!.setButtonRight(
            AppEnv.RPOD.env
        ) { v -> onProdEnvClick(v) }
        // 弹窗
        normalDialog!!.show()
    }

    /**
     * 切换环境；环境未变时继续进入主页或退出登录
     */
    private fun setAppEnv(dialog: NormalDialog, env: AppEnv) {
        // Cancelling first matters because the startMain timer returns early while the dialog is
        // showing. For example, if the saved env is DEV and a user is stored, tapping DEV restarts
        // the 2000 ms timer through startMain. Tapping TEST instead saves TEST, shows a toast and
        // calls logout().
        dialog.cancel()
        if (env == SpManager.getAppEnv()) {
            val user = this.user
            if (user != null) {
                startMain(user)
            } else {
                logout()
            }
            return
        }
        SpManager.setAppEnv(env)
        ToastHelper.showShort("切换到" + SpManager.getAppEnv() + "环境")
        logout()
    }

    private fun initView() {
        llBottom = findViewById<LinearLayout>(R.id.ll_bottom)
        lottieAnimationView = findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        ivBg = findViewById<ImageView>(R.id.iv_bg)

        btnLogin = findViewById<TextView>(R.id.btn_login)
        btnRegister = findViewById<TextView>(R.id.btn_register)

        // 设置 按钮的 点击事件

        btnLogin.setOnClickListener { v -> onLoginClick(v) }
        // 设置 按钮的 点击事件
        btnRegister.setOnClickListener { v -> onRegisterClick(v) }
        // Taps on the logo drive the developer-mode flow.
        findViewById<View>(R.id.iv_logo).setOnClickListener { v -> onDeveloperModeClick(v) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        // Read once per creation. Null means no logged-in user, and the button visibility and
        // startMain below both depend on it.
        user = SpManager.getUser()

        initView()

        btnLogin.visibility = if (user == null) View.VISIBLE else View.GONE
        btnRegister.visibility = if (user == null) View.VISIBLE else View.GONE

        // The flag is cleared before the animation plays. Later creations of this activity then
        // take the static branch for as long as the flag stays false.
        if (AppConstants.isFirstStart) {
            AppConstants.isFirstStart = false
            setupLottieAnimation()
        } else {
            lottieAnimationView.visibility = View.GONE
            ivBg.setImageResource(R.drawable.splash) //启动界面背景

            llBottom.visibility = View.VISIBLE
            // With a null user, startMain schedules nothing, so the screen stays on the login and
            // register buttons.
            startMain(user)
        }
    }

    /**
     * A null user does nothing. The TimerTask runs on the Timer's own background thread after
     * delay. If normalDialog is showing at that moment, the task returns and nothing is
     * rescheduled. setAppEnv later calls startMain again or logs out.
     */
    fun startMain(user: BasicUserLoginResponseVO?) {
        if (user != null) {
            startTimer?.cancel()
            startTimer = Timer()
            startTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (normalDialog != null && normalDialog!!.isShowing) return
                    if (!NetworkHelper.isNetworkConnected()) {   //无网络时直接进入主页
                        val intent = Intent(
                            this@WelcomeActivity,
                            MainActivity::class.java
                        )
                        // With no network the app goes straight to MainActivity. NEW_TASK |
                        // CLEAR_TASK starts it as the root of a fresh task, dropping this screen
                        // and anything below it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                        return
                    }
                    // With a network, the next step is delegated to ActivityHelper with this
                    // activity as context.
                    ActivityHelper.getRobotListForMainActivity(this@WelcomeActivity)
                }
            }, delay)
        }
    }

    private fun setupLottieAnimation() {
        // When CommonUtils.getLanguageCode() returns 2, the _jp animation and static image replace
        // the ones from the layout. Any other code keeps the layout's resources.
        if (CommonUtils.getLanguageCode() == 2) {
            lottieAnimationView.setAnimation(R.raw.splash_anmi_jp)
            ivBg.setImageResource(R.drawable.splash_static_jp)
        }

        //开始播放动画
        lottieAnimationView.post { playSplashAnimation() }

        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // One second after the animation starts, the splash image and bottom bar are
                // shown. showSplashBackground routes this through runOnUiThread before touching
                // the views.
                mBackgroundHandler.postDelayed({ showSplashBackground() }, 1000L)
            }

            override fun onAnimationEnd(animation: Animator) {
                // The animation's end is the point where the first-start path joins the static
                // path in startMain.
                startMain(user)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    fun playSplashAnimation() {
        lottieAnimationView.playAnimation()
    }

    fun showSplashBackground() {
        runOnUiThread { showSplashBackgroundOnUi() }
    }

    fun showSplashBackgroundOnUi() {
        ivBg.setImageResource(R.drawable.splash)
        llBottom.visibility = View.VISIBLE
    }

    private var videoView: FullVideoView? = null

    /**
     * The tracker is created only while windowInfoTracker is null, so stopping and starting the
     * activity does not add a second listener. The inline Executor runs callbacks on the
     * delivering thread, and WindowInfoConsumer then moves them to the UI thread. A non-foldable
     * tablet uses isVerticalScreen to choose between portrait and landscape tablet layouts; other
     * devices get the normal layout.
     */
    override fun onStart() {
        super.onStart()
        if (isFoldableDevice()) {
            if (windowInfoTracker == null) {
                windowInfoTracker = WindowInfoTracker.Companion.getOrCreate(this)
                windowInfoTrackerCallbackAdapter =
                    WindowInfoTrackerCallbackAdapter(windowInfoTracker!!)
                windowInfoConsumer = WindowInfoConsumer(this)
                windowInfoTrackerCallbackAdapter!!.addWindowLayoutInfoListener(
                    this,
                    Executor { it.run() },
                    windowInfoConsumer!!
                )
            }
        } else {
            if (DisplayUtil.isTablet(this)) {
                // 在这里根据屏幕方向进行操作
                if (isVerticalScreen) {
                    APP.showTabletLayout()
                } else {
                    APP.showHorizontalTabletLayout()
                }
            } else {
                APP.showNormalLayout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (videoView != null) videoView!!.resume()
    }


    override fun onPause() {
        super.onPause()
        if (videoView != null) videoView!!.pause()
    }


    override fun onDestroy() {
        if (videoView != null) {
            videoView!!.stopPlayback()
            videoView!!.suspend()
        }
        // Cancelling the timer stops a pending navigation from running after destroy. The fold
        // listener is removed only if onStart registered one.
        startTimer?.cancel()
        windowInfoConsumer?.let { windowInfoTrackerCallbackAdapter?.removeWindowLayoutInfoListener(it) }
        super.onDestroy()
    }

    val isPortrait: Boolean
        get() {
            // Rotation is measured from the display's natural orientation. ROTATION_0 and
            // ROTATION_180 count as portrait, which means portrait only on devices whose natural
            // orientation is portrait.
            val rotation = windowManager.defaultDisplay.rotation
            return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180
        }


    /**
     * System window insets are subtracted before comparing. For example, a 1080x2340 view with top
     * 80 and bottom 130 insets compares 1080 with 2130, giving false. A square result also gives
     * false.
     */
    fun isLandscape(view: View): Boolean {
        val windowInsets = view.rootWindowInsets
        if (windowInsets != null) {
            val left = windowInsets.getSystemWindowInsetLeft()
            val right = windowInsets.getSystemWindowInsetRight()
            val top = windowInsets.getSystemWindowInsetTop()
            val bottom = windowInsets.getSystemWindowInsetBottom()

            val viewWidth = view.width - left - right
            val viewHeight = view.height - top - bottom

            return viewWidth > viewHeight
        } else {
            // 无法获取 WindowInsets 时，宽度大于高度为横屏
            return view.width > view.height
        }
    }


    private var windowInfoTracker: WindowInfoTracker? = null
    private var windowInfoTrackerCallbackAdapter: WindowInfoTrackerCallbackAdapter? = null


    /*************************** 处理折叠屏 */
    private fun handleNoFoldingFeature(): Boolean {
        val config = resources.configuration

        // 计算屏幕长宽比例
        val screenWidthDp = config.screenWidthDp.toFloat()
        val screenHeightDp = config.screenHeightDp.toFloat()
        val aspectRatio = screenWidthDp / screenHeightDp

        return aspectRatio < 1.8f
    }

    private fun isFoldableDevice(): Boolean {
        // Either system feature alone is enough to treat the device as foldable.
        return packageManager.hasSystemFeature("android.hardware.foldable") || packageManager.hasSystemFeature(
            "android.hardware.sensor.hinge_angle"
        )
    }

    /**
     * Below API 30 the bounds stay null, so the result is false. From API 30 on, it is true only
     * when the current window is narrower than 1000 px.
     */
    private fun isScreenFullyClosed(context: Context): Boolean {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var bounds: Rect? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
            bounds = windowMetrics.bounds
        }
        return bounds != null && bounds.width() < 1000
    }

    fun onFoldingFeatureUpdate(layoutInfo: WindowLayoutInfo) {
        val displayFeatures = layoutInfo.displayFeatures

        // An empty feature list is reported as no fold. Otherwise only the first non-null feature
        // is used: it is cast to FoldingFeature, and the loop breaks after it.
        if (displayFeatures.isEmpty()) {
            LogHelper.d("单屏/非折叠")
            setFoldState(FOLDING_FEATURE_NONE_NONE, null)
        } else {
            for (feature in displayFeatures) {
                if (feature == null) {
                    continue
                }

                val state = (feature as FoldingFeature).state

                // All three branches pass FOLDING_FEATURE_OPEN together with the actual state.
                // They differ only in the log text.
                if (state == FoldingFeature.State.HALF_OPENED) {
                    LogHelper.d("半折叠")
                    setFoldState(FOLDING_FEATURE_OPEN, state)
                } else if (state == FoldingFeature.State.FLAT) {
                    LogHelper.d("完全展开")
                    setFoldState(FOLDING_FEATURE_OPEN, state)
                } else {
                    LogHelper.d("其他状态")
                    setFoldState(FOLDING_FEATURE_OPEN, state)
                }
                break
            }
        }
    }

    /**
     * foldState records the latest code. A no-fold update applies the normal layout only while
     * APP.expandDisplay is false. Each open update sets that flag and re-arms its reset. For
     * example, unfold at 0 s, then a no-fold update at 1 s: the normal layout is skipped. The same
     * update at 4 s, after the 3000 ms reset, applies it.
     */
    private fun setFoldState(state: Int, orientation: FoldingFeature.State?) {
        foldState = state
        when (state) {
            FOLDING_FEATURE_NONE_NONE -> {
                LogHelper.d("折叠屏------单屏/非折叠")
                if (!APP.expandDisplay) {
                    APP.showNormalLayout()
                    LogHelper.d("折叠屏------折叠生效")
                }
            }

            FOLDING_FEATURE_HALF_OPENED -> {
                LogHelper.d("折叠屏------半折叠")
            }

            FOLDING_FEATURE_OPEN -> {

                LogHelper.d("折叠屏------完全展开")
                APP.showUnfoldLayout(orientation)
                APP.expandDisplay = true
                // Each unfold moves the pending reset to 3000 ms later, on the main thread.
                expandResetHandler.removeCallbacks(resetExpandDisplay)
                expandResetHandler.postDelayed(resetExpandDisplay, 3 * 1000.toLong())
            }

            else -> {}
        }
    }

    /**
     * 窗口布局信息回调
     */
    class WindowInfoConsumer(private val welcomeActivity: WelcomeActivity) :
        Consumer<WindowLayoutInfo> {

        override fun accept(layoutInfo: WindowLayoutInfo) {
            welcomeActivity.onWindowLayoutInfoChanged(layoutInfo)
        }
    }

    fun onWindowLayoutInfoChanged(layoutInfo: WindowLayoutInfo) {
        // Tracker callbacks run inline on the delivering thread, so the fold handling and layout
        // changes are posted to the UI thread.
        runOnUiThread { onFoldingFeatureUpdate(layoutInfo) }
    }


    /**
     * Compares window pixel size. On API 30 and above it uses the bounds' right and bottom edges;
     * on older versions it uses DisplayMetrics. Only height strictly greater than width counts as
     * vertical. For example, 1600x2560 gives true and 2560x2560 gives false.
     */
    val isVerticalScreen: Boolean
        /*************************** 处理横屏平板的逻辑 */
        get() {
            var width = 0
            var height = 0

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11 及以上使用 WindowMetrics
                val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
                val bounds: Rect = windowMetrics.bounds
                width = bounds.right
                height = bounds.bottom
                LogHelper.d("WindowMetrics Width: $width, Height: $height")
            } else {
                // Android 10 及以下使用 DisplayMetrics
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                width = displayMetrics.widthPixels
                height = displayMetrics.heightPixels
                LogHelper.d("DisplayMetrics Width: $width, Height: $height")
            }

            return height > width
        }


    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only the base handling runs. Orientation and layout are chosen again only in onStart or
        // by fold updates.
        super.onConfigurationChanged(newConfig)
    }


}
