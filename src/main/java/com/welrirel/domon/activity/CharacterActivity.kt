/*
 * Shows the current robot's personality and mood. onShowCurrentRobot reads the values from
 * SpManager's current robot. When the robot is not connected, it replaces them with a saved
 * MqttRobot snapshot. It then passes them to setCharacter, which places a marker on a chart and
 * picks the text and images for the personality code, and to setMood, which shows the mood values
 * and label. The four lookup methods map the same codes, Q, O, H and E, to resources, and any
 * other code gets a default.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityCharacterBinding
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.common.MqttRobot
import com.welrirel.domon.utils.DisplayUtil
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

import kotlin.math.roundToInt

class CharacterActivity : BaseActivity<ActivityCharacterBinding, TestViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()

    }
    private fun initView() {
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

    }

    private fun initData() {
    }
    private fun setListener() {
        binding.titleBar.setTitle("")
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

    }

    override fun onShowCurrentRobot() {
        super.onShowCurrentRobot()
        // Live values from the current robot come first. Each is a var so that the offline branch
        // below can overwrite all six together.
        var emo: String? = SpManager.getCurrentRobot().emo
        var valence: Double = SpManager.getCurrentRobot().valence //                情绪 愉悦程度
        var arousal: Double = SpManager.getCurrentRobot().arousal //情绪 激励程度
        var chr: String? = SpManager.getCurrentRobot().chr //          性格
        var outgoing: Double = SpManager.getCurrentRobot().outgoing // 陌生水平 X轴
        var emotionormal: Double = SpManager.getCurrentRobot().emotionormal // 情绪稳定水平Y轴
        // Offline, the values come from a snapshot stored under the robot's code followed by
        // "info". If no snapshot exists, the live values above are kept.
        if (!SpManager.getCurrentRobot().connected){
            val mqttRobot=SpManager.get("${SpManager.getCurrentRobot().robotCode}info",MqttRobot::class.java)
            if (mqttRobot!=null){
                emo= mqttRobot.emo
                valence= mqttRobot.valence
                arousal= mqttRobot.arousal
                chr=mqttRobot.chr
                outgoing=mqttRobot.outgoing
                emotionormal=mqttRobot.emotionormal
            }
        }

        // The !! assertions require chr and emo to be non-null here, and throw otherwise.
        setCharacter(outgoing, emotionormal,chr!!)
        setMood(valence,arousal,emo!!)
    }
    //性格界面
    private fun setCharacter(outgoing: Double, emotionormal: Double, chr: String) {
        // The margins place the point from the bottom-left across a 122 dp span. For example, an
        // outgoing of 0.5 gives a left margin of 61 dp converted to pixels. Assigning layoutParams
        // back makes the view apply the new margins.
        val layoutParams = binding.ivCharacterPoint.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = DisplayUtil.dp2px(this,122*outgoing)
        layoutParams.bottomMargin = DisplayUtil.dp2px(this,122*emotionormal)
        binding.ivCharacterPoint.layoutParams = layoutParams
        // The label shows the coordinates as rounded percentages, so an outgoing of 0.456 is
        // printed as X=46.
        val cacheOutgoing = (outgoing * 100).roundToInt()
        val cacheEmotionormal = (emotionormal * 100).roundToInt()
        binding.tvCharacterNumber.setText("(X=${cacheOutgoing},Y=${cacheEmotionormal})")

        binding.tvCharacterName.setText(getCharacterName(chr))
        binding.ivCharacterTop.setImageResource(getTopImage(chr))
        binding.ivLong.setImageResource(getLongImage(chr))
        binding.flBg.setBackgroundResource(getBgImage(chr))

    }
    private fun setMood(valence: Double, arousal: Double, emo: String){
        // Only the codes E, R, U and D have their own names. Every other code, including an
        // unknown one, is shown as calm.
        val cacheString = when(emo){
           "E" -> getString(R.string.emo_excited)
           "R" -> getString(R.string.emo_relaxed)
           "U" -> getString(R.string.emo_uneasy)
           "D" -> getString(R.string.emo_drowsy)
           else -> getString(R.string.emo_calm)
       }
        // Unlike the character label, these values are printed unscaled and unrounded, so a
        // valence of 0.5 appears as X=0.5.
        binding.tvMoodNumber.setText("(X=$valence,\nY=$arousal)")


        // The label puts the raw code letter in front of its localized name, for example "E"
        // followed by the excited string.
        binding.tvMoodName.setText("ropet的情绪是："+emo+cacheString)

    }

    //性格的图片文件对应
    private fun getTopImage(trait: String): Int {
        // This method uses the same code set as getBgImage, getCharacterName and getLongImage. A
        // code outside Q, O, H and E falls through to the normal image.
        return when (trait) {
            "Q" -> R.drawable.character_top_quiet
            "O" -> R.drawable.character_top_optimist
            "H" -> R.drawable.character_top_hothead
            "E" -> R.drawable.character_top_emo
            else -> R.drawable.character_top_normal
        }
    }
    private fun getBgImage(trait: String): Int {

        // Unknown codes get the black gradient background.
        return when (trait) {
            "Q" -> R.drawable.bg_dark_blue_gradient_bg
            "O" -> R.drawable.bg_purple_gradient_bg
            "H" -> R.drawable.bg_dark_yellow_gradient_bg
            "E" -> R.drawable.bg_blue_gradient_bg
            else -> R.drawable.bg_black_gradient_bg
        }
    }
    private fun getCharacterName(trait: String): String {

        // Unknown codes show the ing_chr string instead of a personality name.
        return when (trait) {
            "Q" -> getString(R.string.chr_q)
            "O" -> getString(R.string.chr_o)
            "H" -> getString(R.string.chr_h)
            "E" -> getString(R.string.chr_e)
            else -> getString(R.string.ing_chr)
        }
    }
    private fun getLongImage(trait: String): Int {
        // Unknown codes get the black image, matching the black background from getBgImage.
        return when (trait) {
            "Q" -> R.drawable.character_dark_blue_long
            "O" -> R.drawable.character_purple_long
            "H" -> R.drawable.character_yellow_long
            "E" -> R.drawable.character_blue_long
            else -> R.drawable.character_black_long
        }
    }
}
