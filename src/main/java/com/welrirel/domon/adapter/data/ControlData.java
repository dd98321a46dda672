/*
 * Serializable Lombok @Data item holding an order, a background resource id and either a name
 * resource id or a literal name; each constructor sets one of the two, leaving the other 0 or
 * null.
 */
package com.welrirel.domon.adapter.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class ControlData implements Serializable {
    private int order;

    private int nameResourceId;

    private String name;

    private int backgroundResourceId;

    public ControlData(int order, int nameResourceId, int backgroundResourceId) {
        this.order = order;
        this.nameResourceId = nameResourceId;
        this.backgroundResourceId = backgroundResourceId;
    }
    public ControlData(int order, String name, int backgroundResourceId) {
        this.order = order;
        this.name = name;
        this.backgroundResourceId = backgroundResourceId;
    }
}
