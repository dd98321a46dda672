/*
 * Holds one static flag, false by default, with a Lombok-generated static getter.
 */
package com.welrirel.domon;

import lombok.Getter;

public class Switch {

    @Getter
    private static boolean isMockData = false;
}
