/*
 * Serializable request pairing a robot code with a ticket hash; Lombok @Data generates accessors
 * and equality methods.
 */
package com.welrirel.domon.model.request.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicTicketVerifyRequestVO implements Serializable
{
	/**
	 * 机器人的Code （Robot.code）
	 */
    public String robotCode;
    
    public String ticketHashCode;
}
