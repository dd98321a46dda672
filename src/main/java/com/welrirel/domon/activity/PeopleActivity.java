/*
 * Lists four sample people in a RecyclerView. Each PeopleItemData gets an id, a name and a date
 * string built from the current time minus zero to three days, and the list is handed to a
 * PeopleListAdapter set on rv_people_list.
 */
package com.welrirel.domon.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.welrirel.domon.R;
import com.welrirel.domon.adapter.PeopleListAdapter;
import com.welrirel.domon.adapter.data.PeopleItemData;
import com.welrirel.domon.component.BaseActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class PeopleActivity extends BaseActivity {

    private RecyclerView rvPeopleList;

    /**
     * Formats only the date part of a LocalDateTime as year-month-day with dashes, so the time of
     * day is dropped.
     */
    private DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_people);
        rvPeopleList = (RecyclerView) findViewById(R.id.rv_people_list);
        List<PeopleItemData> list = new ArrayList<>();
        list.add(new PeopleItemData(1, "Admin", LocalDateTime.now().format(formatter)));
        // Each following entry is one day earlier: Admin today, Sofia yesterday, Lucy two days
        // ago, and the last entry three days ago.
        list.add(new PeopleItemData(2, "Sofia", LocalDateTime.now().minusDays(1).format(formatter)));
        list.add(new PeopleItemData(3, "Lucy", LocalDateTime.now().minusDays(2).format(formatter)));
        list.add(new PeopleItemData(4, "?", LocalDateTime.now().minusDays(3).format(formatter)));
        PeopleListAdapter peopleListAdapter = new PeopleListAdapter(this,list);
        rvPeopleList.setAdapter(peopleListAdapter);
        peopleListAdapter.notifyDataSetChanged();
    }
}
