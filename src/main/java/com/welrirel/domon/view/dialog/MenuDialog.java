/*
 * Builds a dialog that lists robots, with a title and an add-device row. Each row shows a name
 * plus switch and unpair actions. The constructor inflates the layout and wires the fixed clicks;
 * callers then chain the setters, and show() applies the title and adapter, picks gravity and
 * animation from the position, and hands the root view to create. Row clicks reach the inner
 * ViewHolder through MenuItemClickListener. Switching cancels the dialog and posts a switch event.
 * Unpairing cancels it and opens a confirm dialog whose confirm button posts an unbind event.
 */
package com.welrirel.domon.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welrirel.domon.R;
import com.welrirel.domon.activity.WifiActivity;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.manager.EventBusManager;
import com.welrirel.domon.manager.SpManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * a generic menu dialog
 */
public class MenuDialog extends BaseDialog<MenuDialog> {

    private String title;

    private TextView tv_title;

    private ListView listView;

    /**
     * Starts empty. setMenu may replace it with null, which setView tolerates by setting no
     * adapter.
     */
    private List<Menu> allMenu = new ArrayList<>();


    private Position position = Position.BOTTOM;

    private View rootView;

    public static class Menu {
        public String name;
        public int background;
        public boolean connected;

        public String robotCode;

        public String sn;
    }

    public MenuDialog(Activity activity) {
        super(activity);

        rootView = View.inflate(mActivity, R.layout.dialog_menu, null);
        tv_title = rootView.findViewById(R.id.tv_title);
        listView = rootView.findViewById(R.id.listView);
        ll_container = rootView.findViewById(R.id.ll_container);
        ll_add_device=rootView.findViewById(R.id.ll_add_device);


        // Clicking either the title strip or the title text dismisses the dialog; kinds 0 and 1
        // route to the two dismiss methods below.
        this.rootView.findViewById(R.id.fl_title_line).setOnClickListener(new MenuDialogClickListener(this, 0));
        this.tv_title.setOnClickListener(new MenuDialogClickListener(this, 1));

        // Kind 10 casts the target to Activity and starts WifiActivity from it, so the add-device
        // row opens the Wi-Fi screen.
        ll_add_device.setOnClickListener(new MultiTargetClickListener(activity,10));

    }
    private LinearLayout ll_container, ll_add_device;

    void dismissOnTitleLineClick(View view) {
        dismiss();
    }

    void dismissOnTitleClick(View view) {
        dismiss();
    }

    public LinearLayout getContainerView(){
        return ll_container;
    }

    public ListView getListView() {
        return listView;
    }

    public TextView getTitleView() {
        return tv_title;
    }

    public enum Position {
        BOTTOM,
        CENTER,
        TOP
    }

    public MenuDialog setMenu(List<Menu> allMenu) {
        this.allMenu = allMenu;
        return this;
    }


