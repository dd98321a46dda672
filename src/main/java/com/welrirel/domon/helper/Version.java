/*
 * Parses and compares three-part dotted version names such as 1.4.2, field by field; UpgradeHelper
 * uses it to decide whether a remote build is newer.
 */
package com.welrirel.domon.helper;

import android.text.TextUtils;

public class Version {
    private int major;
    private int minor;
    private int revision;

    public Version() {
        this.major = 0;
        this.minor = 0;
        this.revision = 0;
    }

    public static Version fromVersionName(String versionName) {
        Version version = new Version();
        // Null or empty input gives 0.0.0.
        if (TextUtils.isEmpty(versionName)) {
            return version;
        }
        try {
            String[] versionArr = versionName.split("\\.");
            version.major = Integer.parseInt(versionArr[0]);
            version.minor = Integer.parseInt(versionArr[1]);
            version.revision = Integer.parseInt(versionArr[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public boolean eq(Version other) {
        return this.major == other.major && this.minor == other.minor && this.revision == other.revision;
    }

    public boolean isNewerThan(Version other) {
        // Compares major, then minor, then revision, and only a strictly greater field decides:
        // 2.0.0 beats 1.9.9, and equal versions return false.
        if (this.major > other.major) {
            return true;
        } else if (this.major < other.major) {
            return false;
        } else {
            if (this.minor > other.minor) {
                return true;
            } else if (this.minor < other.minor) {
                return false;
            } else {
                if (this.revision > other.revision) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + revision;
    }
}
