/*
 * Shows a QR code and waits for a bind confirmation. onCreate records how many robots are stored
 * and renders a code made of the user code, the saved Wi-Fi name and the saved Wi-Fi password, one
 * per line. onBindSuccess, an override from BaseActivity, reacts to a "bind" message whose JSON
 * order equals Mqtt.BIND_SUCCESS: it shows a success toast and continues through ActivityHelper,
 * at most once per activity instance.
 */
package com.welrirel.domon.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.welrirel.domon.R;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.helper.ActivityHelper;
import com.welrirel.domon.helper.CollectionHelper;
import com.welrirel.domon.helper.StringHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.common.Mqtt;
import com.welrirel.domon.model.common.MqttOrder;
import com.welrirel.domon.model.common.MqttTag;
import com.welrirel.domon.model.common.QrCodeDTO;

import java.nio.charset.StandardCharsets;

public class QrCodeActivity extends BaseActivity{

    private ImageView ivLogo;
    /**
     * Robot count read in onCreate; stays 0 when the stored list is empty.
     */
    private int size=0;
    /**
     * Set on the first matching bind message, so repeated deliveries do not toast or navigate
     * again.
     */
    private boolean jumpSuccess=false;


    private void generatorQrCode() {
        QrCodeDTO qrCode = SpManager.get(QrCodeDTO.class);
        String code = SpManager.getUser().getUserCode();
        // Three lines, for example "U123\nhome-wifi\nsecret"; a null Wi-Fi field becomes the text
        // "null" through string concatenation.
        String content = code
                + "\n" + qrCode.getWifiUsername() + "\n" + qrCode.getWifiPassword();
        String utf8Str = new String(content.getBytes(), StandardCharsets.UTF_8);

        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            // Encodes into a 1200 by 1200 pixel bitmap; any encoding failure is caught and
            // reported with a short toast instead of ending the screen.
            ivLogo.setImageBitmap(barcodeEncoder.encodeBitmap(utf8Str, BarcodeFormat.QR_CODE, 1200, 1200));
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showShort("generate qr code failure");
        }
    }

    @Override
    public void onBindSuccess(MqttTag tag, String payload) {
        super.onBindSuccess(tag, payload);
        try {
            // Anything other than a "bind" tag with a non-blank payload is ignored; malformed JSON
            // throws into the catch below and is only printed.
            if ("bind".equals(tag.getTag()) && StringHelper.isNotBlank(payload)) {
                MqttOrder order = JSON.parseObject(payload, MqttOrder.class);
                if (order != null && Mqtt.BIND_SUCCESS.equals(order.getOrder())) {
                    if (!jumpSuccess) {
                        jumpSuccess = true;
                        ToastHelper.showLong(R.string.success);
                        ActivityHelper.getRobotListForMainActivity(QrCodeActivity.this);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_qr_code);

        // ivLogo must be looked up before generatorQrCode draws into it.
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        if (CollectionHelper.isNotEmpty(SpManager.getAllRobotList())) {
            this.size = SpManager.getAllRobotList().size();
        }
        generatorQrCode();
    }


}