    public MenuDialog setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        if (listView != null) {
            listView.setOnItemClickListener(listener);
        }
        return this;
    }


    public MenuDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    public MenuDialog setTitleText(String s) {
        title = s;
        return this;
    }

    /**
     * Runs on every show(), so the title and list reflect the latest setter values. A null or
     * empty title hides the title view.
     */
    private void setView() {
        /**title**/
        {
            tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }

        /**menu list**/
        {
            // A null or empty list sets no adapter, which leaves any adapter from an earlier
            // show() in place.
            if (allMenu != null && allMenu.size() > 0) {
                listView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return allMenu.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return allMenu.get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        Menu menu = allMenu.get(position);

                        ViewHolder holder = null;
                        // A fresh row builds a ViewHolder that wires its buttons to that row's
                        // Menu. A recycled row keeps its old holder, so unpair and switch are
                        // rewired here to the Menu now at this position; otherwise the clicks
                        // would act on the robot the row first showed.
                        if (convertView == null) {
                            convertView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_menu_item, null);
                            holder = new ViewHolder(convertView, allMenu.get(position));
                            convertView.setTag(holder);
                        } else {
                            holder = (ViewHolder) convertView.getTag();
                            holder.tv_unpair.setOnClickListener(new MenuItemClickListener(holder, menu, 0));
                            holder.tv_switch.setOnClickListener(new MenuItemClickListener(holder, menu, 1));
                        }

                        holder.tv_robot_name.setText(menu.name);

                        // The robot stored as current in SpManager shows the current-device marker
                        // instead of the switch button, so it cannot be switched to again.
                        if (menu.robotCode.equals(SpManager.getCurrentRobot().robotCode)) {
                            holder.tv_switch.setVisibility(View.GONE);
                            holder.ll_current_device.setVisibility(View.VISIBLE);

                        } else {
                            holder.tv_switch.setVisibility(View.VISIBLE);
                            holder.ll_current_device.setVisibility(View.GONE);
                        }


                        return convertView;
                    }
                });


            }
        }
    }

    /**
     * A non-static inner class, so its handlers can call the dialog's cancel, getContext and
     * showNewConfirmDialog directly.
     */
    public class ViewHolder {
        private TextView tv_switch;
        private TextView tv_unpair;
        public TextView tv_robot_name;
        private TextView tv_reconnect;
        private LinearLayout ll_current_device;


        public ViewHolder(View view, Menu menu) {
            tv_robot_name = view.findViewById(R.id.tv_robot_name);
            tv_switch = view.findViewById(R.id.tv_switch);
            tv_unpair = view.findViewById(R.id.tv_unpair);
            tv_reconnect = view.findViewById(R.id.tv_reconnect);
            ll_current_device = view.findViewById(R.id.ll_current_device);
            // Reconnect does not depend on the row's Menu, so it is wired once and needs no
            // rewiring when the row is recycled.
            tv_reconnect.setOnClickListener(new MultiTargetClickListener(this,0));
            tv_unpair.setOnClickListener(new MenuItemClickListener(this,menu,0));
            tv_switch.setOnClickListener(new MenuItemClickListener(this,menu,1));
        }

        void openWifiFromItem(View v) {
            getContext().startActivity(new Intent(getContext(),
                    WifiActivity.class));
        }

        /**
         * Cancels the menu first, so only the confirmation stays on screen.
         */
        void unbindRobot(Menu menu, View vw) {
            cancel();
            showNewConfirmDialog(menu.robotCode,menu.name);

        }



        /**
         * Closes the menu, toasts success and posts the chosen robot's code. The actual switch is
         * left to subscribers on the default EventBus.
         */
        void switchRobot(Menu menu, View vww) {
            cancel();
            ToastHelper.showShort(R.string.switch_success);
            EventBus.getDefault().post(new EventBusManager.RobotSwitchEvent(menu.robotCode));

        }



    }
    /**
     * Created on the first unbind request and then reused; later requests only replace its title
     * and confirm listener.
     */
    private MYDialog myDialog;
    private void showNewConfirmDialog(String robotCode,String nickName) {
        if (myDialog == null) {
            myDialog = new MYDialog(mActivity);
            myDialog.setConformBtnText(mActivity.getString(R.string.confirm));
            myDialog.setContentText("");
        }
        // The unbind_tips string is formatted with this robot's nickname. The confirm button
        // goes through ParamClickListener kind 3 to confirmUnbindRobot with this robot's code.
        myDialog.setTitleText(String.format(mActivity.getString(R.string.unbind_tips), nickName));
        myDialog.setConformListener(new ParamClickListener(3,this,robotCode));
        myDialog.show();
    }
    /**
     * Reached only through the confirm button set in showNewConfirmDialog, so myDialog is already
     * built here.
     */
    void confirmUnbindRobot(String robotCode,View s) {
        myDialog.dismiss();
        ToastHelper.showShort(R.string.unbind_success);
        EventBus.getDefault().post(new EventBusManager.RobotUnbindEvent(robotCode,false));
    }




    @Override
    public void show() {
        setView();

        // BOTTOM and TOP anchor the window to that edge, stretch it across the width and use a
        // matching animation style. CENTER changes neither.
        if (position == Position.BOTTOM) {
            setWindowAnimation(R.style.DialogBottom);
            setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        } else if (position == Position.TOP) {
            setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL);
            setWindowAnimation(R.style.DialogTop);
        }

        // setView has already run, so the title and adapter are in place before the root view is
        // handed to create.
        create(rootView);
        super.show();
    }
}
