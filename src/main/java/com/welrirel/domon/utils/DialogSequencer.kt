/*
 * Queues dialogs and shows them one at a time. Each shown dialog's dismiss listener calls showNext
 * again after a 300 ms delay, so the chain keeps going until the queue is empty. Questionnaire
 * dialogs are gated by a counter stored through UserSpManager, so they are shown only while that
 * counter is above zero and are skipped otherwise.
 */
package com.welrirel.domon.utils

import android.app.Dialog
import com.welrirel.domon.view.dialog.QuestionnaireDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList

class DialogSequencer {
    private val dialogQueue = LinkedList<Dialog>()

    // 添加对话框到队列
    fun addDialog(show: Boolean, dialog: Dialog) {
        // Dialogs passed with show false are dropped here, so callers can add them without
        // checking the flag first.
        if (show) {
            dialogQueue.add(dialog)
        }
    }

    // 开始连续弹出
    fun startShowing() {
        showNext()
    }

    // 显示下一个对话框
    private fun showNext() {
        // An empty queue ends the chain, including when the last dialog is dismissed.
        if (dialogQueue.isEmpty()) {
            return
        }
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            delay(300)
            val dialog = withContext(Dispatchers.Main) { dialogQueue.poll() }
            // This listener links each dismissal to the next dialog, so nothing shows until the
            // current one closes.
            dialog?.setOnDismissListener { showNext() } // 监听对话框关闭事件，并显示下一个对话框
            if (dialog is QuestionnaireDialog) {
                // The counter defaults to 1, so if it was never stored the first questionnaire is
                // shown and the count drops to 0. After that, later questionnaires are skipped.
                val dialogShowAmount = UserSpManager.getInt("questionnaire_show_number", 1)
                if (dialogShowAmount > 0) {
                    UserSpManager.putInt("questionnaire_show_number", UserSpManager.getInt("questionnaire_show_number", 1) - 1)
                    CoroutineScope(Dispatchers.Main).launch {
                        dialog.show()
                    }
                } else {
                    // A skipped questionnaire moves on to the next queued dialog at once, so it
                    // does not stall the sequence.
                    CoroutineScope(Dispatchers.Main).launch {
                        showNext()
                    }
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    dialog?.show()
                }
            }
        }
    }

    // 清空对话框队列
    fun clear() {
        dialogQueue.clear()
    }

    fun removeDialog(dialog: Dialog) {
        dialogQueue.remove(dialog)
    }

    fun size(): Int {
        return dialogQueue.size
    }
}
