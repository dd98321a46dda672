/*
 * Reports camera and media-read permission state. The split depends on the API level: on Android
 * 13 (TIRAMISU) and later, images and video are separate permissions; below that, one
 * READ_EXTERNAL_STORAGE grant covers both. getMissingPermissions is the main check.
 * hasAllRequiredPermissions and getPermissionStatus are built on it, and getRequiredPermissions
 * lists the same set for a system permission request.
 */
package com.welrirel.domon.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * 权限状态检查工具类
 */
object PermissionChecker {

    /**
     * 检查相机权限
     */
    fun hasCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 检查图片读取权限
     */
    fun hasPhotoPermission(context: Context): Boolean {
        // From API 33, reading images needs READ_MEDIA_IMAGES instead of the storage permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 检查视频读取权限
     */
    fun hasVideoPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            // Below API 33 this is the same check as hasPhotoPermission, so the two always agree
            // there.
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 检查媒体权限（统一检查）
     */
    fun hasMediaPermission(context: Context): Boolean {
        // From API 33, media access needs both grants. Images granted with video denied returns
        // false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPhotoPermission(context) && hasVideoPermission(context)
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 检查是否具备所有必需的权限
     * @return true 所有权限已授予，false 缺少任意权限
     */
    fun hasAllRequiredPermissions(context: Context): Boolean {
        // This is derived from getMissingPermissions, so the two results never disagree.
        return getMissingPermissions(context).isEmpty()
    }

    /**
     * 获取所有必需的权限数组（用于系统权限请求）
     */
    fun getRequiredPermissions(): Array<String> {
        // The arrays list exactly the permissions that getMissingPermissions can report for each
        // API level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * 获取缺失的权限列表
     * @return 缺失的权限字符串列表
     */
    fun getMissingPermissions(context: Context): List<String> {
        val missingPermissions = mutableListOf<String>()

        // 检查相机权限
        if (!hasCameraPermission(context)) {
            missingPermissions.add(Manifest.permission.CAMERA)
        }

        // 检查媒体权限
        if (!hasMediaPermission(context)) {
            // Each media permission is checked again so only the absent ones are listed. For
            // example, images granted and video denied on API 33 gives [READ_MEDIA_VIDEO].
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!hasPhotoPermission(context)) {
                    missingPermissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                }
                if (!hasVideoPermission(context)) {
                    missingPermissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                }
            } else {
                // Below API 33, the single storage permission stands for all media access.
                missingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        return missingPermissions
    }

    /**
     * 获取详细的权限状态信息
     * @return PermissionStatus 对象，包含所有权限状态
     */
    fun getPermissionStatus(context: Context): PermissionStatus {
        // Each field queries the system on its own, so hasAll and missingPermissions repeat the
        // checks done for the other fields.
        return PermissionStatus(
            hasCamera = hasCameraPermission(context),
            hasPhoto = hasPhotoPermission(context),
            hasVideo = hasVideoPermission(context),
            hasMedia = hasMediaPermission(context),
            hasAll = hasAllRequiredPermissions(context),
            missingPermissions = getMissingPermissions(context)
        )
    }

    /**
     * 检查相机和媒体权限（用于拍照和选择照片）
     */
    fun hasCameraAndMediaPermission(context: Context): Boolean {
        // Needs video access too on API 33 and later, unlike hasCameraAndPhotoPermission.
        return hasCameraPermission(context) && hasMediaPermission(context)
    }

    /**
     * 检查相机和图片权限（用于拍照和选择照片）
     */
    fun hasCameraAndPhotoPermission(context: Context): Boolean {
        // Ignores video access, so on API 33 and later this can be true while
        // hasCameraAndMediaPermission is false.
        return hasCameraPermission(context) && hasPhotoPermission(context)
    }
}
