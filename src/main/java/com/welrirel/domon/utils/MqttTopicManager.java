/*
 * Collects the MQTT topic strings for users and robots. The constants are String.format templates
 * with %s for the id, and the static helpers build the same topics by concatenation. Topics ending
 * in # or + are wildcard filters for subscribing, and the others name single topics.
 */
package com.welrirel.domon.utils;

public interface MqttTopicManager {

    /**
     * # matches every level below the id, so robot/r1/# covers each robot/r1/... topic, including
     * its ctrl and info topics.
     */
    String ROBOT_BASE_TOPIC = "robot/%s/#";
    String USER_BASE_TOPIC = "user/%s/#";

    /**
     * + matches exactly one level, so user/u1/ctrl/+ receives user/u1/ctrl/bind and
     * user/u1/ctrl/login but no deeper topic.
     */
    String USER_CTRL_TOPIC = "user/%s/ctrl/+";
    String USER_CTRL_BIND_TAG_TOPIC = "user/%s/ctrl/bind";
    String USER_CTRL_LOGIN_TAG_TOPIC = "user/%s/ctrl/login";

    String ROBOT_CTRL_TOPIC = "robot/%s/ctrl/+";

    String ROBOT_POINT_TOPIC = "robot/%s/point";
    String ROBOT_INFO_TOPIC = "robot/%s/info";

    String ROBOT_CTRL_BIND_TAG_TOPIC = "robot/%s/ctrl/bind";
    String ROBOT_CTRL_STREAM_TAG_TOPIC = "robot/%s/ctrl/stream";

    String ROBOT_CTRL_MODIFY_CHR_TAG_TOPIC = "robot/%s/ctrl/modifyChr";

    String ROBOT_CTRL_UPGRADE_TAG_TOPIC = "robot/%s/ctrl/upgrade";

    String ROBOT_CTRL_EYE_TAG_TOPIC = "robot/%s/ctrl/eye";
    String ROBOT_CTRL_VOICE_TAG_TOPIC = "robot/%s/ctrl/voice";

    String ROBOT_CTRL_GPT_TAG_TOPIC = "robot/%s/ctrl/gpt";

    String ROBOT_CTRL_GROWN_TAG_TOPIC = "robot/%s/ctrl/grown";

    /**
     * The path is ctrl/checkUpdate, the same one getCheckDeviceUpdateTopic builds.
     */
    String ROBOT_CTRL_CHECK_DEVICE_DATE_TAG_TOPIC = "robot/%s/ctrl/checkUpdate";
    String ROBOT_CTRL_FACTORY_RESET_TAG_TOPIC = "robot/%s/ctrl/reset";

    String ROBOT_CTRL_VOLUME_TAG_TOPIC = "robot/%s/ctrl/volume";
    String ROBOT_CTRL_BRIGHTNESS_TAG_TOPIC = "robot/%s/ctrl/brightness";

    /**
     * Concatenation inserts the id verbatim. A null id gives user/null/#, and an id containing /
     * adds levels to the topic.
     */
    static String getUserBaseTopic(String userId) {
        return "user/" + userId + "/#";
    }

    static String getUserCtrlTopic(String userId) {
        return "user/" + userId + "/ctrl/+";
    }

    static String getUserCtrlLoginTagTopic(String userId) {
        return "user/" + userId + "/ctrl/login";
    }

    static String getUserCtrlBindTagTopic(String userId) {
        return "user/" + userId + "/ctrl/bind";
    }

    static String getRobotBaseTopic(String robotId) {
        return "robot/" + robotId + "/#";
    }

    /**
     * Returns the template still containing %s, for callers that fill it in with String.format.
     */
    static String getRobotCtrlTopicTemplate() {
        return ROBOT_CTRL_TOPIC;
    }

    static String getRobotInfoTopicTemplate() {
        return ROBOT_INFO_TOPIC;
    }

    static String getRobotCtrlTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/+";
    }

    /**
     * Gives the same string as String.format(ROBOT_INFO_TOPIC, robotDeviceId).
     */
    static String getRobotInfoTopic(String robotDeviceId) {
        return "robot/" + robotDeviceId + "/info";
    }

    static String getRobotPointTopic(String robotDeviceId) {
        return "robot/" + robotDeviceId + "/point";
    }

    static String getRobotCtrlBindTagTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/bind";
    }

    static String getRobotCtrlStreamTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/stream";
    }

    static String getRobotCtrlModifyChrTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/modifyChr";
    }

    static String getRobotCtrlUpgradeTagTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/upgrade";
    }

    static String getRobotCtrlEyeTagTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/eye";
    }

    static String getRobotCtrlVoiceTagTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/voice";
    }

    static String getRobotCtrlGptTagTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/gpt";
    }

    /**
     * For example, getGrownTopic("r1") gives robot/r1/ctrl/grown, which robot/r1/ctrl/+ and
     * robot/r1/# both match.
     */
    static String getGrownTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/grown";
    }

    static String getCheckDeviceUpdateTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/checkUpdate";
    }

    static String getFactoryResetTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/reset";
    }

    static String getVolumeTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/volume";
    }

    static String getBrightnessTopic(String robotId) {
        return "robot/" + robotId + "/ctrl/brightness";
    }

}
