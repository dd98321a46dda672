package cn.jpush.android.ad

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.welrirel.domon.component.viewmodel.LiveDataStateModel

/**
 * The view models' own LiveData helpers, which R8 moved into this package: postSuccess publishes a
 * response as Success, postError a failure as Error; startActivity starts an activity of the given class.
 */
object ViewModelHelper {
    @JvmStatic
    fun startActivity(context: Context, cls: Class<*>) {
        context.startActivity(Intent(context, cls))
    }

    fun <T> postSuccess(resp: T, live: MutableLiveData<in LiveDataStateModel<T>>) {
        live.value = LiveDataStateModel.Success(resp)
    }

    fun postError(error: Throwable, live: MutableLiveData<in LiveDataStateModel<Nothing>>) {
        live.value = LiveDataStateModel.Error(error)
    }
}
