/*
 * Two-value flag pairing an integer key, 1 or 2, with a display label.
 */
package com.welrirel.domon.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum YesOrNoEnum {
    YES(1, "是"), NO(2, "否");

    private final Integer key;
    private final String value;
}
