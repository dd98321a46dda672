/*
 * Shows the current robot's voice list, lets the user preview each voice's audio, and sends the
 * chosen voice to the robot over MQTT. initData observes VoiceViewModel's LiveData and posts the
 * list request. A Success state with data marks the item whose mqttOrder string equals
 * selectedVoiceId, then fills the adapter. Item clicks change selectedVoice and the use button.
 * onUseClick checks unlock, connection and sleep state before toUse publishes the order and starts
 * a 10-second wait that onShowCurrentRobot can end early. The use button is grey and disabled
 * while the selected voice counts as the one already in use.
 */
package com.welrirel.domon.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter4.BaseQuickAdapter
import com.welrirel.domon.R
import com.welrirel.domon.adapter.VoiceAdapter
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityVoiceBinding
import com.welrirel.domon.helper.LogHelper
import com.welrirel.domon.helper.MqttHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.common.MqttOrder
import com.welrirel.domon.model.request.res.BasicResRequestVO
import com.welrirel.domon.model.response.res.BasicResResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.MqttTopicManager
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.view.dialog.LearningDialog
import com.welrirel.domon.view.dialog.MYDialog
import com.welrirel.domon.viewmodel.VoiceViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.lang3.StringUtils
import org.eclipse.paho.client.mqttv3.MqttMessage

class VoiceActivity : BaseActivity<ActivityVoiceBinding, VoiceViewModel>() {

    private var voiceAdapter: VoiceAdapter? = null

    /**
     * Handle for the 10-second check started by toUse. It is cancelled when a new use starts, when
     * onShowCurrentRobot sees the voice applied, and in onDestroy.
     */
    var dialogFailScope: Job? = null
    /**
     * Created once in initView. toUse shows it while the robot applies a voice; onShowCurrentRobot
     * or the timer closes it.
     */
    var learningDialog: LearningDialog? = null
    /**
     * The voice last sent by toUse. The timer compares against this rather than selectedVoice,
     * because the user may pick another item while waiting.
     */
    private var useVoice: BasicResResponseVO? = null


    /**
     * True from toUse until the timer ends or onShowCurrentRobot confirms the voice. While it is
     * true, item clicks leave the use button unchanged.
     */
    private var using = false
    var selectedVoice: BasicResResponseVO? = null

    /**
     * The mqttOrder string of the voice treated as current. It holds the robot's voiceId, or the
     * voiceCode extra when the activity is opened with one.
     */
    private var selectedVoiceId = ""


    private var myDialog: MYDialog? = null
    var isPlaying: Boolean = false
    /**
     * Only one player is kept. playAudio releases the old one before creating a new one, and
     * onDestroy releases the last.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set when a voiceCode extra was given, so the first list load keeps the use button enabled
     * even though the target voice is marked selected. showSelectedVoice clears it.
     */
    private var jump = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending 10-second check so it cannot update views after the screen is destroyed.
        dialogFailScope?.cancel()
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun onShowCurrentRobot() {
        // There is nothing to compare until a list load or an item click has set selectedVoice.
        if (selectedVoice == null) return

        // Refreshes from the robot so later item clicks compare against the robot's actual voice.
        // This also replaces any voiceCode taken from the intent.
        selectedVoiceId = SpManager.getCurrentRobot().voiceId
        // Example: voiceId "12" and an mqttOrder of 12 give "12" == "12", so the voice counts as
        // applied.
        if (selectedVoiceId == selectedVoice?.mqttOrder.toString()) {

            // The success toast shows only while the learning dialog is open, that is, after a use
            // started from this screen.
            if (learningDialog?.isShowing == true) {
                ToastHelper.showShort(getString(R.string.voice_success))
                learningDialog?.dismiss()
            }
            // The voice was applied inside the 10-second window, so the retry check is dropped.
            dialogFailScope?.cancel()
            using = false

            binding.tvUseIt.setBackgroundResource(R.drawable.bg_black20_corner44)
            binding.tvUseIt.isEnabled = false
        } else {
            binding.tvUseIt.setBackgroundResource(R.drawable.bg_purple_corner44)
            binding.tvUseIt.isEnabled = true
        }

    }


