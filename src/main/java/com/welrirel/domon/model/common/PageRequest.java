/*
 * Paging request that wraps a generic filter form and defaults to page 1 with 10 rows per page.
 */
package com.welrirel.domon.model.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class PageRequest<T> implements Serializable {
    public int pageNum=1;    //当前页数
    public int pageSize=10;   //每页数据条数
    public T form;

    public boolean canEqual(Object o) {
        return o instanceof PageRequest;
    }
}
