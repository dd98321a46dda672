/*
 * Keeps one static MQTT client for the app. It connects and subscribes the current user to their
 * own topic plus one topic per saved robot, publishes messages, and passes broker callbacks on
 * through EventBus. Connection setup follows a set order: fetch broker credentials from the server
 * if none are cached, store them on the saved user, build connect options from that user, create
 * the client, connect, then subscribe. Most connect, publish and teardown work is queued on one
 * worker thread. The class-level fields are shared by every path and reset together by teardown.
 */
package com.welrirel.domon.helper;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.welrirel.domon.APP;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.EventBusManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.common.MqttUser;
import com.welrirel.domon.model.request.user.BasicMqttRequestVO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.BasicUserLoginResponseVO;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.model.response.user.BasicMqttResponseVO;
import com.welrirel.domon.utils.MqttTopicManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttToken;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class MqttHelper {

    private static final String tag = "MqttHelper";

    /**
     * Broker address, client id and login come from the server. Teardown clears this, so the next
     * connect fetches it again.
     */
    public static BasicMqttResponseVO userMqtt;
    /**
     * Built once and reused. It is nulled on teardown, so the next connect rebuilds it from the
     * credentials stored at that time.
     */
    private static MqttConnectOptions options;
    private static MqttClient mqttClient;
    /**
     * Set by destroy to the user code at that moment. Teardown runs later on the worker, so the
     * unsubscribe topic is built from the code captured here, and getTopicList clears it after one
     * use.
     */
    private static String userCode;

    /**
     * Work posted here, such as connects, publishes, resubscribes and teardown, runs one item at a
     * time in posting order, off the caller's thread.
     */
    private static final HandlerThread mHandlerThread = new HandlerThread("MqttWorkThread");
    protected static Handler mBackgroundHandler;

    static {
        // The thread is started before the handler is built, because getLooper waits until the
        // thread's looper exists.
        mHandlerThread.start();
        mBackgroundHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * A single callback is shared by the one client. Arrivals and delivery completions are
     * forwarded as EventBus events, and the reconnect resubscribe is queued on the worker rather
     * than run inside the callback.
     */
    private static final MqttCallback MQTT_CALLBACK = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            // An automatic reconnect on a clean session starts with no subscriptions.
            if (reconnect) {
                mBackgroundHandler.post(MqttHelper::subscribe);
            }
        }
        @Override
        public void connectionLost(Throwable cause) {
            Log.i(tag, "丢失连接", cause);
        }

        @Override
        public void deliveryComplete(final IMqttDeliveryToken token) {
            Log.i(tag, "投递成功 ==> topic: %s" + ((MqttToken)token).getTopics()[0]);
            EventBus.getDefault().post(new EventBusManager.MqttCallbackDeliveryCompleteEvent());
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            Log.i(tag, "MQTT收到消息 <== topic: %s, message:" + topic + JSON.toJSONString(message));
            EventBus.getDefault().post(new EventBusManager.MqttCallbackMessageArrivedEvent(topic,message));
        }


    };

    /**
     * Errors are printed rather than thrown, and the field stays set; teardown nulls it
     * afterwards.
     */
    public static void close() {
        if (mqttClient != null) {
            try {
                mqttClient.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Runs on the calling thread and blocks it while connecting. It does nothing with no saved
     * user. A client that is already connected is only resubscribed. The class lock keeps
     * teardown, which is synchronized on the same lock, from running in between.
     */
    public static void asyncConnectAndSubscribe() {
        Log.i(tag, "mqtt asyncConnectAndSubscribe----------->start");
        BasicUserLoginResponseVO user = SpManager.getUser();
        Log.i(tag, "mqtt asyncConnectAndSubscribe----------->"+user);
        if (user == null) {
            return;
        }

        try {
            synchronized (MqttHelper.class) {

                Log.i(tag, "mqtt asyncConnectAndSubscribe----------->0 "+mqttClient);
                if (mqttClient == null || !mqttClient.isConnected()) {
                    Log.i(tag, "mqtt asyncConnectAndSubscribe----------->1 "+mqttClient);
                    connectAndSubscribe();
                    Log.i(tag, "mqtt asyncConnectAndSubscribe----------->2 "+mqttClient);
                } else {
                    Log.i(tag, "mqtt asyncConnectAndSubscribe----------->3 "+mqttClient);
                    subscribe();
                    Log.i(tag, "mqtt asyncConnectAndSubscribe----------->4 "+mqttClient);
                }
            }
        } catch (Exception e) {
            Log.i(tag, "asyncConnectAndSubscribe Exception"+e);
        }
    }


    private static synchronized void getMqtt() {

    }

    /**
     * Created once from the broker address and client id in userMqtt, so userMqtt must be set
     * first. If creation fails, the failure is only logged and mqttClient stays null;
     * connectAndSubscribe then throws on isConnected and logs it.
     */
    private static synchronized void getClient() {
        if (mqttClient == null) {
            try {
                // MemoryPersistence：客户端状态保存在内存中
				mqttClient = new MqttClient(userMqtt.getMqttBroker(),userMqtt.getClientId(), new MemoryPersistence());
            	mqttClient.setCallback(MQTT_CALLBACK);
            } catch (MqttException e) {
                Log.i(tag, "MqttClient 创建失败");
            }
        }
    }

    /**
     * Reads credentials from the saved user, which connectAndSubscribe stores just before calling
     * this, and decrypts the password with AesHelper. Because options are built only once, new
     * credentials take effect only after teardown.
     */
    private static synchronized void getOption() {
        if (options == null) {
            options = new MqttConnectOptions();
			//MQTT MQTT登录ID和密码后台分配
			BasicMqttResponseVO mqttResponse = SpManager.getUser().getMqttResponse();

            options.setUserName(mqttResponse.getMqttUsername());
            String pwd = AesHelper.decrypt(mqttResponse.getMqttPassword());
            //解密
            options.setPassword(pwd.toCharArray());
			// Clean session means the broker keeps no subscriptions for this client between
			// connections.
			options.setCleanSession(true);
            // 设置自动重连
            options.setAutomaticReconnect(true);
        }
    }

    /**
     * Subscribes to the topic list built from current saved data. It assumes a client exists; any
     * failure, including a null client, is printed and swallowed.
     */
    public static void subscribe() {
        Log.i(tag, "mqtt 开始订阅：");

        try {
            String[] topicList = getTopicList();
            mqttClient.subscribe(topicList);
            Log.i(tag, "MQTT订阅成功："+JSON.toJSONString(topicList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If not connected, it connects synchronously first. It then publishes even if that connect
     * failed, in which case publish reports a failure.
     */
    public static void publishWithReconnect(String topic, MqttMessage message) {
        if(mqttClient!=null && mqttClient.isConnected()){
            publish(topic, message);
        }else{
            connectAndSubscribe();
            publish(topic, message);
        }
    }

    /**
     * Result notices are posted to ActivityHelper's handler rather than run on the worker, since
     * they may show a toast.
     */
    private static void publish(String topic, MqttMessage message){
        try {
            mqttClient.publish(topic, message);
            ActivityHelper.getHandler().post(() -> notifySendSuccess(topic, message));
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(tag, "发送失败:", e);
            ActivityHelper.getHandler().post(() -> notifySendFailure(topic, message));
        }
    }


    /**
     * The entry point for sending. The publish, and any reconnect it needs, is queued on the
     * worker so the caller never blocks on network work.
     */
    public static void publishRobotMessage(String topic, MqttMessage message){
        mBackgroundHandler.post(() -> publishWithReconnect(topic, message));
    }

    /**
     * Any exception, such as no saved user or a failed or empty server response, is only logged.
     * The remaining steps are then skipped, and a later call starts again from whatever state was
     * reached.
     */
    private static synchronized void connectAndSubscribe() {
        try {
            Log.i(tag, "mqtt connectAndSubscribe----------->A "+mqttClient);
            if (userMqtt == null) {
                Log.i(tag, "mqtt connectAndSubscribe----------->B "+mqttClient);
                BasicMqttRequestVO vo = new BasicMqttRequestVO();
                vo.setMacAddress(APP.getUuid());
                Log.i(tag, "mqtt connectAndSubscribe----------->C "+mqttClient);
                // A blocking Retrofit call, so this method must not run on the main thread.
                Response response = ApiManager.getInstance().getMqtt(vo).execute();
                Log.i(tag, "mqtt connectAndSubscribe----------->D "+response);
                // Unchecked casts assume the body wraps a BasicMqttResponseVO. A null body throws
                // and is caught below.
                userMqtt = (BasicMqttResponseVO) ((ApiBaseResponse) response.body()).getData();

                Log.i(tag, "mqtt connectAndSubscribe----------->E "+response);
            }
            // getOption reads the credentials from the saved user, so they are stored and
            // persisted before options are built.
            SpManager.getUser().setMqttResponse(userMqtt);
            SpManager.set(SpManager.getUser());
            
            Log.i(tag, "mqtt connectAndSubscribe----------->F "+userMqtt);
            getOption();
            Log.i(tag, "mqtt connectAndSubscribe----------->G "+options);
            getClient();
            Log.i(tag, "mqtt connectAndSubscribe----------->H "+mqttClient);
            if (!mqttClient.isConnected()) {
                Log.i(tag, "mqtt connectAndSubscribe----------->I "+mqttClient.isConnected());
                long connnetStartime = System.currentTimeMillis();
                // A synchronous connect: it blocks until the broker accepts or it throws.
                mqttClient.connect(options);
                Log.i(tag, "mqtt "+"MQTT同步连接耗时:" + (System.currentTimeMillis() - connnetStartime) + "连接结果:" + mqttClient.isConnected());
            }
            subscribe();
        } catch (Exception e) {
            Log.i(tag, "mqtt Exception");
            Log.i(tag, e.getMessage());
        }
    }

    /**
     * Unlike asyncConnectAndSubscribe, this only queues a connect on the worker and returns at
     * once, leaving a connected client untouched. Several calls before the first connect finishes
     * queue several connects. The later ones find the client connected and only resubscribe.
     */
    public static void asyncConnect() {
        if(SpManager.getUser()==null){
            return;
        }
        try {
            synchronized (MqttHelper.class) {
                if (mqttClient == null || !mqttClient.isConnected()) {
                    mBackgroundHandler.post(MqttHelper::connectAndSubscribe);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the calling thread, so it blocks there.
     */
    public static void reconnectAndSubscribe() {
        connectAndSubscribe();
    }

    /**
     * Does nothing if no client was ever created. Otherwise teardown is queued behind any work
     * already posted, such as pending publishes, which run first.
     */
    public static void destroy() {
        if (mqttClient != null) {
            if(SpManager.getUser().getUserCode()!=null){
                userCode = SpManager.getUser().getUserCode();
            }
            mBackgroundHandler.post(MqttHelper::teardown);
        }
    }

    private static synchronized void teardown() {
        // Holds the class lock, so it waits for a connect in progress (asyncConnectAndSubscribe):
        // paho never returns from a connect whose client is disconnected meanwhile.
        // Unsubscribe needs a live connection, and close needs a disconnected one, so the order
        // matters.
        unsubscribe();
        disconnect();
        close();

        // Clearing these makes the next connect fetch new credentials and build new options and a
        // new client.
        options = null;
        userMqtt = null;
        mqttClient = null;
        // Runs last, because unsubscribe's topic list still reads the saved user and robots from
        // SpManager.
        SpManager.destroy();
    }

    /**
     * The user topic comes first, then one topic per saved robot; for example, two robots give
     * three topics.
     */
    private static String[] getTopicList() {
        ArrayList<String> lists = new ArrayList<>();
        lists.add(getUserCodeTopic());
        // Cleared right after use, so a code captured by destroy affects only this one list.
        userCode = null;

        List<String> robotCodeList = getRobotSendTopicList();
        if(CollectionHelper.isNotEmpty(robotCodeList)){
            lists.addAll(robotCodeList);
        }
        return lists.toArray(new String[0]);
    }

    /**
     * The code captured by destroy wins. Otherwise the saved user's code is used, which throws if
     * no user is saved.
     */
    private static String getUserCodeTopic() {
        String topic;
        if(StringUtils.isNotEmpty(userCode)){
            topic = MqttTopicManager.getUserBaseTopic(userCode);
        }else{
            topic = MqttTopicManager.getUserBaseTopic(SpManager.getUser().getUserCode());
        }
        return topic;
    }

    /**
     * Returns null rather than an empty list when no robots are saved, so callers must null-check.
     */
    public static List<String> getRobotSendTopicList() {
        List<BasicRobotResponseVO> robotList = SpManager.getAllRobotList();
        if(CollectionHelper.isNotEmpty(robotList)){
            ArrayList<String> lists = new ArrayList<>();
            for (BasicRobotResponseVO device : robotList) {
                String topic = MqttTopicManager.getRobotBaseTopic(device.getRobotCode());
                lists.add(topic);
            }
            return lists;
        }
        return null;
    }

    /**
     * The topic list is rebuilt from current saved data at call time, not taken from the last
     * subscribe.
     */
    public static void unsubscribe() {
        if (mqttClient != null) {
            try {
                mqttClient.unsubscribe(getTopicList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void disconnect() {
        if (mqttClient != null) {
            try {
                mqttClient.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a retained QoS 1 message carrying the saved user's token as JSON tagged "user". Being
     * retained, the broker keeps it as the topic's last value for later subscribers. This method
     * only builds the message and does not send it.
     */
    public static MqttMessage createUserLoginRetainMessage() {
        MqttUser mqttUser = new MqttUser();
        mqttUser.setTag("user");
        mqttUser.setToken(SpManager.getUser().getToken());
        MqttMessage userMqtt = new MqttMessage();
        userMqtt.setQos(1);
        userMqtt.setPayload(JSON.toJSONString(mqttUser).getBytes(StandardCharsets.UTF_8));
        userMqtt.setRetained(true);
        return userMqtt;
    }

    /**
     * Only users with the developer flag see anything: a log line and a short toast.
     */
    public static void notifySendFailure(String topic, MqttMessage message) {
        if (SpManager.getIsDeveloper()) {
            Log.i(tag, "MQTT发送结果:topic: %s, message: %s" + topic + new String(message.getPayload(), StandardCharsets.UTF_8));
            ToastHelper.showShort("send failure");
        }
    }



    /**
     * Called after the client's publish returns without throwing.
     */
    public static void notifySendSuccess(String topic, MqttMessage message) {
        if (SpManager.getIsDeveloper()) {
            Log.i(tag, "MQTT发送结果:topic: %s, message: %s" + topic + new String(message.getPayload(), StandardCharsets.UTF_8));
            ToastHelper.showShort("send success");
        }
    }
}
