/*
 * Serializable carrier for one page of results: the items in list, alongside page counters and a
 * long total.
 */
package com.welrirel.domon.model.common;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PageResponse<T> implements Serializable
{
    public int pageNum;
    private int pageSize;
    private int size;
    public int pages;
    protected long total;

    public List<T> list;
}
