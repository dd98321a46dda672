/*
 * Wraps a response payload with a success flag (default false), message and code.
 */
package com.welrirel.domon.network.model

data class HttpResp<T>(val data: T, val success: Boolean = false, val msg: String?, val code: String?)
