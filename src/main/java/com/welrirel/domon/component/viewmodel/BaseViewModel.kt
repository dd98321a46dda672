/*
 * Gives subclasses one LiveData stream of LiveDataStateModel states and a launch helper that runs
 * coroutines in viewModelScope, passing uncaught failures to a callback.
 */
package com.welrirel.domon.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel<DataType : Any?> : ViewModel() {

    private val _data: MutableLiveData<LiveDataStateModel<out DataType>> = MutableLiveData()
    val data: LiveData<LiveDataStateModel<out DataType>> = _data

    private fun errorContext(onError: (error: Throwable) -> Unit): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                onError(exception)
            }
        }
    }

    fun launch(errorHandler: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit) {
        // Dispatchers.Main replaces viewModelScope's Main.immediate, so the block is posted for a
        // later main-thread pass even when called on main. It is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(errorContext(errorHandler) + Dispatchers.Main, block = block)
    }


    fun updateValue(value: LiveDataStateModel<out DataType>) {
        // setValue must run on the main thread; blocks started by launch already do.
        _data.value = value
    }
}
