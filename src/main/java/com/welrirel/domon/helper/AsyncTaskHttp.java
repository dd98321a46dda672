/*
 * Runs one Retrofit call in doInBackground and turns its outcome into a UI-side callback or an
 * EventBus event. Subclasses supply the Call in requestInBackground, and doInBackground executes
 * it synchronously and keeps the Response. onPostExecute then sorts that Response into
 * onApiSuccessUI, onApiFailedUI, or a token-expired or upgrade event. execute reports failure at
 * once when no network is connected, and an optional progress dialog spans the request.
 */
package com.welrirel.domon.helper;

import android.app.Activity;

import com.welrirel.domon.R;
import com.welrirel.domon.manager.EventBusManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.view.dialog.ProgressDialog;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public abstract class AsyncTaskHttp<T> extends AsyncTaskNew<Void, Void, Void> {
    private ProgressDialog progressDialog;
    private boolean showDialog;
    /**
     * Set in doInBackground and read in onPostExecute; a null here means requestInBackground
     * supplied no call.
     */
    private Call<ApiBaseResponse<T>> response;
    private Response<ApiBaseResponse<T>> executeResult;

    public abstract Call<ApiBaseResponse<T>> requestInBackground();

    public void onApiSuccessUI(T data) {

    }

    /**
     * Default failure handling shows a short toast, prefixed with the code in developer mode, so
     * code 500 with message Server Error reads error code:500, message:Server Error.
     */
    public void onApiFailedUI(int errorCode, String errorMsg) {
        if (SpManager.getIsDeveloper()) {
            ToastHelper.showShort("error code:" + errorCode + ", message:" + errorMsg);
        } else {
            ToastHelper.showShort(errorMsg);
        }
    }

    public AsyncTaskHttp(Activity activity, boolean showDialog) {
        super(activity);
        this.showDialog = showDialog;
        if (showDialog) {
            progressDialog = new ProgressDialog(activity);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (showDialog) {
            progressDialog.show();
        }
    }

    @Override
    public void execute(Void... params) {
        // With no network, onApiFailedUI runs at once with code -1 on the calling thread;
        // super.execute is not called, so no background work happens.
        if (!NetworkHelper.isNetworkConnected()) {
            onApiFailedUI(-1, mActivity.getString(R.string.please_try_again));
        } else {
            super.execute(params);
        }
    }

    @Override
    public final Void doInBackground(Void... params) {
        response = requestInBackground();

        if (response != null) {
            try {
                executeResult = response.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        super.onPostExecute(v);
        if (showDialog) {
            progressDialog.cancel();
        }
        if (response != null) {
            if (executeResult == null) {
                onApiFailedUI(-1, mActivity.getString(R.string.unable_connect_server));
            } else {
                // Only HTTP 200 bodies are parsed. Token-expired and upgrade replies post an event
                // and skip onApiFailedUI. Other codes, or a 200 without a body, fail with the HTTP
                // code and message.
                if (executeResult.code() == 200) {
                    ApiBaseResponse<T> apiBaseResponse = executeResult.body();
                    if (apiBaseResponse != null) {
                        if (apiBaseResponse.isSuccess()) {
                            onApiSuccessUI(apiBaseResponse.getData());
                        } else {
                            if (apiBaseResponse.isTokenExpired()) {
                                EventBus.getDefault().post(new EventBusManager.TokenExpiredEvent());
                            } else if (apiBaseResponse.isUpdate()) {
                                EventBus.getDefault().post(new EventBusManager.UpgradeEvent());
                            } else {
                                onApiFailedUI(apiBaseResponse.getCode(), apiBaseResponse.getMsg());
                            }
                        }
                    } else {
                        onApiFailedUI(executeResult.code(), executeResult.message());
                    }
                } else {
                    onApiFailedUI(executeResult.code(), executeResult.message());
                }
            }
        } else {
            onApiFailedUI(-1, mActivity.getString(R.string.unable_connect_server));
        }
    }
}
