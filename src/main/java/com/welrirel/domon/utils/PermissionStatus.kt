package com.welrirel.domon.utils

/**
 * 权限状态数据类
 */
data class PermissionStatus(
    val hasCamera: Boolean,
    val hasPhoto: Boolean,
    val hasVideo: Boolean,
    val hasMedia: Boolean,
    val hasAll: Boolean,
    val missingPermissions: List<String>
)
