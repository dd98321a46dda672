/*
 * Holds a robot code and an exchange count, with Lombok-generated accessors.
 */
package com.welrirel.domon.model.request.dream;

import lombok.Data;

@Data
public class BasicPointExchangeRequestVO {

	public String robotCode;
	
	public Integer exchangeCount;
	
}