    private fun initData() {
        selectedVoiceId = SpManager.getCurrentRobot().voiceId

        //添加跳转 引导
        val voiceCode = intent.getStringExtra("voiceCode")
        // An empty voiceCode extra is ignored. A non-empty one replaces the robot's voiceId as the
        // voice to preselect.
        if (voiceCode != null && StringUtils.isNotEmpty(voiceCode)) {
            selectedVoiceId = voiceCode
            jump = true
        }

        // Every state of the list request goes to onVoiceListState. The observer is bound to this
        // activity's lifecycle.
        viewModel.data.observe(this) { state ->
            onVoiceListState(state)
        }

        postVoiceList()
    }


    fun onVoiceListState(state: LiveDataStateModel<*>) {
        when (state) {
            LiveDataStateModel.Loading -> {
                loading?.show()
                println("ShowLoading")
            }


            is LiveDataStateModel.Error -> {
                loading?.dismiss()
                // Any error hides the content and shows the no-network layout; tapping that layout
                // posts the request again.
                showNoNetworkLayout(true)
                println("ShowError $state")
            }


            is LiveDataStateModel.Success -> {
                loading?.dismiss()
                showNoNetworkLayout(false)
                // The Success payload is read as an HttpResp whose data is the voice list. A null
                // response or null data leaves the list unchanged.
                val data = (state.data as HttpResp<*>?)?.data as List<BasicResResponseVO>?
                if (data != null) {
                    //初次进入赋值
                    showSelectedVoice(data)
                    // showSelectedVoice runs first, so the isSelected flags and selectedVoice are
                    // set before the adapter binds the items.
                    voiceAdapter?.submitList(data)
                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        binding.titlebar.setTitle("")
        if (learningDialog == null) {
            learningDialog = LearningDialog(this)
        }
        if (voiceAdapter == null) {
            binding.rvVoice.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            voiceAdapter = VoiceAdapter()
            // Records the tapped voice and updates the use button unless a use is pending. It then
            // stores a per-resCode flag and moves the single selection to the tapped row.
            voiceAdapter?.setOnItemClickListener { adapter, view, position ->
                val voiceBean = adapter.items[position] as BasicResResponseVO?
                selectedVoice = voiceBean

                val mqttOrder = voiceBean?.mqttOrder.toString()
                // While a use is pending the button stays grey. The timer or onShowCurrentRobot
                // sets it afterwards.
                if (!using) {
                    //控制按钮状态
                    if (selectedVoiceId == mqttOrder) {
                        binding.tvUseIt.setBackgroundResource(R.drawable.bg_black20_corner44)
                        binding.tvUseIt.isEnabled = false
                    } else {
                        binding.tvUseIt.setBackgroundResource(R.drawable.bg_purple_corner44)
                        binding.tvUseIt.isEnabled = true
                    }

                }

                // Stores true under "selectedVoice" followed by the item's resCode, so each voice
                // has its own key.
                SpManager.setBoolean("selectedVoice" + adapter.items[position].resCode, true)
                val items = voiceAdapter?.items
                // Clears isSelected on every other row so exactly one row is marked, then redraws
                // the whole list.
                items?.forEachIndexed { i, item ->
                    item.isSelected = position == i
                }
                voiceAdapter?.notifyDataSetChanged()
            }
            // Tapping a row's start control downloads and plays that row's appResVoice.
            voiceAdapter?.addOnItemChildClickListener(R.id.fl_start) { adapter, view, position ->
                val bean = voiceAdapter?.items?.get(position)
                if (bean != null) {
                    // Only one clip plays at a time. isPlaying is cleared by the completion
                    // listener, which also restores the start icon, or by a failed load.
                    if (!isPlaying) {
                        // The icon is found inside the tapped child view and passed to playAudio,
                        // which restores it when playback completes.
                        val ivStart = view.findViewById<ImageView>(R.id.iv_start)
                        isPlaying = true
                        ivStart.setImageResource(R.drawable.voice_pause)
                        playAudio(bean.appResVoice, ivStart)
                    }
                }
            }
            binding.rvVoice.adapter = voiceAdapter
        }
    }


    /**
     * The voice list's item click, as registered on the adapter in initView.
     */
    fun onVoiceItemClick(adapter: BaseQuickAdapter<BasicResResponseVO, *>, view: View, position: Int) {
        // Forwards to whatever click listener is set on the given adapter. If none is set, nothing
        // happens.
        adapter.getOnItemClickListener()?.onClick(adapter, view, position)
    }

    private fun setListener() {
        // Tapping the no-network layout repeats the list request.
        binding.includeNoNetwork.flBg.setOnClickListener { reloadVoiceList(it) }
        binding.titlebar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        binding.tvUseIt.setOnClickListener { onUseClick(it) }
    }


    /**
     * Marks the item selected and always returns true, so the caller's flag becomes true once any
     * item matches.
     */
    private fun isHaveSelectedEye(it: BasicResResponseVO): Boolean {
        it.isSelected = true
        return true
    }

    private fun reloadVoiceList(view: View) {
        postVoiceList()
    }

    /**
     * Replaces any previous player. On an IO coroutine it downloads the clip to one fixed cache
     * file, gives that path to the player and starts playback once prepared.
     */
    private fun playAudio(audioUrl: String, view: ImageView) {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        // The download runs off the main thread in a new coroutine scope that is not tied to the
        // activity.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val client = OkHttpClient()
                val request: Request = Request.Builder()
                        .url(audioUrl)
                        .header("Referer",if (VersionManager.isCnVersion()) "https://cn.vendor.example"  else "https://www.vendor.example")
                        .build()

                val response = client.newCall(request).execute()
                // A non-success status closes the response and is thrown as an IOException, so the
                // catch below clears isPlaying.
                if (!response.isSuccessful) { response.close(); throw IOException("HTTP ${response.code}") }
                val body = response.body

                val inputStream = body?.byteStream()
                // Every clip is written to the same cache file name, so each download overwrites
                // the previous one.
                val outputStream: FileOutputStream = FileOutputStream(File(cacheDir, "audio.mp3"))

                // response.use and outputStream.use close both streams even if copying throws.
                response.use { outputStream.use { output ->
                    if (inputStream != null) {
                        val buffer = ByteArray(8192)
                        var count: Int
                        var totalRead: Long = 0
                        // read returns -1 at end of stream, which ends the loop. Each chunk of up
                        // to 8192 bytes is written as soon as it is read.
                        while (inputStream.read(buffer).also { count = it } >= 0) {
                            output.write(buffer, 0, count)
                            totalRead += count.toLong()
                        }
                    }
                } }
                // The player reads the file only after the copy above has closed it.
                mediaPlayer?.setDataSource(File(cacheDir, "audio.mp3").absolutePath)
                // prepareAsync returns at once, and playback begins in the prepared listener.
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setOnPreparedListener { player ->
                    player.start()
                }

                // 设置播放完成监听器
                mediaPlayer?.setOnCompletionListener {
                    LogHelper.d("MediaPlayer", "播放完成")
                    // Restores the start icon on the row that was tapped.
                    view.setImageResource(R.drawable.voice_start)
                    isPlaying = false
                }
            } catch (e: IOException) {
                LogHelper.e("MediaPlayer", "加载音频失败: " + e.message)
                isPlaying = false
                e.printStackTrace()
            }
        }
    }


    /**
     * Requests resources of type 3 for the current robot. The result arrives through
     * viewModel.data.
     */
    private fun postVoiceList() {
        val create = BasicResRequestVO()
        create.resType = 3
        create.robotCode = SpManager.getCurrentRobot().robotCode
        viewModel.postThemeResList(create)
    }

    /**
     * Sets result code 100 with an empty Intent and closes the screen. The locked-voice dialog's
     * confirm button calls it.
     */
    fun finishWithResult(view: View) {
        setResult(100, Intent())
        finish()
    }

    //使用
    private fun onUseClick(view: View) {
        // No voice is selected until a list load matches one or the user taps an item.
        if (selectedVoice == null) return
        val isUnlocked = selectedVoice!!.isUnlocked
        //不可用
        if (isUnlocked == null || !isUnlocked) {
            // The dialog is built once and reused. Its confirm button closes this screen with
            // result 100.
            if (myDialog == null) {
                myDialog = MYDialog(this)
                myDialog?.setTitleText(getString(R.string.voice_selection_unavailable))
                myDialog?.setContentText(getString(R.string.try_to_draw_tip))
                myDialog?.setConformListener { finishWithResult(it) }
            }
            myDialog?.show()
            return
        }

        //未连接
        if (SpManager.getCurrentRobot() == null || !SpManager.getCurrentRobot().connected) {
            ToastHelper.showShort(getString(R.string.welrirel_disconnected))
            return
        }
        //睡眠中
        val sleeping = SpManager.getCurrentRobot().sleeping
        // Only the value 1 blocks a change; null or any other value lets it through.
        if (sleeping != null && sleeping == 1) {
            ToastHelper.showLong(R.string.sleep_unable_change)
            return
        }

        toUse(selectedVoice!!)
    }

    /**
     * The no-network layout and the main content are never visible at the same time.
     */
    private fun showNoNetworkLayout(show: Boolean) {
        binding.includeNoNetwork.flBg.visibility = if (show) View.VISIBLE else View.GONE
        binding.llAllContent.visibility = if (show) View.GONE else View.VISIBLE
    }


    //赋值各种状态
    private fun showSelectedVoice(data: List<BasicResResponseVO>) {
        // Walks every item. Any item whose mqttOrder string equals selectedVoiceId is marked
        // selected and becomes selectedVoice, and all others are cleared. If several match, the
        // last one wins.
        var isHaveSelected = false
        for (eyesBean in data) {
            if (eyesBean.mqttOrder.toString() == selectedVoiceId) {
                isHaveSelected = isHaveSelectedEye(eyesBean)
                selectedVoice = eyesBean
            } else {
                eyesBean.isSelected = false
            }
        }
        // Example: when opened with a voiceCode, jump is true, so the button stays purple and
        // enabled for applying the target voice. jump is then reset, so later loads grey the
        // button out again.
        if (isHaveSelected && !jump) {
            binding.tvUseIt.setBackgroundResource(R.drawable.bg_black20_corner44)
            binding.tvUseIt.isEnabled = false
        } else {

            jump = false

            binding.tvUseIt.setBackgroundResource(R.drawable.bg_purple_corner44)
            binding.tvUseIt.isEnabled = true
        }
    }


    /**
     * Marks a use as pending, shows the learning dialog, greys the button, restarts the 10-second
     * check and publishes the voice order.
     */
    private fun toUse(bean: BasicResResponseVO) {
        using = true
        useVoice = bean
        //弹出使用中dialog
        learningDialog?.show()
        //灰色 不可点击 时间倒计时 弹出就重置一个定时
        binding.tvUseIt.setBackgroundResource(R.drawable.bg_black20_corner44)
        binding.tvUseIt.isEnabled = false

        //重置 dialog cdTime
        dialogFailScope?.cancel()
        // Each use starts a fresh 10-second window (10000 ms). When it ends, the main thread
        // checks whether the robot's voiceId now equals the used voice's mqttOrder in string
        // form; otherwise a retry toast shows. The button is grey only for the robot's voice.
        dialogFailScope = CoroutineScope(Dispatchers.IO).launch {
            delay(10000L)
            withContext(Dispatchers.Main) {
                using = false
                learningDialog?.cancel()
                // Reads the voiceId stored for the robot at the moment the window ends.
                val voiceId = SpManager.getCurrentRobot().voiceId
                if (voiceId == useVoice?.mqttOrder.toString()) {
                    learningDialog?.dismiss()
                    //完成了
                    dialogFailScope?.cancel()
                } else {
                    ToastHelper.showLong(R.string.please_try_again)
                }
                // The button follows the voice selected now, which may differ from the one used.
                if (voiceId == selectedVoice?.mqttOrder.toString()) {
                    binding.tvUseIt.setBackgroundResource(R.drawable.bg_black20_corner44)
                    binding.tvUseIt.isEnabled = false
                } else {
                    binding.tvUseIt.setBackgroundResource(R.drawable.bg_purple_corner44)
                    binding.tvUseIt.isEnabled = true
                }
            }
        }

        // The order is published after the timer starts, so a failed publish still leaves the
        // 10-second check running.
        try {
            val mqttOrder = MqttOrder()
            // The payload carries the voice's order plus the robot resource zip, size and MD5
            // taken from the list item.
            mqttOrder.tag = "voice"
            mqttOrder.order = bean.mqttOrder
            mqttOrder.resZip = bean.robotResZip
            mqttOrder.resSize = bean.robotResSize
            mqttOrder.resMd5 = bean.robotResMd5
            val mqttMessage = MqttMessage()
            // QoS 1 asks for at-least-once delivery.
            mqttMessage.qos = 1
            // The order is serialized to JSON with fastjson and sent as UTF-8 bytes.
            mqttMessage.payload = JSON.toJSONString(mqttOrder).toByteArray(StandardCharsets.UTF_8)
            // Published to the voice control topic built from the current robot's code.
            MqttHelper.publishRobotMessage(MqttTopicManager.getRobotCtrlVoiceTagTopic(SpManager.getCurrentRobot().robotCode), mqttMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
