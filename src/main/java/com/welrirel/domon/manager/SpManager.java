/*
 * Keeps settings and session data in one private SharedPreferences file, storing objects as
 * fastjson strings keyed by their class's simple name or by an explicit key. The environment,
 * user, developer flag and download record are also cached in static fields, loaded lazily on
 * first read and written to both places on set. The robot list lives only in memory, while the
 * selected index is stored as well. Object writes commit synchronously, whereas boolean writes and
 * clears use apply. destroy wipes the file but carries a few entries, the developer flag and the
 * environment across the wipe.
 */
package com.welrirel.domon.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.welrirel.domon.APP;
import com.welrirel.domon.helper.CollectionHelper;
import com.welrirel.domon.helper.StringHelper;
import com.welrirel.domon.model.common.AppEnv;
import com.welrirel.domon.model.common.DownloadApk;
import com.welrirel.domon.model.response.BasicUserLoginResponseVO;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.model.response.user.BasicUserResponseVO;
import com.welrirel.domon.utils.VersionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpManager {

    private static final String FILE_NAME_APP = "com_welrirel_domon";
    private static AppEnv appEnv;
    private static SharedPreferences sharedPreferences;
    private static Boolean isDeveloper;
    /**
     * One list instance for the whole app. setRobotList refills it in place, so references
     * obtained from getAllRobotList stay current.
     */
    private static final List<BasicRobotResponseVO> robotList = new ArrayList<>();
    private static BasicUserLoginResponseVO user;
    private static DownloadApk downloadApk;

    /**
     * Index into robotList. It is null until setRobotList or switchCurrentRobot runs, and it is
     * persisted under the key currentRobotIndex.
     */
    private static Integer currentRobotIndex;

    public static AppEnv getAppEnv() {
        // On a cache miss this reads the value stored under the key AppEnv. When nothing is stored
        // or it fails to parse, a default is chosen through VersionManager and saved.
        if (Objects.isNull(appEnv)) {
            appEnv = SpManager.get(AppEnv.class);
        }
        if (Objects.isNull(appEnv)) {
            if (VersionManager.isCnVersion()) {
                setAppEnv(AppEnv.CN_RPOD);
            } else {
                setAppEnv(AppEnv.RPOD);
            }
        }
        return appEnv;
    }

    public static Boolean isProd() {
        // Only RPOD counts here; CN_RPOD and every other value give false.
        return AppEnv.RPOD.equals(getAppEnv());
    }

    public static void setAppEnv(AppEnv appEnv) {
        SpManager.appEnv = appEnv;
        SpManager.set(appEnv);
    }

    private static SharedPreferences getSharePreferences() {
        if (Objects.isNull(sharedPreferences)) {
            // Opened once and reused. The first call reads APP.getContext(), so it must run after
            // that context is available.
            sharedPreferences = APP.getContext().getSharedPreferences(FILE_NAME_APP, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void setBoolean(String key, Boolean value) {
        SharedPreferences share = getSharePreferences();
        SharedPreferences.Editor edit = share.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static Boolean getBoolean(String key) {
        return SpManager.getSharePreferences().getBoolean(key, false);
    }

    public static Boolean getBoolean(String key, boolean defaultValue) {
        return SpManager.getSharePreferences().getBoolean(key, defaultValue);
    }

    public static <T> void set(T o) {
        // The key is the runtime class's simple name, so o must not be null, and get(Class) must
        // be given the same class to read the value back.
        SpManager.set(o.getClass().getSimpleName(), o);
    }

    @SuppressLint("ApplySharedPref")
    public static <T> void set(String key, T detail) {
        SharedPreferences share = getSharePreferences();
        SharedPreferences.Editor edit = share.edit();
        edit.putString(key, JSON.toJSONString(detail));
        edit.commit();//同步提交
    }

    public static <T> void setList(Class<T> clazz, List<T> obj) {
        // Uses the same key as set(o) and get(clazz) for that class, so a stored list and a stored
        // single object of one class overwrite each other.
        SpManager.set(clazz.getSimpleName(), obj);
    }

    public static <T> void clear(Class<T> clazz) {
        SpManager.clear(clazz.getSimpleName());
    }

    public static void clear(String key) {
        SharedPreferences share = SpManager.getSharePreferences();
        SharedPreferences.Editor edit = share.edit();
        // Putting null through putString removes the key, per the SharedPreferences contract.
        edit.putString(key, null);
        edit.apply();
    }

    public static <T> T get(Class<T> clazz) {
        return SpManager.get(clazz.getSimpleName(), clazz);
    }

    public static <T> List<T> getList(Class<T> clazz) {
        String res = SpManager.getSharePreferences().getString(clazz.getSimpleName(), null);
        if (StringHelper.isNotBlank(res)) {
            try {
                // Blank, absent and unparseable values all yield null; parse errors are printed,
                // not thrown.
                return JSON.parseArray(res, clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static <T> T get(String key, Class<T> clazz) {
        String res = SpManager.getSharePreferences().getString(key, null);
        if (StringHelper.isNotBlank(res)) {
            try {
                return JSON.parseObject(res, clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void destroy() {

        // These six entries are read before the wipe and written back after it, so they survive
        // destroy.
        String time = SpManager.get("enterEyeTime", String.class);
        boolean drawEye = SpManager.getBoolean("drawEye");
        String fileDrawName = SpManager.get("enterVoiceTime", String.class);
        boolean isDrawSound = SpManager.getBoolean("drawVoice");
        String enterSkillTime = SpManager.get("enterSkillTime", String.class);
        boolean isDrawSkill = SpManager.getBoolean("drawSkill");

        SharedPreferences share = SpManager.getSharePreferences();
        SharedPreferences.Editor edit = share.edit();
        edit.clear();
        edit.apply();
        // The in-memory session caches are reset too, or the getters would keep returning old
        // data; the downloadApk cache is left as it is.
        user = null;
        robotList.clear();
        currentRobotIndex = null;

        SpManager.set("enterEyeTime", time);
        SpManager.set("enterVoiceTime", fileDrawName);
        SpManager.set("enterSkillTime", enterSkillTime);
        SpManager.setBoolean("drawEye", drawEye);
        SpManager.setBoolean("drawVoice", isDrawSound);
        SpManager.setBoolean("drawSkill", isDrawSkill);

        // Both values survive only through their static caches. If a cache is still null here, its
        // getter reads the already cleared file and falls back to its default: false for the flag,
        // the VersionManager choice for the environment.
        SpManager.setIsDeveloper(SpManager.getIsDeveloper());
        setAppEnv(getAppEnv());
    }

    public static List<BasicRobotResponseVO> getAllRobotList() {
        return robotList;
    }

    public static void setRobotList(List<BasicRobotResponseVO> robotList) {
        List<BasicRobotResponseVO> response = SpManager.robotList;
        response.clear();
        // Null or empty input leaves the list empty.
        if (CollectionHelper.isNotEmpty(robotList)) {
            response.addAll(robotList);
        }
        for (int i = 0; i < response.size(); i++) {
            // This clears currentVersion on the caller's own objects, since the list holds the
            // same instances.
            response.get(i).setCurrentVersion(null);
        }
        // Restores the saved index. For example, a saved 3 with two robots is out of range and
        // becomes 0; with no saved index, 0 is chosen and saved.
        Integer get = SpManager.get("currentRobotIndex", Integer.class);
        if (Objects.nonNull(get)) {
            currentRobotIndex = get;
            if (currentRobotIndex >= response.size()) {
                SpManager.switchCurrentRobot(0);
            }
        } else {
            SpManager.switchCurrentRobot(0);
        }
    }

    public static void switchCurrentRobot(Integer currentRobotIndex) {
        // The index is saved before the field is set, and there is no range check here;
        // getCurrentRobot and setRobotList pull an index past the end back to 0.
        SpManager.set("currentRobotIndex", currentRobotIndex);
        SpManager.currentRobotIndex = currentRobotIndex;
    }

    public static Integer getCurrentRobotIndex() {
        return currentRobotIndex;
    }

    /**
     * With no index selected, or no robots cached, this returns a fresh, empty
     * BasicRobotResponseVO that is not kept in the list.
     */
    public static BasicRobotResponseVO getCurrentRobot() {
        if (Objects.isNull(currentRobotIndex) || robotList.isEmpty()) {
            return new BasicRobotResponseVO();
        }
        // Example: index 2 with two robots is reset to 0, and the first robot is returned.
        if (currentRobotIndex >= robotList.size()) {
            switchCurrentRobot(0);
        }
        return robotList.get(currentRobotIndex);
    }

    public static BasicUserLoginResponseVO getUser() {
        if (Objects.isNull(user)) {
            // Stays null when no login was ever saved or the saved one fails to parse.
            user = SpManager.get(BasicUserLoginResponseVO.class);
        }
        return user;
    }

    public static void setUserLogin(BasicUserLoginResponseVO user) {
        SpManager.user = user;
        // user must not be null, because set takes the key from its class; getUser reads it back
        // from that same key.
        SpManager.set(user);
    }

    public static void setUserDetail(BasicUserResponseVO response) {
        // Works on the cached user field directly, so getUser or setUserLogin must have filled it
        // first; the merged user is then saved.
        user.setEmail(response.getEmail());
        user.setMobile(response.getMobile());
        user.setUserCode(response.getUserCode());
        user.setAvatar(response.getAvatar());
        user.setNickname(response.getNickname());
        user.setUsername(response.getUsername());
        SpManager.set(user);
    }

    public static DownloadApk getDownloadApk() {
        if (Objects.isNull(downloadApk)) {
            downloadApk = SpManager.get(DownloadApk.class);
        }
        return downloadApk;
    }

    public static void setDownloadApk(DownloadApk downloadApk) {
        SpManager.set(downloadApk);
        SpManager.downloadApk = downloadApk;
    }


    public static Boolean getIsDeveloper() {
        if (Objects.isNull(isDeveloper)) {
            isDeveloper = SpManager.getBoolean("isDeveloper");
        }
        return isDeveloper;
    }

    public static void setIsDeveloper(boolean isDeveloper) {
        SpManager.isDeveloper = isDeveloper;
        SpManager.setBoolean("isDeveloper", isDeveloper);
    }
}
