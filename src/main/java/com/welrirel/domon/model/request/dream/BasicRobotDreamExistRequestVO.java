/*
 * Holds a robot code and the latest dream timestamp as an Integer.
 */
package com.welrirel.domon.model.request.dream;

import lombok.Data;

@Data
public class BasicRobotDreamExistRequestVO {

	public String robotCode;
	
	public Integer latestDreamTimestamp;
	
}
