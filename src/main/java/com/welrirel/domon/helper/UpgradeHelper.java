/*
 * Checks the server for a newer app build and downloads its APK to one fixed file in the app
 * download directory. A background thread asks the latest-version API and compares versions; a
 * forced update always downloads, and an optional one downloads only on Wi-Fi. Progress is kept in
 * a stored DownloadApk record: state 2 is written before fetching and state 1 once a non-empty
 * file exists, and then an UpgradeEvent is posted.
 */
package com.welrirel.domon.helper;

import com.welrirel.domon.APP;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.EventBusManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.common.DownloadApk;
import com.welrirel.domon.model.request.upgrade.BasicUpgradeRequestVO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.upgrade.BasicUpgradeResponseVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class UpgradeHelper {
    public static void checkUpgradeAndDownload() {
        if (SpManager.getUser() == null) {
            return;
        }

        // The API call uses the blocking execute, so it runs on a new thread; any exception, such
        // as a missing body or data, is printed and ends the check.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    BasicUpgradeRequestVO basicUpgradeRequestVO = new BasicUpgradeRequestVO();
                    Version localVersion = APP.getVersion();
                    basicUpgradeRequestVO.setClientType(2);
                    ApiBaseResponse<BasicUpgradeResponseVO> apiBaseResponse = ApiManager.getInstance().latestVersion(basicUpgradeRequestVO)
                            .execute().body();
                    BasicUpgradeResponseVO basicUpgradeResponseVO = apiBaseResponse.getData();
                    if (basicUpgradeResponseVO == null) {
                        return;
                    }
                    Integer isForceUpdate = basicUpgradeResponseVO.getIsForceUpdate();
                    String url = basicUpgradeResponseVO.getUrl();
                    String remoteVersion = basicUpgradeResponseVO.getVersion();
                    String content = basicUpgradeResponseVO.getContent();
                    Version remoteVersionVO = Version.fromVersionName(remoteVersion);
                    // The comparison is strict, so a remote 1.2.3 against a local 1.2.3 downloads
                    // nothing.
                    if (remoteVersionVO.isNewerThan(localVersion)) {
                        // Only the Integer value 1 forces the download; any other value waits for
                        // Wi-Fi.
                        if (isForceUpdate.equals(1)) {
                            UpgradeHelper.download(remoteVersion, url, isForceUpdate, content);
                        } else {
                            if (NetworkHelper.isWifiConnected(APP.getContext())) {
                                UpgradeHelper.download(remoteVersion, url, isForceUpdate, content);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Deletes the downloaded APK if it is present; the stored DownloadApk record is left
     * unchanged.
     */
    public static void destroy() {
        File file = getDownloadFile();
        if (file.exists()) {
            file.delete();
        }
    }

    private static void doRealDownload(String remoteVersion, String url, Integer isForceUpdate, String content) {
        try {
            DownloadApk downloadApk = new DownloadApk();
            // Saving state 2 before the transfer means an interrupted or failed download leaves a
            // record that download treats as unfinished and fetches again.
            downloadApk.setState(2);
            downloadApk.setIsForceUpdate(isForceUpdate);
            downloadApk.setVersion(remoteVersion);
            downloadApk.setContent(content);
            SpManager.setDownloadApk(downloadApk);

            boolean success = downloadFile(url);
            File file = getDownloadFile();
            // State 1 is saved only when downloadFile reported success and the file is non-empty;
            // otherwise the record stays at 2.
            if (success && file.exists() && (file.length() > 0)) {
                downloadApk.setState(1);
                SpManager.setDownloadApk(downloadApk);
                EventBus.getDefault().post(new EventBusManager.UpgradeEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void download(String remoteVersion, String url, Integer isForceUpdate, String content) {
        // The transfer is skipped only when the saved record is in state 1 and its version is not
        // older than the remote one: saved 1.4.0 with remote 1.4.0 skips, while remote 1.5.0
        // downloads again.
        DownloadApk downloadApk = SpManager.get(DownloadApk.class);
        if (downloadApk == null) {
            doRealDownload(remoteVersion, url, isForceUpdate, content);
        } else {
            if (downloadApk.getState() == 1) {
                Version version = Version.fromVersionName(downloadApk.getVersion());
                Version remoteVersionVO = Version.fromVersionName(remoteVersion);
                if (remoteVersionVO.isNewerThan(version)) {
                    doRealDownload(remoteVersion, url, isForceUpdate, content);
                }
            } else {
                doRealDownload(remoteVersion, url, isForceUpdate, content);
            }
        }
    }

    private static boolean downloadFile(String urlString) {
        File file = getDownloadFile();
        // Deleting and recreating the file means a download that fails before writing leaves an
        // empty file, which the length check in doRealDownload rejects; a failed createNewFile is
        // only printed.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fileOutputStream = null;
        OkHttpClient okHttpClient = new OkHttpClient();
        // 发送一个阻塞的请求
        Request request = new Request.Builder()
                .url(urlString)
                // 禁止gzip压缩
                .addHeader("Accept-Encoding", "identity")
                .build();
        ResponseBody body = null;
        InputStream inputStream = null;
        try {
            Response response = okHttpClient.newCall(request).execute();
            body = response.body();
            // A non-2xx status returns false before anything is written, and the finally block
            // still closes the body.
            if (!response.isSuccessful()) {
                return false;
            }
            inputStream = body.byteStream();
            // 创建一个byte[]
            byte[] buf = new byte[1024 * 8];
            // 创建保存文件的FileOutputStream
            fileOutputStream = new FileOutputStream(file);
            // write bytes
            int len;
            int i = 0;
            // Copies in 8 KiB chunks until read returns -1; the counter only numbers the log
            // lines.
            while ((len = inputStream.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, len);
                LogHelper.i("下载..." + i++);
            }
            // flush to save file
            fileOutputStream.flush();
            LogHelper.i("最新文件下载完成...");
            return true;
        } catch (IOException e) {
            // An I/O failure is printed, and the method returns false after cleanup.
            e.printStackTrace();
        } finally {
            // Closes the output, then the input, then the body, whatever the outcome; an error
            // while closing the input stream is rethrown as a RuntimeException.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            if (body != null) {
                body.close();
            }
        }
        return false;
    }

    private static File getDownloadFile() {
        String parentPath = FileHelper.getAppDownloadDirectory();
        // The download, the success check and destroy all use this same path, so only one APK is
        // kept at a time.
        return new File(parentPath + File.separator + "domon.apk");
    }
}
