/*
 * Shows a dream painting full size and saves what its image view displays to the device's image
 * collection. onCreate sets the title from the current robot's nickname, loads the img extra into
 * ivImg with Glide, then wires the close and save buttons.
 */
package com.welrirel.domon.activity

import android.annotation.SuppressLint
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityDrawDreamImageBinding
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.viewmodel.TestViewModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DrawDreamImgActivity : BaseActivity<ActivityDrawDreamImageBinding, TestViewModel>() {
    @SuppressLint("SetTextI18n")
    private fun initView() {
        val title = String.format(getString(R.string.dream_painting_Large_Image_titles), SpManager.getCurrentRobot().nickname)
        binding.tvTitle.text = title;
    }

    private fun initData() {
        val url = intent.getStringExtra("img");
        // An absent or empty img extra leaves ivImg empty.
        if (url != null && url.isNotEmpty()) {
            // Glide 加載圖片
            Glide.with(this)
                .load(url)
                .into(binding.ivImg);
        }
    }

    private fun setListener() {
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.llImgSave.setOnClickListener {
            saveViewToGallery(binding.ivImg)
        }
    }

    /**
     * Saves the view's current drawing, not the source image, so the PNG has the view's size and
     * whatever Glide has drawn into it.
     */
    private fun saveViewToGallery(view: View) {
        // 將 View 轉換為 Bitmap
        view.isDrawingCacheEnabled = true
        // createBitmap copies the cache, so the bitmap stays valid after the cache is disabled on
        // the next line.
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        // Names have one-second resolution, so two saves within the same second share a display
        // name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "Capture_$timeStamp.png"; // 設置文件名
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // On Android 10 and later the entry goes under Pictures and stays pending, hidden from
            // other apps, until the write completes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                put(MediaStore.MediaColumns.IS_PENDING, 1);
            }
        }
        val contentResolver = contentResolver
        val uri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        try {
            contentResolver.openOutputStream(uri!!).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream!!)
                Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show()
                // Clearing IS_PENDING publishes the image; use closes the stream afterwards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    contentResolver.update(uri, contentValues, null, null)
                }
            }
        } catch (e: IOException) {
            // Only IOException reaches this failure toast.
            Toast.makeText(this, getString(R.string.dream_painting_button_toast4), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }

}
