/*
 * RecyclerView adapter that shows people rows, each with a name, a date and a type badge. The
 * constructor copies the given list's elements into its own list, so later adds or removals on the
 * caller's list do not change the rows. onCreateViewHolder inflates a row and MyClassHolder looks
 * up its views once. onBindViewHolder then fetches the item at the position and lets setData fill
 * the views.
 */
package com.welrirel.domon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrirel.domon.R;
import com.welrirel.domon.adapter.data.PeopleItemData;

import java.util.ArrayList;
import java.util.List;

public class PeopleListAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * The adapter's own copy of the list. getItemCount and onBindViewHolder both read it, and
     * nothing in the class changes it after construction.
     */
    private List<PeopleItemData> dataSource = new ArrayList<>();

    public PeopleListAdapter(Context context, List<PeopleItemData> list) {
        this.context = context;
        this.dataSource.addAll(list);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyClassHolder.
        MyClassHolder myClassHolder = (MyClassHolder)holder;
        PeopleItemData data = dataSource.get(position);
        myClassHolder.setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_people_item, parent, false);
        return new MyClassHolder(view);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. It caches the six child views
     * so that binding does no view lookups.
     */
    public class MyClassHolder extends RecyclerView.ViewHolder{

        private LinearLayout llBackground;
        private TextView tvName;
        private TextView tvDate;
        private ImageView ivPeopleType;
        private TextView tvPeopleType;
        private ImageView ivAvatar;

        public MyClassHolder(View itemView) {
            super(itemView);

            llBackground = itemView.findViewById(R.id.ll_background);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            ivPeopleType = itemView.findViewById(R.id.iv_people_type);
            tvPeopleType = itemView.findViewById(R.id.tv_people_type);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
        }

        public void setData(PeopleItemData data){
            tvName.setText(data.getName());
            tvDate.setText(data.getDate());
            // Each handled type sets four things together: avatar, badge icon, label and row
            // background. Moving a recycled row from one type to another therefore replaces all of
            // them. A type outside 1 to 4 matches no case and leaves those four views as the
            // previously bound row left them, while name and date are still updated.
            switch (data.getType()){
                case 1:
                    ivAvatar.setImageResource(R.drawable.people_avatar_owner);
                    ivPeopleType.setImageResource(R.drawable.people_type_owner);
                    tvPeopleType.setText(R.string.people_type_owner);
                    llBackground.setBackgroundResource(R.drawable.btn_bg_pink_light_selector);
                    break;
                case 2:
                    ivAvatar.setImageResource(R.drawable.people_avatar_family);
                    ivPeopleType.setImageResource(R.drawable.people_type_family);
                    tvPeopleType.setText(R.string.people_type_family);
                    llBackground.setBackgroundResource(R.drawable.btn_bg_orange_light_selector);
                    break;
                case 4:
                    ivAvatar.setImageResource(R.drawable.people_avatar_stranger);
                    ivPeopleType.setImageResource(R.drawable.people_type_stranger);
                    tvPeopleType.setText(R.string.people_type_stranger);
                    llBackground.setBackgroundResource(R.drawable.btn_bg_grey_light_selector);
                    break;
                case 3:
                    ivAvatar.setImageResource(R.drawable.people_avatar_friend);
                    ivPeopleType.setImageResource(R.drawable.people_type_friend);
                    tvPeopleType.setText(R.string.people_type_friend);
                    llBackground.setBackgroundResource(R.drawable.btn_bg_yellow_light_selector);
                    break;
            }
        }
    }
}
