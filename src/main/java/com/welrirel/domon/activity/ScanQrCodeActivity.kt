/*
 * Scans ticket QR codes with the camera or from a gallery image, looks each code up on the server,
 * and on success verifies the ticket and shows a prize dialog. Camera frames arrive through the
 * scanner view's continuous callback. Gallery images come through PictureSelector, are scaled to
 * at most 800 pixels on the longer side and are decoded with ZXing. The view model's ticket-detail
 * reply drives the verify request, and the verify reply shows luckyDrawDialog, which already holds
 * the prize built from the detail reply. The getResult flag is shared by both scan paths and the
 * observers so one code starts one lookup at a time, while other outcomes open ScanResultActivity
 * after a short delay with a message.
 */
package com.welrirel.domon.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.FormatException
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ResultPoint
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welrirel.domon.R
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityScanQrcodeBinding
import com.welrirel.domon.helper.ActivityHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.user.BasicTicketDetailRequestVO
import com.welrirel.domon.model.request.user.BasicTicketVerifyRequestVO
import com.welrirel.domon.model.response.point.BasicTicketDetailResponseVO
import com.welrirel.domon.model.response.point.PointPrizeResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.ClickUtils
import com.welrirel.domon.utils.GlideEngine
import com.welrirel.domon.utils.PermissionChecker
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.view.dialog.LuckyDrawDialog
import com.welrirel.domon.view.dialog.MYDialog
import com.welrirel.domon.viewmodel.ScanQrCodeViewModel
import java.nio.ByteBuffer

class ScanQrCodeActivity : BaseActivity<ActivityScanQrcodeBinding, ScanQrCodeViewModel>() {

