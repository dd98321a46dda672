package com.welrirel.domon.adapter.data;

import lombok.Data;

/**
 * One voice cell of VoiceListAdapter: a drawable resource, a name, and the played and selected marks.
 */
@Data
public class VoiceItemData {
    private int image;
    private String name;
    private boolean played;
    private boolean selected;
}
