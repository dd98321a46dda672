package cn.jpush.android.ad

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.welrirel.domon.component.viewmodel.LiveDataStateModel

/**
 * The view models' own LiveData helpers, which R8 moved under this name: t publishes a response
 * as Success, x a failure as Error; s starts an activity of the given class.
 */
object p_2 {
    @JvmStatic
    fun s(context: Context, cls: Class<*>) {
        context.startActivity(Intent(context, cls))
    }

    fun <T> t(resp: T, live: MutableLiveData<in LiveDataStateModel<T>>) {
        live.value = LiveDataStateModel.Success(resp)
    }

    fun x(error: Throwable, live: MutableLiveData<in LiveDataStateModel<Nothing>>) {
        live.value = LiveDataStateModel.Error(error)
    }
}
