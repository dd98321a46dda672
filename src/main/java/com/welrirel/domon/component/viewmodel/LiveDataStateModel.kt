/*
 * Three UI states; Error and Loading use Nothing, so they fit any element type.
 */
package com.welrirel.domon.component.viewmodel

sealed class LiveDataStateModel<out T> {
    class Success<T>(val data: T) : LiveDataStateModel<T>()
    class Error(val exception: Throwable) : LiveDataStateModel<Nothing>()
    data object Loading : LiveDataStateModel<Nothing>()
}
