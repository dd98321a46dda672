/*
 * Static helpers that fetch the current user's robot list or user detail from the server and store
 * the results through SpManager. The two getRobotListForMainActivity variants also decide where
 * the app goes next, routing the caller to MainActivity with its task cleared. Every robot-list
 * variant wipes the stored robot selection when the list comes back empty. All requests run
 * through AsyncTaskHttp without a progress dialog, and results arrive in its success and failure
 * callbacks. A lazily created main-thread Handler and an upgrade-check flag are shared static
 * state, and destroy resets that flag.
 */
package com.welrirel.domon.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.welrirel.domon.activity.CnLoginActivity;
import com.welrirel.domon.activity.LoginActivity;
import com.welrirel.domon.activity.MainActivity;
import com.welrirel.domon.activity.QrCodeActivity;
import com.welrirel.domon.activity.WelcomeActivity;
import com.welrirel.domon.activity.WifiActivity;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.EventBusManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.model.response.user.BasicUserResponseVO;
import com.welrirel.domon.support.CommonListener;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ActivityHelper {
    /**
     * Only the six listed activity types trigger the request; called from any other activity, it
     * does nothing at all.
     */
    public static void getRobotListForMainActivity(final Activity activity) {
        if (activity instanceof WelcomeActivity
                || activity instanceof LoginActivity
                || activity instanceof CnLoginActivity
                || activity instanceof MainActivity
                || activity instanceof WifiActivity
                || activity instanceof QrCodeActivity) {
            new AsyncTaskHttp<List<BasicRobotResponseVO>>(activity, false) {
                @Override
                public Call<ApiBaseResponse<List<BasicRobotResponseVO>>> requestInBackground() {
                    return ApiManager.getInstance().getRobotListByUserCode();
                }

                @Override
                public void onApiSuccessUI(List<BasicRobotResponseVO> data) {
                    super.onApiSuccessUI(data);
                    if (CollectionHelper.isNotEmpty(data)) {
                        SpManager.setRobotList(data);
                        // With exactly one robot no event is posted; with two or more, a
                        // RobotRefreshEvent carrying the first robot's code is posted, so robots
                        // [A, B] select A.
                        if (data.size() == 1) {
                            // nothing
                        } else {
                            // choose by default
                            BasicRobotResponseVO robot = data.get(0);
                            EventBus.getDefault().post(new EventBusManager.RobotRefreshEvent(robot.getRobotCode()));
                        }
                        // MainActivity callers stay where they are; any other caller is replaced
                        // by MainActivity, and NEW_TASK with CLEAR_TASK drops the old back stack
                        // so Back cannot return to it.
                        if (!(activity instanceof MainActivity)) {
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    } else {
                        // reset
                        SpManager.setRobotList(null);
                        // Clearing the stored list and the current robot together keeps the
                        // selection from pointing at a robot that is no longer listed.
                        SpManager.switchCurrentRobot(null);

                        // back to main if no robot
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Unlike the non-empty path, this restarts MainActivity even when the
                        // caller already is one, giving a fresh instance with no robot.
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }

                @Override
                public void onApiFailedUI(int code, String msg) {
                    // super shows the error toast first; only a WelcomeActivity caller then moves
                    // on to MainActivity, so other callers stay put after a failure.
                    super.onApiFailedUI(code, msg);

                    if (activity instanceof WelcomeActivity) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            }.execute();
        }
    }

    /**
     * Same flow as the one-argument overload, except that CnLoginActivity is not accepted and
     * showSelectName travels as an intent extra on the success and failure navigations, though not
     * on the empty-list one.
     */
    public static void getRobotListForMainActivity(final Activity activity, final boolean showSelectName) {
        if (activity instanceof WelcomeActivity
                || activity instanceof LoginActivity
                || activity instanceof MainActivity
                || activity instanceof WifiActivity
                || activity instanceof QrCodeActivity) {
            new AsyncTaskHttp<List<BasicRobotResponseVO>>(activity, false) {
                @Override
                public Call<ApiBaseResponse<List<BasicRobotResponseVO>>> requestInBackground() {
                    return ApiManager.getInstance().getRobotListByUserCode();
                }

                @Override
                public void onApiSuccessUI(List<BasicRobotResponseVO> data) {
                    super.onApiSuccessUI(data);
                    if (CollectionHelper.isNotEmpty(data)) {
                        SpManager.setRobotList(data);
                        if (data.size() == 1) {
                            // nothing
                        } else {
                            // choose by default
                            BasicRobotResponseVO robot = data.get(0);
                            EventBus.getDefault().post(new EventBusManager.RobotRefreshEvent(robot.getRobotCode()));
                        }
                        if (!(activity instanceof MainActivity)) {
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.putExtra("showSelectName", showSelectName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    } else {
                        // reset
                        SpManager.setRobotList(null);
                        SpManager.switchCurrentRobot(null);

                        // back to main if no robot
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }

                @Override
                public void onApiFailedUI(int code, String msg) {
                    super.onApiFailedUI(code, msg);

                    if (activity instanceof WelcomeActivity) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("showSelectName", showSelectName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            }.execute();
        }
    }

    /**
     * Created on the first getHandler call and bound to the main looper, so posted work runs on
     * the UI thread.
     */
    private static Handler handler;
    public static boolean isRegisterOrResetPasswordActivity = false;
    @Getter
    @Setter
    private static Boolean isAlreadyCheckedCurrentRobotUpgrade = false;

    /**
     * Resets only the upgrade-check flag to false; the cached handler and
     * isRegisterOrResetPasswordActivity keep their values.
     */
    public static void destroy() {
        setIsAlreadyCheckedCurrentRobotUpgrade(false);
    }

    public static Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Refreshes the stored robot list without the activity-type filter; callback fires only for a
     * non-empty list, and with no failure override, errors get only the base toast.
     */
    public static void getRobotList(final Activity activity, final CommonListener callback) {
        new AsyncTaskHttp<List<BasicRobotResponseVO>>(activity, false) {

            @Override
            public Call<ApiBaseResponse<List<BasicRobotResponseVO>>> requestInBackground() {
                return ApiManager.getInstance().getRobotListByUserCode();
            }

            @Override
            public void onApiSuccessUI(List<BasicRobotResponseVO> data) {
                super.onApiSuccessUI(data);
                if (CollectionHelper.isNotEmpty(data)) {
                    SpManager.setRobotList(data);
                    if (callback != null) {
                        callback.callback();
                    }
                } else {
                    // reset
                    SpManager.setRobotList(null);
                    SpManager.switchCurrentRobot(null);

                    // back to main if no robot
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    // The calling activity always finishes here, even if it is MainActivity
                    // itself, and callback is never invoked on this path.
                    activity.finish();
                }
            }
        }.execute();
    }

    /**
     * Fetches the user's detail and stores whatever the server returned in data before notifying
     * commonListener; failures only produce the base toast, and the listener is not called.
     */
    public static void getUserDetail(final Activity activity, final CommonListener commonListener) {
        new AsyncTaskHttp<BasicUserResponseVO>(activity, false) {
            @Override
            public Call<ApiBaseResponse<BasicUserResponseVO>> requestInBackground() {
                return ApiManager.getInstance().detail();
            }

            @Override
            public void onApiSuccessUI(BasicUserResponseVO data) {
                super.onApiSuccessUI(data);
                SpManager.setUserDetail(data);
                if (null != commonListener) {
                    commonListener.callback();
                }
            }
        }.execute();
    }
}
