/*
 * Lets the user browse eye resources grouped into theme tabs, preview one on the two eye image
 * views, add it to or remove it from favorites, and send it to the current robot over MQTT.
 * onCreate caches views, wires click listeners and pager/tab listeners, then registers LiveData
 * observers and requests the theme list. The theme result builds tabItems and the pager adapter,
 * and later page changes fetch each tab's eye list only once. selectedEye (the previewed item),
 * selectedEyeId (the robot's eye as an order string) and favorResList decide highlight, favorite
 * icon and use-button state across all handlers. A background loop reconnects MQTT every three
 * seconds until onDestroy.
 */
package com.welrirel.domon.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.viewpager2.widget.ViewPager2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrirel.domon.R;
import com.welrirel.domon.adapter.EyePagerAdapter;
import com.welrirel.domon.adapter.data.EyeItemData;
import com.welrirel.domon.common.AppConstants;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;
import com.welrirel.domon.databinding.ActivityEyeBinding;
import com.welrirel.domon.fragment.EyeFragment;
import com.welrirel.domon.helper.LogHelper;
import com.welrirel.domon.helper.MqttHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.EyeTabItem;
import com.welrirel.domon.model.common.MqttOrder;
import com.welrirel.domon.model.request.res.BasicResRequestVO;
import com.welrirel.domon.model.request.res.BasicRobotOwnedRequestVO;
import com.welrirel.domon.model.request.res.BasicUserFavorRequestVO;
import com.welrirel.domon.model.response.res.BasicResResponseVO;
import com.welrirel.domon.model.response.res.BasicThemeResponseVO;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.network.model.HttpResp;
import com.welrirel.domon.utils.MqttTopicManager;
import com.welrirel.domon.view.MYTitleBar;
import com.welrirel.domon.view.dialog.MYDialog;
import com.welrirel.domon.viewmodel.EyeViewModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class EyeActivity extends BaseActivity<ActivityEyeBinding, EyeViewModel> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LinearLayout main;
    private List<EyeItemData> dataList;
    /**
     * Index 0 is always the "my" tab with an empty theme name, added first by setTheme.
     * eyeItemData caches each tab's loaded list, and an empty list means the tab has not been
     * loaded yet.
     */
    private ArrayList<EyeTabItem> tabItems; //Each Tab index in ViewPager2
    private EyePagerAdapter eyePagerAdapter;
    /**
     * Set by a list click, by showSelectedEye on a match, or by handleDefaultEyes after a jump.
     * While it is null, the use and favorite clicks return without doing anything.
     */
    private BasicResResponseVO selectedEye; //The selected eye
    /**
     * Holds the robot's current eye as the string form of an eye's MQTT order, so it is compared
     * with getMqttOrder().toString(). It starts from the robot's eyeId and may be null, which is
     * why each comparison checks it first.
     */
    private String selectedEyeId = "";
    private TextView tvUse;
    private ImageView ivEyelid;
    private ImageView ivBottomLeftEye;
    private ImageView ivBottomRightEye;
    /**
     * Stays null until the first favorites response arrives. After that, showFavor derives the
     * favorite icon from this list instead of from the item's own isFavor flag.
     */
    private ArrayList<BasicResResponseVO> favorResList;
    /**
     * Created on the first locked-eye click and reused for every later one.
     */
    private MYDialog myDialog = null;
    /**
     * The running use-timeout thread, if any. It is interrupted when a new use starts or when the
     * robot reports the chosen eye.
     */
    private Thread thread;
    private MYTitleBar titleBar;
    private View vLeft, vRight;

    /**
     * True when the screen was opened with an "eyeCode" extra. handleDefaultEyes consumes it once
     * and then clears it.
     */
    private boolean jump = false;
    private String tempEyeCode;
    private boolean havaEyeCode = false;
    private BasicRobotResponseVO currentRobot;
    /**
     * Read by runConnectLoop before each reconnect. onDestroy clears it so the loop stops posting
     * itself again.
     */
    private boolean threadRunning = true;

    private boolean mockSwich = true;

    /**
     * Must run before setListener, because setListener uses the cached titleBar. Both arrows start
     * out disabled.
     */
    private void findView() {
        main = findViewById(R.id.main);
        vLeft = findViewById(R.id.v_left);
        vRight = findViewById(R.id.v_right);
        tvUse = findViewById(R.id.tv_use);
        ivEyelid = findViewById(R.id.iv_eyelid);
        ivBottomLeftEye = findViewById(R.id.iv_bottom_left_eye);
        ivBottomRightEye = findViewById(R.id.iv_bottom_right_eye);
        titleBar = findViewById(R.id.titlebar);
        titleBar.setTitle(getResources().getString(R.string.eyes));
        setArrowState(false, false);
    }

    /**
     * Position 0 asks for the resources the current robot owns; any other position asks for the
     * resources of that tab's theme code. Both requests use resource type 1. The responses come
     * back through the observers registered in initData, and a current robot must be stored, since
     * its code is read directly.
     */
    private void getCurrentThemeEyes(int position) {
        if (position == 0) {
            BasicRobotOwnedRequestVO basicRobotOwnedRequestVO = new BasicRobotOwnedRequestVO();
            basicRobotOwnedRequestVO.setResType(1);
            basicRobotOwnedRequestVO.setRobotCode(SpManager.getCurrentRobot().getRobotCode());
            getViewModel().robotOwnedResList(basicRobotOwnedRequestVO);
        } else {
            EyeTabItem tabItem = tabItems.get(position);
            BasicResRequestVO basicResRequestVO = new BasicResRequestVO();
            basicResRequestVO.setResType(1);
            basicResRequestVO.setThemeCode(tabItem.getThemeCode());
            basicResRequestVO.setRobotCode(SpManager.getCurrentRobot().getRobotCode());
            getViewModel().postThemeResList(basicResRequestVO);
        }
    }

    /**
     * Needs tabItems and the adapter listeners from initViewData, because every observer below
     * writes into them. The theme request at the end starts the chain: handleThemeResult, then
     * setTheme, then page selections that load each tab.
     */
    private void initData() {
        currentRobot = SpManager.getCurrentRobot();
        selectedEyeId = currentRobot.getEyeId();

        // An "eyeCode" extra overrides the robot's eye, so the default list highlights that eye.
        // Example: robot eye "X" and extra "Y" make "Y" the highlighted item until
        // handleDefaultEyes restores "X".
        tempEyeCode = getIntent().getStringExtra("eyeCode");
        if (StringUtils.isNotEmpty(tempEyeCode)) {
            selectedEyeId = tempEyeCode;
            jump = true;
        }

        getViewModel().getOperateFavor().observe(this, this::handleFavorOperateResult);
        getViewModel().getUserFavorResList().observe(this, this::handleFavorResult);
        getViewModel().getData().observe(this, this::handleThemeResult);
        getViewModel().getResList().observe(this, this::handleEyesLoaded);
        getViewModel().getMyResList().observe(this, this::handleDefaultEyes);

        getViewModel().postEyeThemeList();

    }

    /**
     * Initialize data and UI
     */
    private void initViewData() {
        getBinding().titlebar.setTitle("");
        loading.setCancelable(false);
        tabItems = new ArrayList<>();
        dataList = new ArrayList<>();
        // The nested list holds the empty dataList as its only element and is not passed on in
        // this method.
        List<List<EyeItemData>> data = new ArrayList<>();
        data.add(dataList);
        // Swiping is disabled, so the page changes only when a tab is selected through the
        // mediator.
        getBinding().viewPager2.setUserInputEnabled(false);
        getBinding().viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                // Page 0 holds a fragment whose type decides its content. Type 2 refreshes
                // favorites every time it is shown; any other type behaves like a theme tab.
                if (position == 0) {
                    EyeFragment fragment = eyePagerAdapter.getFragments().get(0);
                    if (fragment.getType() == 2) {
                        postUserFavorResList();
                    } else {
                        // A tab whose cached list is non-empty sends no request and only hides the
                        // no-network layout. Example: going back to a theme tab that already
                        // loaded skips the network call.
                        if (tabItems.get(position) != null && !tabItems.get(position).eyeItemData.isEmpty()) {
                            showNoNetworkLayout(false);
                            return;
                        }
                        getCurrentThemeEyes(position);
                    }
                } else {
                    if (tabItems.get(position) != null && !tabItems.get(position).eyeItemData.isEmpty()) {
                        showNoNetworkLayout(false);
                        return;
                    }
                    getCurrentThemeEyes(position);
                }
            }
        });
        getBinding().tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Storing true under "selectedTheme" plus the theme code marks the theme
                        // as seen, which hides its red dot in the loop below and on later visits.
                        // Example: theme code "A1" uses the key "selectedThemeA1".
                        int position = tab.getPosition();
                        String key = "selectedTheme" + tabItems.get(position).getThemeCode();
                        SpManager.setBoolean(key, true);
                        // 遍历所有标签，更新图标逻辑
                        for (int i = 0; i < tabItems.size(); i++) {
                            // If any tab view is missing, the whole handler returns here and skips
                            // the list refresh at the end.
                            TabLayout.Tab currentTab = getBinding().tabLayout.getTabAt(i);
                            if (currentTab == null) {
                                return;
                            }
                            EyeTabItem item = tabItems.get(i);

                            // An empty theme name marks the icon tab, whose drawable is swapped.
                            // Text tabs instead change their text color and red dot.
                            if (StringUtils.isEmpty(item.themeName)) {
                                TabLayout.TabView tabView = currentTab.view;
                                ImageView icon = tabView.findViewById(R.id.tabIcon);
                                // 根据是否选中加载不同图标
                                if (i == position) {
                                    icon.setImageResource(R.drawable.eye_my_selected);
                                } else {
                                    icon.setImageResource(R.drawable.eye_my);
                                }
                            } else {
                                TabLayout.TabView tabView = currentTab.view;
                                TextView icon = tabView.findViewById(R.id.tabText);
                                if (i == position) {
                                    icon.setTextColor(getColor(R.color.black_common));
                                } else {
                                    icon.setTextColor(getColor(R.color.black_common40));
                                }
                                boolean themeSelected = SpManager.getBoolean("selectedTheme" + item.getThemeCode());
                                View redDot = tabView.findViewById(R.id.iv_red_dot);
                                // The red dot shows only while themeSelected is false for this theme's key,
                                // meaning the theme was never selected.
                                if (themeSelected) {
                                    redDot.setVisibility(View.GONE);
                                } else {
                                    redDot.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // After restyling, the shown list is refreshed. showSelectedEye runs with
                        // showEye false so the eye being previewed stays highlighted when it
                        // appears in this tab, and the cached list is pushed to that page's
                        // fragment.
                        if (position == 0) {
                            EyeFragment fragment = eyePagerAdapter.getFragments().get(0);
                            if (fragment.getType() == 2) {
                                fragment.showRecyclerView();
                            } else {
                                showSelectedEye(tabItems.get(0).eyeItemData, false);
                                eyePagerAdapter.notifyRecyclerView(0, tabItems.get(0).eyeItemData);
                            }
                        } else {
                            showSelectedEye(tabItems.get(position).eyeItemData, false);
                            eyePagerAdapter.notifyRecyclerView(position, tabItems.get(position).eyeItemData);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }

                }
        );
    }

    /**
     * Marks the eye as selected and shows its images and name
     */
    private boolean isHaveSelectedEye(BasicResResponseVO basicResResponseVO) {
        // Flags the item, loads its image into both eyes and shows its name. It always returns
        // true, so the found flag in showSelectedEye becomes true on any match.
        basicResResponseVO.setSelected(true);
        // URLs containing "gif" get a separate Glide request for each ImageView. Other images are
        // fetched once into a CustomTarget that puts the same drawable into both views.
        if (basicResResponseVO.appResEye.contains("gif")) {
            Glide.with(this).load(new GlideUrl(basicResResponseVO.appResEye, AppConstants.INSTANCE.getREFERER())).into(getBinding().ivLeftEye);
            Glide.with(this).load(new GlideUrl(basicResResponseVO.appResEye, AppConstants.INSTANCE.getREFERER())).into(getBinding().ivRightEye);
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                    .load(new GlideUrl(basicResResponseVO.appResEye, AppConstants.INSTANCE.getREFERER()));
            requestBuilder.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    getBinding().ivLeftEye.setImageDrawable(resource);
                    getBinding().ivRightEye.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        getBinding().tvEyeName.setText(basicResResponseVO.getResName());
        return true;
    }

    /**
     * Handles the result of an add or remove favorite request, showing the loading dialog while it
     * runs.
     */
    void handleFavorOperateResult(LiveDataStateModel liveDataState) {
        if (liveDataState instanceof LiveDataStateModel.Loading) {
            loading.show();
            System.out.println("ShowLoading");
        } else if (liveDataState instanceof LiveDataStateModel.Error) {
            showNoNetworkLayout(true);
            loading.dismiss();
            String message = ((LiveDataStateModel.Error) liveDataState).getException().getMessage();
            System.out.println("ShowError " + message);
        } else if (liveDataState instanceof LiveDataStateModel.Success) {
            showNoNetworkLayout(false);
            loading.dismiss();
            HttpResp data = (HttpResp) ((LiveDataStateModel.Success) liveDataState).getData();
            // Only a response code of "0" counts as success. The icon state from before the
            // request picks the toast: onCollectClick sends 2 when the icon is selected, which is
            // the case reported as unfavorite. The icon is then flipped and favorites are
            // reloaded.
            if (data != null && Objects.equals(data.getCode(), "0")) {
                boolean preFavor = getBinding().ivCollect.isSelected();
                if (preFavor) {
                    ToastHelper.showShort(getString(R.string.unfavorite_success));
                } else {
                    ToastHelper.showShort(getString(R.string.favorite_success));
                }
                getBinding().ivCollect.setSelected(!preFavor);
                postUserFavorResList();
            } else {
                ToastHelper.showLong(R.string.request_failure);
            }
        }
    }

    /**
     * Unlike the other handlers, loading the favorites shows no loading dialog.
     */
    void handleFavorResult(LiveDataStateModel liveDataState) {
        if (liveDataState instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (liveDataState instanceof LiveDataStateModel.Error) {
            showNoNetworkLayout(true);
            String message = ((LiveDataStateModel.Error) liveDataState).getException().getMessage();
            System.out.println("ShowError " + message);
        } else if (liveDataState instanceof LiveDataStateModel.Success) {
            showNoNetworkLayout(false);
            HttpResp data = (HttpResp) ((LiveDataStateModel.Success) liveDataState).getData();
            if (data != null && data.getData() != null) {
                // The response is cast straight to an ArrayList of resources. The previewed eye is
                // then re-marked in it and the list is handed to the adapter for the favorites
                // page.
                favorResList = (ArrayList<BasicResResponseVO>) data.getData();
                showSelectedEye(favorResList, false);
                eyePagerAdapter.userFavorResList(favorResList);
            } else {
                ToastHelper.showLong(R.string.request_failure);
            }
        }
    }

    /**
     * Builds the tabs from the theme list once it arrives.
     */
    void handleThemeResult(LiveDataStateModel liveDataState) {
        if (liveDataState instanceof LiveDataStateModel.Loading) {
            loading.show();
            System.out.println("ShowLoading");
        } else if (liveDataState instanceof LiveDataStateModel.Error) {
            showNoNetworkLayout(true);
            loading.dismiss();
            String message = ((LiveDataStateModel.Error) liveDataState).getException().getMessage();
            System.out.println("ShowError " + message);
        } else if (liveDataState instanceof LiveDataStateModel.Success) {
            showNoNetworkLayout(false);
            loading.dismiss();
            HttpResp data = (HttpResp) ((LiveDataStateModel.Success) liveDataState).getData();
            if (data != null && data.getData() != null) {
                // setTheme appends to tabItems without clearing it; onRefreshClick re-requests
                // themes only while tabItems is still empty.
                setTheme((List<BasicThemeResponseVO>) data.getData());
            } else {
                ToastHelper.showLong(R.string.request_failure);
            }
        }
    }

    /**
     * Handles a theme tab's eye list. Unlike the other handlers, a null payload shows no failure
     * toast.
     */
    void handleEyesLoaded(LiveDataStateModel liveDataState) {
        if (liveDataState instanceof LiveDataStateModel.Loading) {
            loading.show();
            System.out.println("ShowLoading");
        } else if (liveDataState instanceof LiveDataStateModel.Error) {
            showNoNetworkLayout(true);
            loading.dismiss();
            String message = ((LiveDataStateModel.Error) liveDataState).getException().getMessage();
            System.out.println("ShowError " + message);
        } else if (liveDataState instanceof LiveDataStateModel.Success) {
            showNoNetworkLayout(false);
            loading.dismiss();
            HttpResp data = (HttpResp) ((LiveDataStateModel.Success) liveDataState).getData();
            if (data != null && data.getData() != null) {
                List<BasicResResponseVO> resList = (List<BasicResResponseVO>) data.getData();
                showSelectedEye(resList, false);
                // The list is filed under whatever page is current when the response arrives, not
                // under the position that was requested.
                tabItems.get(getBinding().viewPager2.getCurrentItem()).eyeItemData = (ArrayList<BasicResResponseVO>) resList;
                eyePagerAdapter.notifyRecyclerView(getBinding().viewPager2.getCurrentItem(), tabItems.get(getBinding().viewPager2.getCurrentItem()).eyeItemData);
            }
        }
    }

    /**
     * Handles the "my" tab's owned-eye list. Unlike the theme handlers, it never shows or hides
     * the no-network layout.
     */
    void handleDefaultEyes(LiveDataStateModel liveDataState) {
        if (liveDataState instanceof LiveDataStateModel.Loading) {
            loading.show();
            System.out.println("ShowLoading");
        } else if (liveDataState instanceof LiveDataStateModel.Error) {
            loading.dismiss();
            String message = ((LiveDataStateModel.Error) liveDataState).getException().getMessage();
            System.out.println("ShowError " + message);
        } else if (liveDataState instanceof LiveDataStateModel.Success) {
            loading.dismiss();
            HttpResp data = (HttpResp) ((LiveDataStateModel.Success) liveDataState).getData();
            if (data != null && data.getData() != null) {
                List<BasicResResponseVO> resList = (List<BasicResResponseVO>) data.getData();
                tabItems.get(0).eyeItemData = (ArrayList<BasicResResponseVO>) resList;
                // Passing showEye true matches items against selectedEyeId, so the robot's current
                // eye, or the jumped-to eye, is highlighted and the use button is set.
                showSelectedEye(resList, true);
                eyePagerAdapter.notifyRecyclerView(0, (ArrayList<BasicResResponseVO>) resList);
                // After a jump has highlighted the requested eye, selectedEyeId goes back to the
                // robot's real eye and the use button is enabled, so the requested eye can be
                // applied. The loop keeps the last item whose isSelected flag is set.
                if (jump) {
                    currentRobot = SpManager.getCurrentRobot();
                    selectedEyeId = currentRobot.getEyeId();
                    getBinding().tvUseIt.setBackgroundResource(R.drawable.bg_purple_corner44);
                    getBinding().tvUseIt.setEnabled(true);
                    jump = false;
                    for (BasicResResponseVO eye : resList) {
                        if (eye.isSelected) {
                            selectedEye = eye;
                        }
                    }
                }
            }
        }
    }

    /**
     * Click to add or remove the selected eye from favorites
     */
    private void onCollectClick(View v) {
        // Nothing happens until some eye has been previewed.
        if (selectedEye == null) {
            return;
        }
        BasicUserFavorRequestVO basicUserFavorRequestVO = new BasicUserFavorRequestVO();
        basicUserFavorRequestVO.resCode = selectedEye.resCode;
        basicUserFavorRequestVO.setIsAddOrRemove(getBinding().ivCollect.isSelected() ? 2 : 1);
        getViewModel().operateFavor(basicUserFavorRequestVO);
    }

    /**
     * Reload after a failed request
     */
    private void onRefreshClick(View v) {
        // If the theme list never loaded, it is requested again; otherwise only the current tab's
        // eye list is reloaded.
        if (tabItems == null || tabItems.isEmpty()) {
            getViewModel().postEyeThemeList();
        } else {
            getCurrentThemeEyes(getBinding().viewPager2.getCurrentItem());
        }
    }

    /**
     * Back to the previous page
     */
    void onCloseClick(View v) {
        finish();
    }

    /**
     * Back to the previous page with result code 100
     */
    void onBackWithResult(View view) {
        // Used as the confirm action of the locked-eye dialog, so the caller receives result code
        // 100 with an empty intent.
        Intent intent = new Intent();
        setResult(100, intent);
        finish();
    }

    /**
     * Click to use it
     */
    private void onUseClick(View v) {
        // A locked eye opens the dialog instead. An unlocked eye is sent only when the stored
        // robot is connected and its sleeping value is not 1.
        if (selectedEye == null) {
            return;
        }
        if (selectedEye.isUnlocked) {
            if (SpManager.getCurrentRobot() != null && SpManager.getCurrentRobot().isConnected()) {
                //Determine whether the current status is sleeping
                Integer sleep = SpManager.getCurrentRobot().getSleeping();
                if (null != sleep && sleep == 1) {
                    ToastHelper.showLong(R.string.sleep_unable_change);
                    return;
                }
                //Issue instructions
                toUse(selectedEye);
            } else {
                ToastHelper.showShort(getString(R.string.welrirel_disconnected));
                return;
            }
        } else {
            if (myDialog == null) {
                myDialog = new MYDialog(EyeActivity.this);
                myDialog.setConformListener(this::onBackWithResult);
            }
            myDialog.show();
        }
    }

    /**
     * Selects the clicked eye and updates the preview
     */
    void applySelectedEyeFromList(BasicResResponseVO selectedEyeTemp, int pos) {
        // Registered on fragment 0 as its second click listener. Apart from the Glide context, it
        // does the same steps as applySelectedEye.
        selectedEye = selectedEyeTemp;
        getBinding().ivCollect.setSelected(selectedEye.isFavor);
        // The use button is disabled when the clicked eye's order string equals the robot's eye,
        // and enabled otherwise. If selectedEyeId is null, the button keeps its current state.
        String eye = selectedEye.getMqttOrder().toString();

        if (selectedEyeId != null) {
            if (selectedEyeId.equals(eye)) {
                getBinding().tvUseIt.setBackgroundResource(R.drawable.bg_black20_corner44);
                getBinding().tvUseIt.setEnabled(false);
            } else {
                getBinding().tvUseIt.setBackgroundResource(R.drawable.bg_purple_corner44);
                getBinding().tvUseIt.setEnabled(true);
            }
        }
        if (selectedEye.appResEye.contains("gif")) {
            Glide.with(this).load(new GlideUrl(selectedEye.appResEye, AppConstants.INSTANCE.getREFERER())).into(getBinding().ivLeftEye);
            Glide.with(this).load(new GlideUrl(selectedEye.appResEye, AppConstants.INSTANCE.getREFERER())).into(getBinding().ivRightEye);
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                    .load(new GlideUrl(selectedEye.appResEye, AppConstants.INSTANCE.getREFERER()));
            requestBuilder.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    getBinding().ivLeftEye.setImageDrawable(resource);
                    getBinding().ivRightEye.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        getBinding().tvEyeName.setText(selectedEye.getResName());
        // Once favorites are known, the icon follows favorResList, replacing the isFavor value set
        // above.
        if (favorResList != null) {
            showFavor();
        }

    }

    void applySelectedEye(BasicResResponseVO selectedEyeTemp, int pos) {
        // Registered on every fragment by setTheme. It previews the clicked eye and sets the use
        // button and favorite icon the same way as applySelectedEyeFromList.
        selectedEye = selectedEyeTemp;
        getBinding().ivCollect.setSelected(selectedEye.isFavor);
        String eye = selectedEye.getMqttOrder().toString();

        if (selectedEyeId != null) {
            if (selectedEyeId.equals(eye)) {
                getBinding().tvUseIt.setBackgroundResource(R.drawable.bg_black20_corner44);
                getBinding().tvUseIt.setEnabled(false);
            } else {
                getBinding().tvUseIt.setBackgroundResource(R.drawable.bg_purple_corner44);
                getBinding().tvUseIt.setEnabled(true);
            }
        }

        if (selectedEye.appResEye.contains("gif")) {
            Glide.with(EyeActivity.this).load(new GlideUrl(selectedEye.appResEye, AppConstants.INSTANCE.getREFERER())).into(getBinding().ivLeftEye);
            Glide.with(EyeActivity.this).load(new GlideUrl(selectedEye.appResEye, AppConstants.INSTANCE.getREFERER())).into(getBinding().ivRightEye);
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(EyeActivity.this)
                    .load(new GlideUrl(selectedEye.appResEye, AppConstants.INSTANCE.getREFERER()));
            requestBuilder.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    getBinding().ivLeftEye.setImageDrawable(resource);
                    getBinding().ivRightEye.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        getBinding().tvEyeName.setText(selectedEye.getResName());
        if (favorResList != null) {
            showFavor();
        }

    }

    /**
     * Requests the current robot's favorites. It runs when the type-2 page is shown and after each
     * successful favorite toggle.
     */
    public void postUserFavorResList() {
        BasicResRequestVO basicResRequestVO = new BasicResRequestVO();
        basicResRequestVO.setRobotCode(SpManager.getCurrentRobot().robotCode);
        getViewModel().userFavorResList(basicResRequestVO);
    }

    /**
     * Every item gets its selected flag set or cleared. With showEye true, items are matched
     * against the robot's eye id; with showEye false, against the previewed eye's order, so a tab
     * switch keeps the same eye highlighted. If several items match, the last becomes selectedEye.
     * Example: orders [3, 7, 9] with selectedEyeId "7" highlight and preview 7, and disable the
     * use button.
     */
    public void showSelectedEye(List<BasicResResponseVO> eyeItemData, boolean showEye) {
        boolean found = false; // Whether the selected eye is found
        for (BasicResResponseVO basicResResponseVO : eyeItemData) {
            boolean isMatched;
            if (showEye) {
                isMatched = basicResResponseVO.getMqttOrder().toString().equals(selectedEyeId);
            } else {
                if (selectedEye != null) {
                    isMatched = basicResResponseVO.getMqttOrder().toString().equals(selectedEye.getMqttOrder().toString());
                } else {
                    // With no previewed eye and showEye false, nothing matches and every item is
                    // unselected.
                    isMatched = false;
                }
            }

            if (isMatched) {
                found = isHaveSelectedEye(basicResResponseVO);
                selectedEye = basicResResponseVO;
                if (favorResList != null) {
                    showFavor();
                } else {
                    // Before favorites load, the icon comes from the item's own flag.
                    getBinding().ivCollect.setSelected(basicResResponseVO.isFavor);
                }
            } else {
                basicResResponseVO.setSelected(false);
            }
        }

        // Update the button state based on whether the selected eye is found
        if (showEye) {
            // The button is only changed in showEye mode. It is grey and disabled when the robot's
            // eye is in the list, and enabled when it is not.
            if (found) {
                getBinding().tvUseIt.setBackgroundResource(R.drawable.bg_black20_corner44);
                getBinding().tvUseIt.setEnabled(false);
            } else {
                getBinding().tvUseIt.setBackgroundResource(R.drawable.bg_purple_corner44);
                getBinding().tvUseIt.setEnabled(true);
            }
        }
        havaEyeCode = false;
    }

    /**
     * Bind the View of the TabLayout
     */
    void bindTabView(TabLayout.Tab tab, int position) {
        // Get the corresponding tab data
        EyeTabItem item = tabItems.get(position);

        // The "my" tab, which has an empty name, gets the image layout with its icon resource;
        // theme tabs get the text layout. The layouts are inflated without a parent and then
        // attached as the tab's custom view.
        if (StringUtils.isEmpty(item.getThemeName())) {
            // Load the layout as the Tab selected icon
            View customView = LayoutInflater.from(this)
                    .inflate(R.layout.eye_image_tab, null);
            ImageView imageView = customView.findViewById(R.id.tabIcon);

            // Set the icon
            imageView.setImageResource(item.getIconResId());
            // Bind the custom View to the Tab
            tab.setCustomView(customView);
        } else {

            // Load the layout as the Tab's text
            View customView = LayoutInflater.from(this)
                    .inflate(R.layout.eye_text_tab, null);
            TextView textView = customView.findViewById(R.id.tabText);
            // Set the text
            textView.setText(item.getThemeName());
            // Bind the custom View to the Tab
            tab.setCustomView(customView);
        }
    }

    /**
     * Posts the loop onto the base class's background handler, so the sleep does not block the
     * main thread.
     */
    private void startAsyncConnectAndSubscribe() {
        //Resubscribe after disconnection and reconnect
        mBackgroundHandler.post(this::runConnectLoop);
    }

    void runConnectLoop() {
        try {
            // Each run sleeps three seconds, reconnects and subscribes, then posts itself again,
            // repeating about every three seconds while threadRunning is true. Any exception,
            // including an interrupt, is logged and ends the loop because nothing is reposted.
            Thread.sleep(3000);
            if (threadRunning) {
                MqttHelper.asyncConnectAndSubscribe();
                startAsyncConnectAndSubscribe();
            }
        } catch (Exception e) {
            LogHelper.e(e.getMessage());
        }
    }

    private void toUse(BasicResResponseVO basicResResponseVO) {
        try {
            // The loading dialog stays up until either the timeout thread or onShowCurrentRobot
            // dismisses it. Starting a new use interrupts the previous timeout.
            loading.show();
            if (thread != null) {
                thread.interrupt();
            }
            thread = new Thread(this::onUseTimeout);
            thread.start();
            MqttOrder mqttOrder = new MqttOrder();
            // The order is tagged "eye" and carries the resource zip, size and MD5. It is sent as
            // UTF-8 JSON with QoS 1 to the current robot's eye control topic.
            mqttOrder.setTag("eye");
            mqttOrder.setOrder(basicResResponseVO.getMqttOrder());
            mqttOrder.setResZip(basicResResponseVO.getRobotResZip());
            mqttOrder.setResSize(basicResResponseVO.getRobotResSize());
            mqttOrder.setResMd5(basicResResponseVO.getRobotResMd5());

            MqttMessage mqttMessage = new MqttMessage();
            mqttMessage.setQos(1);
            mqttMessage.setPayload(JSON.toJSONString(mqttOrder).getBytes(StandardCharsets.UTF_8));
            MqttHelper.publishRobotMessage(MqttTopicManager.getRobotCtrlEyeTagTopic(SpManager.getCurrentRobot().getRobotCode()), mqttMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void onUseTimeout() {
        // A thread interrupted before it starts does nothing. An interrupt during the ten-second
        // sleep skips the dismiss and the retry toast, which is how a confirmation from the robot
        // cancels the timeout.
        if (!Thread.currentThread().isInterrupted()) {
            try {
                // Wait for 10 seconds
                Thread.sleep(10000);
                // Close the progress bar
                loading.dismiss();
                // Pop up toast
                ToastHelper.showLong(R.string.please_try_again);
            } catch (InterruptedException e) {
                // Restore the interrupted state
                Thread.currentThread().interrupt();
            }
        }
    }

    private void setArrowState(boolean leftEnabled, boolean rightEnabled) {
        vLeft.setEnabled(leftEnabled);
        vRight.setEnabled(rightEnabled);
    }

    /**
     * Set the monitoring of some views
     */
    private void setListener() {
        // Runs after findView, since titleBar must already be cached.
        getBinding().ivCollect.setOnClickListener(this::onCollectClick);
        getBinding().includeNoNetwork.flBg.setOnClickListener(this::onRefreshClick);
        titleBar.setOnTitleClickListener(this::onCloseClick);
        getBinding().tvUseIt.setOnClickListener(this::onUseClick);
    }

    private void setTheme(List<? extends BasicThemeResponseVO> eyeThemeList) {
        // Tab 0 is the "my" tab with an empty name and the eye_my icon. Each theme then adds one
        // tab, so there are themes plus one tabs.
        EyeTabItem eyeTabItem = new EyeTabItem("", R.drawable.eye_my, new ArrayList<BasicResResponseVO>());
        tabItems.add(eyeTabItem);
        for (int i = 0; i < eyeThemeList.size(); i++) {
            BasicThemeResponseVO basicThemeResponseVO = eyeThemeList.get(i);
            eyeTabItem = new EyeTabItem(
                    basicThemeResponseVO.getThemeName(),
                    basicThemeResponseVO.getThemeCode(),
                    basicThemeResponseVO.getThemeAvatar(),
                    basicThemeResponseVO.getOnShelfTime(),
                    basicThemeResponseVO.getOnShelfTimestamp(),
                    0,
                    new ArrayList<BasicResResponseVO>()
            );
            tabItems.add(eyeTabItem);
        }
        // The adapter receives selectedEyeId. Fragment 0 gets the second click listener, and every
        // fragment gets applySelectedEye as its main listener.
        eyePagerAdapter = new EyePagerAdapter(this, tabItems, selectedEyeId);
        ArrayList<EyeFragment> fragments = eyePagerAdapter.getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(0).setOnEyeItemClickListener2(this::applySelectedEyeFromList);
            fragments.get(i).setOnEyeItemClickListener(this::applySelectedEye);
        }
        getBinding().viewPager2.setAdapter(eyePagerAdapter);
        // Attaching the mediator creates one tab per page and binds each tab's view through
        // bindTabView.
        new TabLayoutMediator(
                getBinding().tabLayout,
                getBinding().viewPager2,
                this::bindTabView
        ).attach();
    }

    /**
     * Favorites are matched by equal mqttOrder values. Callers run this only after favorResList is
     * set and selectedEye is assigned.
     */
    private void showFavor() {
        boolean found = false;
        for (int i = 0; i < favorResList.size(); i++) {
            if (selectedEye.mqttOrder.equals(favorResList.get(i).mqttOrder)) {
                getBinding().ivCollect.setSelected(true);
                found = true;
                break;
            }
        }
        if (!found) {
            getBinding().ivCollect.setSelected(false);
        }
    }

    private void showNoNetworkLayout(boolean value) {
        // The no-network layout and the pager are always shown one at a time.
        getBinding().includeNoNetwork.flBg.setVisibility(value ? View.VISIBLE : View.GONE);
        getBinding().viewPager2.setVisibility(value ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: views are cached before listeners use them, and tabItems is created
        // before the observers in initData can fill it.
        super.onCreate(savedInstanceState);
        findView();
        setListener();
        initViewData();
        initData();

        threadRunning = true;
        startAsyncConnectAndSubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the reconnect loop from posting itself again; a run that is already sleeping still
        // finishes its wait first.
        threadRunning = false;
    }

    @Override
    public void onShowCurrentRobot() {
        // Re-reads the robot's eye and compares it with the previewed eye. On a match, the use is
        // treated as done: the button is disabled, loading is dismissed and the timeout thread is
        // interrupted so no retry toast appears. Otherwise the button is enabled.
        if (selectedEye == null) {
            return;
        }
        currentRobot = SpManager.getCurrentRobot();
        selectedEyeId = currentRobot.getEyeId();
        String eye = selectedEye.getMqttOrder().toString();
        if (selectedEyeId != null) {
            if (selectedEyeId.equals(eye)) {
                getBinding().tvUseIt.setBackgroundResource(R.drawable.bg_black20_corner44);
                getBinding().tvUseIt.setEnabled(false);
                loading.dismiss();
                if (thread != null) {
                    thread.interrupt();
                }
            } else {
                getBinding().tvUseIt.setBackgroundResource(R.drawable.bg_purple_corner44);
                getBinding().tvUseIt.setEnabled(true);
            }
        }
        LogHelper.i("", "");
    }
}
