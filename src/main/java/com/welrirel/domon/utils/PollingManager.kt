/*
 * Polls shared preferences once a second for a firmware-update time stored under the current
 * robot's code and passes a derived value to a callback. An atomic flag lets only one loop run at
 * a time. stopPolling blanks the stored value, cancels the job and resets the flag.
 */
package com.welrirel.domon.utils

import com.welrirel.domon.helper.LogHelper
import com.welrirel.domon.manager.SpManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PollingManager {

    private var pollingJob: Job? = null
    private val isPolling = AtomicBoolean(false)

    fun startPolling(scope: CoroutineScope,onProgressUpdate: (Int) -> Unit) {

        // getAndSet both checks and claims the flag in one step, so a second call made while a
        // loop runs returns without launching another.
        if (isPolling.getAndSet(true)) {
            return
        }
        pollingJob = scope.launch {
            while (coroutineContext[Job]?.isActive != false) {
                // The key is the robot code plus "firmwareUpdate", the same key stopPolling
                // blanks.
                val res = SpManager.get<String>(SpManager.getCurrentRobot().robotCode + "firmwareUpdate", String::class.java)
                LogHelper.i("firmware updateTime = $res")
                // A missing value, or the empty string written by stopPolling, skips the callback.
                // A non-numeric value makes toLong throw, which ends the job, and the completion
                // handler then clears the flag.
                if (res != null && res.isNotEmpty()) {
                    onProgressUpdate(TimeComparator.calculateTimeDifference(res.toLong()) + 50)
                }
                delay(1_000)
            }
        }.apply {
            // The flag is cleared by stopPolling, or when this job completes while it is still the
            // current one, so a later loop's flag is not cleared by an earlier job.
            invokeOnCompletion {
                if (pollingJob === this || pollingJob == null) {
                    onPollingCompleted(it)
                }
            }
        }
    }

    @JvmStatic
    fun onPollingCompleted(cause: Throwable?) {
        // The cause is ignored, so a normal, cancelled or failed end all clear the flag alike.
        isPolling.set(false)
    }

    fun stopPolling() {
        SpManager.set(SpManager.getCurrentRobot().robotCode + "firmwareUpdate", "")
        pollingJob?.cancel()

        pollingJob = null
        isPolling.set(false)
    }
}