    /**
     * Only startScanAnimation assigns this, and it keeps the reference so the animator is built
     * and started at most once.
     */
    private var scanLineAnimator: ObjectAnimator? = null
    /**
     * Gate shared by the camera callback, the gallery path and both lookup observers, true while a
     * result is being handled. It is set before any lookup starts and cleared only in onResume, or
     * when a reply carries neither usable data nor a message.
     */
    private var getResult = false
    /**
     * Album button looked up inside the scanner view in initView. It stays null if the layout
     * lacks it, and then showing it and attaching its click listener are both skipped.
     */
    private var llSelectPhoto: LinearLayout? = null
    /**
     * Created once in initView and reused. onTicketDetailState stores the prize on it before
     * sending the verify request, so it must exist before any reply arrives.
     */
    private var luckyDrawDialog: LuckyDrawDialog? = null

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to tell this camera request apart
         * from others.
         */
        private const val REQUEST_CAMERA_PERMISSION = 1
        private val PERMISSIONS_CAMERA = arrayOf(Manifest.permission.CAMERA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared flag raised for the lifetime of this screen and lowered again in onDestroy.
        AppConstants.uploadImg = true
        // initView must run before setListener, because setListener attaches the album click
        // handler to llSelectPhoto, which initView looks up. initData registers the observers
        // before any scan can trigger a lookup.
        initView()
        initData()
        setListener()
        // The album button is shown here only when the camera is already allowed. Otherwise
        // onRequestPermissionsResult shows it once the user grants access.
        if (checkCameraPermission()) {
            if (llSelectPhoto != null) {
                SpreadFunUtil.isShow(true, llSelectPhoto!!)
            }
        }
        binding.scannerView.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                // getResult lets only one result through until onResume, or a lookup that shows no
                // page, clears it. Otherwise every later frame of the same code would start another lookup.
                if (result.text != null && !getResult) {
                    // A result arriving within ClickUtils' fast-click window is dropped before
                    // getResult is set, so a later frame may still pass.
                    if (ClickUtils.isFastClick()) {
                        return
                    }
                    getResult = true
                    // Only a 32-character letters-and-digits string is sent to the server.
                    // Anything else opens the result page with the qr_code_details_page_new1 text
                    // and leaves getResult set until onResume.
                    if (is32CharAlphanumeric(result.text)) {
                        handleScanResult(result.text)
                    } else {
                        startContentActivity(getString(R.string.qr_code_details_page_new1))
                    }
                }
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
                // 这里可以处理可能的结果点
            }
        })
    }

    private fun initView() {
        // 创建弹窗
        luckyDrawDialog = LuckyDrawDialog(this, isShow = true)
        luckyDrawDialog?.setOnListener { view -> onLuckyDrawDialogClick(view) }
        llSelectPhoto = binding.scannerView.findViewById(R.id.ll_select_photo)
        // Starts the scan-line animation as soon as the views exist, before any permission check.
        startScannerAnimation()
    }

    /**
     * Handles both buttons of the prize dialog and dismisses it first in every case. Using the
     * prize clears the related SpManager flag and opens the matching screen for prize type 1 or 3,
     * passing the prize's mqttOrder as text; a null order becomes the string "null". Other prize
     * types only close the dialog, and the close icon also finishes this screen.
     */
    fun onLuckyDrawDialogClick(view: View) {
            luckyDrawDialog?.dismiss()
            if (view.id == R.id.tv_to_use) {
                if (luckyDrawDialog?.pointPrizeResponseVO != null) {
                    if (luckyDrawDialog?.pointPrizeResponseVO?.prizeType == 1) {
                        SpManager.setBoolean("drawEye", false)
                        var eyeCode = luckyDrawDialog?.pointPrizeResponseVO?.prize?.mqttOrder
                        val intent = Intent(
                            this@ScanQrCodeActivity, EyeActivity::class.java
                        )
                        intent.putExtra("eyeCode", eyeCode.toString())
                        startActivityForResult(intent, 0)
                    } else if (luckyDrawDialog!!.pointPrizeResponseVO!!.prizeType == 3) {
                        SpManager.setBoolean("drawVoice", false)
                        var voiceCode = luckyDrawDialog?.pointPrizeResponseVO?.prize?.mqttOrder
                        val intent1 = Intent(
                            this@ScanQrCodeActivity, VoiceActivity::class.java
                        )
                        intent1.putExtra("voiceCode", voiceCode.toString())
                        startActivityForResult(intent1, 0)
                    }
                }
            } else if (view.id == R.id.iv_close) {
                luckyDrawDialog?.dismiss()
                finish()
            }
        }


    override fun onPause() {
        super.onPause()
        binding.scannerView.pause()
    }

    /**
     * Clearing getResult here re-enables scanning after returning from ScanResultActivity, the
     * prize screens or settings. The scanner view is paused and resumed along with the activity.
     */
    override fun onResume() {
        super.onResume()
        getResult = false
        binding.scannerView.resume()

    }

    override fun onDestroy() {
        super.onDestroy()
        AppConstants.uploadImg = false
    }

    /**
     * 检查相机权限
     *
     * @return boolean 已授权返回true，否则返回false
     */
    private fun checkCameraPermission(): Boolean {
        // 检查是否有相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale should be shown, the user has denied before, so the settings page
            // opens and this screen closes instead of asking again. Otherwise the system dialog is
            // requested and its answer goes to onRequestPermissionsResult. Both branches return
            // false, so the caller must not assume the camera is usable yet.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // 如果应用已经请求过权限但权限被拒绝，直接进入设置页面
                openAppSettings()
                finish() // 关闭当前 Activity
            } else {
                // 第一次请求权限时，使用请求权限的方式
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CAMERA_PERMISSION
                )
            }
            return false
        }
        return true
    }

    /**
     * 打开应用设置页面
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Addresses this app's own details page in system settings through a package URI built
        // from packageName.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * 权限请求结果回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults counts as a denial here and closes the screen, just as an
            // explicit refusal does.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，显示相册按钮
                if (llSelectPhoto != null) {
                    SpreadFunUtil.isShow(true, llSelectPhoto!!)
                }
            } else {
                // 权限被拒绝，关闭 Activity
                if (llSelectPhoto != null) {
                    SpreadFunUtil.isShowOrInvisible(false, llSelectPhoto!!)
                }
                finish()
            }
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Both observers are tied to this activity's lifecycle. The detail observer starts
        // verification and the verify observer shows the dialog, so both must be registered for
        // the flow to finish.
        viewModel.data.observe(this) { onTicketDetailState(it) }
        viewModel.verifyTicket.observe(this) { onVerifyTicketState(it) }
    }

    /**
     * 设置监听
     */
    private fun setListener() {
        binding.flBack.setOnClickListener {
            finish()
        }
        // The title bar's own back icon is hidden, and flBack acts as the back button instead.
        binding.titleBar.setBackIconGone()
        binding.titleBar.showCenterTitle(getString(R.string.qr_code_top_title), getColor(R.color.white))
        llSelectPhoto?.setOnClickListener {
            // Without photo permission a hint dialog is shown first, and its confirm button still
            // opens the picker.
            if (PermissionChecker.hasPhotoPermission(this)) {
                startPicSelect()
            } else {
                showPhotoPermissionHintDialog()
            }
        }
    }

    private fun showPhotoPermissionHintDialog() {
        // Hint dialog with only a confirm button and empty body text. Confirming dismisses it and
        // opens the gallery.
        val myDialog = MYDialog(this)
        myDialog.setConformListener {
            myDialog.dismiss()
            startPicSelect()
        }
        myDialog.setTitleText(getString(R.string.photo_pernussions))
        myDialog.setContentText("")
        myDialog.setCancelShow(false)
        myDialog.show()
    }

    private fun startPicSelect() {
        // Opens a gallery limited to images, with Glide as the image engine. Picks come back
        // asynchronously to the listener below, and cancelling leaves getResult untouched.
        val pictureSelectionModel = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
        val selectionConfigModel = pictureSelectionModel.setImageEngine(GlideEngine.createGlideEngine())
        selectionConfigModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            /**
             * 取消
             */
            override fun onCancel() {
            }

            /**
             * 结果回调
             *
             * @param result 选择回调结果
             */
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first picked item is used. A compressed copy is preferred over the real
                // path, and when both are null nothing happens.
                if (result.isNotEmpty()) {
                    // 处理单张图片
                    val compressPath: String? = result[0].compressPath
                    val realPath: String? = result[0].realPath
                    val filePath: String? = compressPath ?: realPath
                    if (filePath != null) {
                        scanQRCodeFromImage(filePath)
                    }
                }
            }
        })
    }

    fun is32CharAlphanumeric(input: String): Boolean {
        // The regex is anchored and matches exactly 32 ASCII letters or digits. A 32-character hex
        // string matches, while 31 characters, or a string containing a hyphen, does not.
        return input.matches("^[a-zA-Z0-9]{32}$".toRegex())
    }

    /**
     * 状态改变回调
     */
    fun onTicketDetailState(loadState: LiveDataStateModel<*>) {
        when (loadState) {
            LiveDataStateModel.Loading -> {
                //显示Loading
                println("ShowLoading")
            }

            is LiveDataStateModel.Error -> {
                //显示错误界面
                println("ShowError $loadState")
                startContentActivity(getString(R.string.no_internet_connection))
            }

            is LiveDataStateModel.Success -> {
                println("Success: ${loadState.data}  ")
                // A reply counts as success only when its code is the string "0". The data is cast
                // to HttpResp, so the view model must post that type to this observer.
                if (loadState.data != null && (loadState.data as HttpResp<*>).code == "0") {
                    val basicTicketDetailResponseVO =
                        loadState.data.data as BasicTicketDetailResponseVO?
                    if (basicTicketDetailResponseVO != null) {
                        // Ticket state 1 continues to verification. State 3 and every other state
                        // end on the result page with different texts, and getResult stays set.
                        if (basicTicketDetailResponseVO.ticket.ticketState == 1) {
                            // The prize is built from the ticket's res, with resType as prizeType,
                            // before verifying, so the dialog already holds it when
                            // onVerifyTicketState shows it.
                            val pointPrizeResponseVO = PointPrizeResponseVO()
                            val resResponseVO = basicTicketDetailResponseVO.res
                            pointPrizeResponseVO.prizeType = resResponseVO.resType
                            pointPrizeResponseVO.prize = resResponseVO
                            luckyDrawDialog?.setPrizeType(pointPrizeResponseVO)
                            val basicTicketVerifyRequestVO = BasicTicketVerifyRequestVO()
                            // Verification sends the current robot's code from SpManager together
                            // with the ticket hash returned by the server, not the scanned text.
                            basicTicketVerifyRequestVO.robotCode = SpManager.getCurrentRobot().robotCode
                            basicTicketVerifyRequestVO.ticketHashCode =
                                basicTicketDetailResponseVO.ticket.ticketHashCode
                            viewModel.verifyTicket(basicTicketVerifyRequestVO)
                        } else if (basicTicketDetailResponseVO.ticket.ticketState == 3) {
                            startContentActivity(getString(R.string.qr_code_details_page_new3))
                        } else {
                            startContentActivity(getString(R.string.redeem_code_tip1))
                        }
                    } else {
                        // A success reply without ticket detail clears getResult so the next frame
                        // can try again, and nothing is shown.
                        getResult = false
                    }
                } else {
                    // 得不到data的时候
                    if ((loadState.data as HttpResp<*>?)?.msg != null) {
                        startContentActivity(getString(R.string.qr_code_details_page_new1))
                    } else {
                        getResult = false
                    }
                }
            }
        }
    }

    /**
     * Second step after onTicketDetailState. Code "0" shows the prize dialog, and getResult stays
     * set while the dialog is open. A failed reply shows the server's own message on the result
     * page, unlike the detail step. Error states in both observers open the result page with the
     * no-connection text.
     */
    fun onVerifyTicketState(loadState: LiveDataStateModel<*>) {
        when (loadState) {
            LiveDataStateModel.Loading -> {
                //显示Loading
                println("ShowLoading")
            }

            is LiveDataStateModel.Error -> {
                //显示错误界面
                println("ShowError $loadState")
                startContentActivity(getString(R.string.no_internet_connection))
            }

            is LiveDataStateModel.Success -> {
                println("Success: ${loadState.data}  ")
                if (loadState.data != null && (loadState.data as HttpResp<*>).code == "0") {
                    luckyDrawDialog?.show()
                } else {
                    // 得不到data的时候
                    if ((loadState.data as HttpResp<*>?)?.msg != null) {
                        startContentActivity(loadState.data?.msg!!)
                    } else {
                        getResult = false
                    }
                }
            }
        }
    }

    /**
     * 开始扫描线动画
     */
    private fun startScannerAnimation() {
        // Runs the XML scan-line animation on the layout's scannerLine view.
        val animation = AnimationUtils.loadAnimation(this, R.anim.scan_line_animation)
        binding.scannerLine.startAnimation(animation)
    }

    /**
     * 开始扫描线动画
     */
    private fun startScanAnimation() {
        // Property animation that moves the scanner view's scanner_line from -400 to 400 pixels of
        // translationY and back. Each sweep takes 1000 ms and repeats forever, and the animator is
        // built only if none exists.
        val scanLine = binding.scannerView.findViewById<ImageView>(R.id.scanner_line)
        if (scanLineAnimator == null) {
            scanLineAnimator =
                ObjectAnimator.ofFloat(scanLine, "translationY", -400f, 400f) // 上下移动
            scanLineAnimator?.duration = 1000
            scanLineAnimator?.repeatCount = ValueAnimator.INFINITE
            scanLineAnimator?.repeatMode = ValueAnimator.REVERSE
            scanLineAnimator?.start()
        }
    }

    /**
     * Any exception during scaling or decoding is printed and reported as null, which
     * scanQRCodeFromImage treats the same as no code found.
     */
    private fun decodeQRCodeFromBitmap(bitmap: Bitmap): String? {
        return try {
            val resizedBitmap = scaleBitmapForQRCode(bitmap)
            decodeQRCodeFromBitmapInternal(resizedBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 计算图片缩放比例（不缩放到固定大小）
     */
    private fun scaleBitmapForQRCode(bitmap: Bitmap, maxWidth: Int = 800): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        
        // 如果图片太小，不需要缩放
        if (width <= maxWidth && height <= maxWidth) {
            return bitmap
        }
        
        // 按比例缩放，保持宽高比
        val scale = maxWidth.toFloat() / maxOf(width, height)
        val newWidth = (width * scale).toInt()
        val newHeight = (height * scale).toInt()
        
        // Filtering smooths the downscaled copy, and the original bitmap is not changed.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    private fun decodeQRCodeFromBitmapInternal(bitmap: Bitmap): String? {
        // 直接使用 ZXing 进行识别
        return decodeWithZXing(bitmap)
    }

    private fun decodeWithZXing(bitmap: Bitmap): String? {
        // 将 Bitmap 转换为 RGBLuminanceSource
        val width = bitmap.width
        val height = bitmap.height
        
        // 对于大图片，使用更高效的方法
        if (width * height > 1024 * 1024) { // 超过100万像素
            // byteCount sizes both the buffer and the byte copy. rewind is needed because
            // copyPixelsToBuffer advances the position, and without it the read into bytes would
            // start at the end.
            val buffer = ByteBuffer.allocate(bitmap.byteCount)
            bitmap.copyPixelsToBuffer(buffer)
            buffer.rewind()
            val bytes = ByteArray(bitmap.byteCount)
            buffer[bytes]
            
            // Lazy luminance source that computes each row on demand from the copied bytes.
            // getMatrix builds the whole image by calling getRow for every row in turn.
            val source = object : LuminanceSource(width, height) {
                override fun getMatrix(): ByteArray {
                    val matrix = ByteArray(width * height)
                    for (y in 0 until height) {
                        val row = getRow(y, null)
                        System.arraycopy(row, 0, matrix, y * width, width)
                    }
                    return matrix
                }
                
                override fun getRow(y: Int, row: ByteArray?): ByteArray {
                    val newRow = row ?: ByteArray(width)
                    // getRow steps 4 bytes per pixel, so pixel x of row y starts at byte (y*width
                    // + x)*4. The three bytes after that start are weighted 0.299, 0.587 and 0.114
                    // into one gray value; for example 255, 255 and 255 give 255, stored as a
                    // signed byte.
                    val offset = y * width * 4
                    for (x in 0 until width) {
                        val pixelOffset = offset + x * 4
                        val r = bytes[pixelOffset + 1].toInt() and 0xFF
                        val g = bytes[pixelOffset + 2].toInt() and 0xFF
                        val b = bytes[pixelOffset + 3].toInt() and 0xFF
                        newRow[x] = (0.299 * r + 0.587 * g + 0.114 * b).toInt().toByte()
                    }
                    return newRow
                }
                
                // ZXing checks these flags before cropping or rotating. The crop and rotate
                // methods throw if they are called anyway.
                override fun isCropSupported(): Boolean = false
                override fun crop(left: Int, top: Int, width: Int, height: Int): LuminanceSource {
                    throw UnsupportedOperationException("Crop not supported")
                }
                override fun isRotateSupported(): Boolean = false
                override fun rotateCounterClockwise(): LuminanceSource {
                    throw UnsupportedOperationException("Rotate not supported")
                }
            }
            
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            return decodeBinaryBitmap(binaryBitmap)
        } else {
            // 小图片直接处理
            val intArray = IntArray(width * height)
            // getPixels fills one packed ARGB int per pixel, which is the input format
            // RGBLuminanceSource takes.
            bitmap.getPixels(intArray, 0, width, 0, 0, width, height)
            
            val source = RGBLuminanceSource(width, height, intArray)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            return decodeBinaryBitmap(binaryBitmap)
        }
    }

    /**
     * 解码 BinaryBitmap 的通用方法
     */
    private fun decodeBinaryBitmap(binaryBitmap: BinaryBitmap): String? {
        try {
            val hints = HashMap<DecodeHintType, Any>()
            // TRY_HARDER together with a QR-only format list makes the reader search more
            // thoroughly, but only for QR codes.
            hints[DecodeHintType.TRY_HARDER] = true
            hints[DecodeHintType.POSSIBLE_FORMATS] = listOf(BarcodeFormat.QR_CODE)
            
            // 尝试不同的字符集
            val charsets = listOf("UTF-8", "ISO-8859-1", "GBK", "GB2312", "EUC-KR", "Shift_JIS")
            
            // Each charset hint is tried in list order with a new reader, and the first decode
            // that succeeds returns its text. NotFound and Format failures move on to the next
            // charset, while any other exception leaves the loop; every path without a decode
            // returns null.
            for (charset in charsets) {
                try {
                    hints[DecodeHintType.CHARACTER_SET] = charset
                    val reader = MultiFormatReader()
                    val result = reader.decode(binaryBitmap, hints)
                    return result.text
                } catch (e: NotFoundException) {
                    // 继续尝试下一个字符集
                } catch (e: FormatException) {
                    // 继续尝试下一个字符集
                }
            }
        } catch (e: Exception) {
            // 相册图片识别失败
        }
        return null
    }

    private fun scanQRCodeFromImage(imagePath: String) {
        try {
            // The file is decoded before the gate check, and a selection made while a result is
            // still pending is dropped.
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (getResult) {
                return
            }
            // Setting the gate here also stops camera frames from starting a lookup while the
            // image is handled, and no path in this method clears it. Decoding happens
            // synchronously inside this call.
            getResult = true
            if (bitmap != null) {
                val result = decodeQRCodeFromBitmap(bitmap)
                if (result != null) {
                    // Decoded gallery text goes to the server without the 32-character check
                    // applied to camera results.
                    handleScanResult(result)
                } else {
                    // No code found, an unreadable file and any exception all lead to the same
                    // qr_code_details_page_new2 page.
                    startContentActivity(getString(R.string.qr_code_details_page_new2))
                }
            } else {
                startContentActivity(getString(R.string.qr_code_details_page_new2))
            }
        } catch (e: Exception) {
            startContentActivity(getString(R.string.qr_code_details_page_new2))
            e.printStackTrace()
        }
    }

    private fun handleScanResult(result: String) {
        val basicTicketDetailRequestVO = BasicTicketDetailRequestVO()
        // The scanned text itself is sent as the ticket hash, and the answer arrives in
        // onTicketDetailState.
        basicTicketDetailRequestVO.ticketHashCode = result
        viewModel.ticketDetail(basicTicketDetailRequestVO)
    }

    private fun startContentActivity(text: String) {
        // The result page opens 500 ms later through ActivityHelper's handler rather than at once.
        ActivityHelper.getHandler().postDelayed({ launchScanResult(text) }, 500)
    }

    fun launchScanResult(text: String) {
            val intent = Intent(this, ScanResultActivity::class.java)
            // The result page reads its text from the "content" extra. This screen stays beneath
            // it, and returning triggers onResume, which clears getResult.
            intent.putExtra("content", text)
            startActivity(intent)
    }
}
