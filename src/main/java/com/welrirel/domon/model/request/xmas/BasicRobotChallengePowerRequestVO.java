/*
 * Request carrying only the code of the robot the call targets.
 */
package com.welrirel.domon.model.request.xmas;

public class BasicRobotChallengePowerRequestVO {

	public String robotCode;
}
