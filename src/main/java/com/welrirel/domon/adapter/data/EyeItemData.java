/*
 * Lombok @Data item with an image resource, an order, selected and unlock flags, an eye code, and
 * optional url, robotResZip, robotResSize and robotResMd5 fields, filled by one of two
 * constructors.
 */
package com.welrirel.domon.adapter.data;

import lombok.Data;

@Data
public class EyeItemData {

    private int imageResourceId;

    private int order;

    public boolean selected;

    public boolean unlock;

    public String url;

    private String eyeCode;

    private String robotResZip;

    private Long robotResSize;

    private String robotResMd5;

    /**
     * Leaves url and the three robotRes fields null and selected false.
     */
    public EyeItemData(Integer imageResourceId, int order, boolean unlock, String eyeCode) {
        // The Integer argument is unboxed into an int field, so passing null throws
        // NullPointerException.
        this.imageResourceId = imageResourceId;
        this.order = order;
        this.unlock = unlock;
        this.eyeCode = eyeCode;
    }

    public EyeItemData(Integer imageResourceId, int order, boolean unlock, String url, String eyeCode, String robotResZip, Long robotResSize, String robotResMd5) {
        this.imageResourceId = imageResourceId;
        this.order = order;
        this.unlock = unlock;
        this.url = url;
        this.eyeCode = eyeCode;
        this.robotResZip = robotResZip;
        this.robotResSize = robotResSize;
        this.robotResMd5 = robotResMd5;
    }

}
