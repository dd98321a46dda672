/*
 * Holds a dream code and an integer cost type, with Lombok-generated accessors.
 */
package com.welrirel.domon.model.request.dream;

import lombok.Data;

@Data
public class BasicRobotDreamAccessRequestVO {

	public String dreamCode;
	
	public Integer costType;
	
}
