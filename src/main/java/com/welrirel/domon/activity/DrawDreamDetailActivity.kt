/*
 * Shows one dream painting as a detail card and builds a shareable copy of it. onCreate calls
 * initView, which copies the painting's image URL, text, tag, type, card index and timestamp from
 * the launching Intent into two sets of views. It then calls initData, which encodes a store link
 * as a QR code off the main thread and loads the bitmap with Glide on the main thread. Last,
 * setListener wires back, share and photo taps.
 */
package com.welrirel.domon.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.text.style.UnderlineSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.welrirel.domon.R
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityDrawDreamDetailBinding
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.DisplayUtil
import com.welrirel.domon.utils.ShareUtils
import com.welrirel.domon.utils.TimeUtils
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.viewmodel.TestViewModel
import com.bumptech.glide.load.model.GlideUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class DrawDreamDetailActivity : BaseActivity<ActivityDrawDreamDetailBinding, TestViewModel>() {
    private fun initData() {
        // QR encoding runs on the IO dispatcher; generatorQrCode switches to Main itself before
        // touching any view.
        CoroutineScope(Dispatchers.IO).launch {
            val productUrl = if (VersionManager.isCnVersion()) {
                "https://item.m.jd.com/product/100279131932.html?pc_source=pc_productDetail_100279131932"
            } else {
                "https://shop.example/products/plush-robot"
            }
            generatorQrCode(productUrl)
        }
    }
    /**
     * Encodes content into a 200x200 QR BitMatrix and shows it in ivQrcode with 16dp rounded
     * corners. Only exceptions from encoding or launching are caught here, not errors inside the
     * Main coroutine.
     */
    private fun generatorQrCode(content: String = "https://shop.example") {
        val writer = MultiFormatWriter()
        val hints = HashMap<EncodeHintType, Any>().apply {
            put(EncodeHintType.CHARACTER_SET, "utf-8")
            // Level L adds the least redundancy, so the symbol needs fewer modules; MARGIN 1
            // narrows the quiet zone to one module.
            put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L)
            put(EncodeHintType.MARGIN, 1)
        }
        try {
            val bitMatrix: BitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 200, 200, hints)
            // Loading into the view must happen on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                // The activity may be destroyed by the time encoding finishes, and Glide.with
                // rejects a destroyed activity, hence the early return.
                if (isDestroyed) return@launch
                Glide.with(this@DrawDreamDetailActivity)
                    .load(bitMatrixToBitmap(bitMatrix))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(this@DrawDreamDetailActivity, 16))))
                    .into(binding.ivQrcode);
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showShort("generate qr code failure");
        }
    }

    /**
     * Copies one pixel per matrix cell: set bits become opaque black and clear bits opaque white,
     * so a 200x200 matrix takes 40,000 setPixel calls.
     */
    private fun bitMatrixToBitmap(bitMatrix: BitMatrix): Bitmap {
        val width = bitMatrix.width
        val height = bitMatrix.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y,
                    if (bitMatrix.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
            }
        }
        return bitmap
    }

    private fun initView() {
        if(CommonUtils.getLanguageCode() == 2){
            binding.ivLogo.setImageResource(R.drawable.welrirel_logo_white_long_r_jp)
        }
        val url = intent.getStringExtra("img");
        // Missing int extras default to 0, which later checks treat as absent: time 0 leaves
        // tvTime as laid out, and dreamType 0 uses the tag branch and skips the card background.
        val index = intent.getIntExtra("index", 0);
        val dreamType = intent.getIntExtra("dreamType", 0);
        val cardBgIndex = intent.getIntExtra("cardBgIndex", 0);
        val time = intent.getIntExtra("time", 0);
        val targetText = intent.getStringExtra("targetText");
        val targetImgTag = intent.getStringExtra("targetImgTag");

        // Each value goes to a visible view and its ...2 twin, so the layout rendered for sharing
        // shows the same content.
        if (targetText != null && targetText.isNotEmpty()) {
            binding.tvDrawDetailContent.text = targetText
            binding.tvDrawDetailContent2.text = targetText
        }
        // Both images send the headers in AppConstants.REFERER through GlideUrl.
        if (url != null && url.isNotEmpty()) {
            // Glide 加載圖片
            Glide.with(this)
                .load(GlideUrl(url, AppConstants.REFERER))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(this, 7))))
                .into(binding.ivPhoto);
            Glide.with(this)
                .load(GlideUrl(url, AppConstants.REFERER))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(this, 7))))
                .into(binding.ivPhoto2);
        }
        // Type 1 shows the current robot's nickname; other types show targetImgTag, and an empty
        // tag leaves the label unchanged.
        if (dreamType == 1) {
            binding.tvRobotName.text = SpManager.getCurrentRobot().nickname;
        } else {
            if (targetImgTag != null && targetImgTag.isNotEmpty()) {
                binding.tvRobotName.text = targetImgTag;
            }
        }
        binding.titleBar.setBackIconGone();
        binding.titleBar.showCenterTitle(
            String.format(getString(R.string.dream_painting_Large_Image_titles), SpManager.getCurrentRobot().nickname),
            Color.parseColor("#222222")
        );

        if (dreamType == 2) {
            // Cycles through three backgrounds, e.g. 4 % 3 = 1 picks yellow. A negative index
            // gives a negative remainder in Kotlin, matches no branch and keeps the default image.
            when(cardBgIndex % 3){
                0 ->binding.ivImg.setImageResource(R.drawable.draw_dream_detail_blue_card)
                1 ->binding.ivImg.setImageResource(R.drawable.draw_dream_detail_yellow_card)
                2 ->binding.ivImg.setImageResource(R.drawable.draw_dream_detail_pruple_card)
            }
        }
        if (time != 0) {
            var timeStr = TimeUtils.timestampToDayTimeString(time)
            binding.tvTime.text = timeStr;
            binding.tvTime2.text = timeStr;
        }

        binding.tvTitle2.text = String.format(getString(R.string.dream_painting_share_titles), SpManager.getCurrentRobot().nickname)
        binding.tvRobotName2.text = SpManager.getCurrentRobot().nickname;
    }

    private fun setListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvShare.setOnClickListener {
            // The share image is rendered from llSharePhoto, not from the screen.
            ShareUtils.shareBitmap(this, ShareUtils.goneLayoutToBitmap(binding.llSharePhoto), "分享内容")
        }
        binding.ivPhoto.setOnClickListener {
            // intent here is still the activity's launching Intent; the local on the next line
            // shadows it from then on.
            val url = intent.getStringExtra("img")
            val intent = Intent(this, DrawDreamImgActivity::class.java)
            if (url != null && url.isNotEmpty()) {
                intent.putExtra("img", url)
            }
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }

    /**
     * Draws the underline as a 1px dashed stroke, 20px dash then 5px gap, in #222222 at alpha
     * 0x26.
     */
    class DashedUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#26222222")  // 設置底線顏色
            ds.style = Paint.Style.STROKE
            ds.strokeWidth = 1f
            ds.pathEffect = DashPathEffect(floatArrayOf(20f, 5f), 0f)  // 設置虛線效果 (線的長度、間距)
        }
    }
}
