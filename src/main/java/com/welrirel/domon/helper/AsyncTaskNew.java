package com.welrirel.domon.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * As AsyncTask: onPreExecute on the caller's thread, doInBackground on ThreadHelper's pool, then
 * onPostExecute on the main thread.
 */
public abstract class AsyncTaskNew<Params, Progress, Result> {
    protected Activity mActivity;

    public AsyncTaskNew(Activity activity) {
        this.mActivity = activity;
    }

    public void onPreExecute() {
    }

    public abstract Result doInBackground(Params... params);

    public void onPostExecute(Result result) {
    }

    @SuppressWarnings("unchecked")
    public void execute(Params... params) {
        onPreExecute();
        ThreadHelper.execute(() -> {
            Result result = doInBackground(params);
            new Handler(Looper.getMainLooper()).post(() -> onPostExecute(result));
        });
    }
}
