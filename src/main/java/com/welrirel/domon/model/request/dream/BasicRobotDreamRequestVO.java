/*
 * Paging request: page number, page size and a nested filter form object.
 */
package com.welrirel.domon.model.request.dream;

import lombok.Data;

@Data
public class BasicRobotDreamRequestVO {

	public Integer pageNum;
	
	public Integer pageSize;
	
	public BasicRobotDreamRequestVOFrom form;
	
}
