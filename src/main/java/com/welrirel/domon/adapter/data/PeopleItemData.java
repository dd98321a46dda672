package com.welrirel.domon.adapter.data;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One row of PeopleListAdapter: type 1 owner, 2 family, 3 friend, 4 stranger.
 */
@Getter
@AllArgsConstructor
public class PeopleItemData {
    private int type;
    private String name;
    private String date;
}
