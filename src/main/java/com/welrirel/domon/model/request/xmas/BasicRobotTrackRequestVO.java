/*
 * Request pairing a robot code with an Integer isChristmasClick value.
 */
package com.welrirel.domon.model.request.xmas;

public class BasicRobotTrackRequestVO {

	public Integer isChristmasClick;

	public String robotCode;
}
