/*
 * Filter fields: robot code, dream type and a list of dream state values.
 */
package com.welrirel.domon.model.request.dream;

import java.util.List;

import lombok.Data;

@Data
public class BasicRobotDreamRequestVOFrom {

	public String robotCode;
	
	public Integer dreamType;
	
	public List<Integer> dreamStateList;
	
}
