/*
 * Settings screen with one row per setting: most rows open another screen, and the logout row asks
 * for confirmation before sending a logout request. The click handlers are static companion
 * functions that receive the activity, so the only state is the activity's myDialog field. That
 * dialog is built on the first logout tap, reused after that, and dismissed in onDestroy if it is
 * still showing. Logout runs in this order: dialog confirm, then confirmLogout, then the HTTP call
 * in goToLogout, then the inherited logout() in onPostExecute.
 */
package com.welrirel.domon.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivitySetBinding
import com.welrirel.domon.helper.AsyncTaskHttp
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.ApiManager
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.view.dialog.MYDialog
import com.welrirel.domon.viewmodel.TestViewModel
import retrofit2.Call

class SetActivity : BaseActivity<ActivitySetBinding, TestViewModel>() {
    /**
     * Built by showLogoutDialog on the first tap and kept for later taps; it stays null until
     * then, so onDestroy can tell whether it was ever created.
     */
    private var myDialog: MYDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setListener()
    }

    private fun initView() {
        binding.titleBar.showCenterTitle(getString(R.string.settings), getColor(R.color.black_common))
        // CN builds drop the reset-email entry from the list.
        if (VersionManager.isCnVersion()){
            SpreadFunUtil.isShow(false,binding.flResetEmail)
        }
    }

    private fun goToLogout() {
        // requestInBackground supplies the logout Retrofit call, and onPostExecute then runs
        // logout(); the type is Void because no response data is used.
        object : AsyncTaskHttp<Void>(this, true) {
            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                logout()
            }

            override fun requestInBackground(): Call<ApiBaseResponse<Void>> {
                return ApiManager.getInstance().logout()
            }
        }.execute()
    }

    private fun setListener() {
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        binding.flNotify.setOnClickListener { openNotify(this, it) }
        binding.flResetEmail.setOnClickListener { openResetEmail(this, it) }
        binding.flAccountCancellation.setOnClickListener { openAccountCancellation(this, it) }
        binding.flResetPwd.setOnClickListener { openResetPwd(this, it) }
        binding.flLogout.setOnClickListener { showLogoutDialog(this, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a dialog that is still showing keeps it from outliving the destroyed
        // activity's window.
        if (myDialog != null && myDialog!!.isShowing) {
            myDialog!!.dismiss()
        }
    }

    companion object {
        @JvmStatic
        private fun openAccountCancellation(activity: SetActivity, view: View) {
            activity.startActivity(Intent(activity, AccountCancellationActivity::class.java))
        }

        @JvmStatic
        private fun openResetPwd(activity: SetActivity, view: View) {
            activity.startActivity(Intent(activity, ResetPwdActivity::class.java))
        }

        @JvmStatic
        private fun openResetEmail(activity: SetActivity, view: View) {
            activity.startActivity(Intent(activity, ResetEmailActivity::class.java))
        }

        @JvmStatic
        private fun openNotify(activity: SetActivity, view: View) {
            // With no paired robots stored, the notify screen is not opened and a long toast is
            // shown instead.
            if (SpManager.getAllRobotList().isEmpty()){
                ToastHelper.showLong(activity.getString(R.string.no_paired_welrirel))
                return
            }
            activity.startActivity(Intent(activity, NotifyActivity::class.java))
        }

        @JvmStatic
        private fun showLogoutDialog(activity: SetActivity, view: View) {
            // Title, content and confirm text are set only when the dialog is first built; later
            // taps reuse the same instance.
            if (activity.myDialog == null) {
                activity.myDialog = MYDialog(activity)
                activity.myDialog!!.setTitleText(activity.getString(R.string.log_out))
                activity.myDialog?.setContentText(activity.getString(R.string.log_out_tip))
                activity.myDialog?.setConformBtnText(activity.getString(R.string.confirm))
            }
            activity.myDialog?.show()
            // The confirm listener is attached again after show() on every tap and routes to
            // confirmLogout, which starts the request.
            activity.myDialog?.setConformListener(View.OnClickListener { confirmLogout(activity, it) })
        }

        @JvmStatic
        fun confirmLogout(activity: SetActivity, view: View) {
            activity.goToLogout()
        }
    }
}
