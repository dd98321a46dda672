/*
 * Groups the event types posted through EventBus as nested subclasses of an otherwise empty class,
 * so subscribers pick events by their class. Most carry no data and act as plain signals. The
 * others carry a robot code, point totals or an MQTT topic and message. Lombok annotations
 * generate accessors, equals, hashCode, toString and constructors where they are present.
 * UserLogout is posted by the header interceptor when a stored user has a blank token.
 */
package com.welrirel.domon.manager;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Event
 */
public class EventBusManager {

    /**
     * 用户退出登录
     */
    @EqualsAndHashCode
    @ToString
    @NoArgsConstructor
    public final static class UserLogout extends EventBusManager {
    }

    /**
     * 积分事件
     * totalPrizePoint
     * totalGrowPoint
     * todayGrowPoint
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    @AllArgsConstructor
    public final static class RobotPointEvent extends EventBusManager {

        /**
         * The point values are held as strings and are public, so they can be read directly or
         * through the Lombok getters.
         */
        public String totalPrizePoint;

        public String totalGrowPoint;

        public String todayGrowPoint;

    }

    /**
     * 绑定设备上传新的参数
     */
    public static final class DeviceListUpdateParamEvent extends EventBusManager {

        /**
         * There is no constructor, so these public fields are assigned after construction; gender
         * is a boxed Integer and may stay null.
         */
        public String robotCode;
        public String nickname;
        public Integer gender;

    }

    /**
     * 设备信息更新通知事件
     */
    public static final class DeviceListUpdateEvent extends EventBusManager {
    }

    /**
     * 设备信息更新通知事件
     */
    public static final class DeviceUpdateNotifyEvent extends EventBusManager {
    }

    /**
     * 设备信息更新结果事件
     */
    public static final class DeviceUpdateSuccessEvent extends EventBusManager {
    }

    /**
     * 升级通知
     */
    public static final class UpgradeEvent extends EventBusManager {
    }

    /**
     * 机器人切换
     */
    @Data
    @AllArgsConstructor
    public static final class RobotSwitchEvent extends EventBusManager {
        private String robotCode;
    }

    /**
     * 机器人删除
     */
    @Data
    @AllArgsConstructor
    public static final class RobotUnbindEvent extends EventBusManager {

        /**
         * 机器人代码
         */
        private String robotCode;

        /**
         * 是否覆盖
         */
        private boolean overwrite;

    }

    /**
     * 展示当前绑定的机器人
     */
    @EqualsAndHashCode
    @ToString
    @NoArgsConstructor
    public static final class ShowCurrentRobotEvent extends EventBusManager {
    }

    /**
     * 机器人 token 过期
     */
    public static final class TokenExpiredEvent extends EventBusManager {

    }

    /**
     * 刷新当前机器人
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    @AllArgsConstructor
    public static final class RobotRefreshEvent extends EventBusManager {

        /**
         * 机器人代码
         */
        private String robotCode;
    }


    /**
     * Without Lombok, equals here is plain identity, so no two instances compare equal.
     */
    public static final class MqttCallbackDeliveryCompleteEvent extends EventBusManager {

    }

    /**
     * MQTT 回调
     */
    @Data
    @AllArgsConstructor
    public static final class MqttCallbackMessageArrivedEvent extends EventBusManager {

        /**
         * The topic is the one the message arrived on; the payload itself is read from the
         * MqttMessage below.
         */
        private String topic;

        private MqttMessage message;
    }
}
