/*
 * Serializable profile update request with username, email, mobile, nickname and avatar strings;
 * Lombok @Data generates accessors for each.
 */
package com.welrirel.domon.model.request.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicUserModifyRequestVO implements Serializable
{
	private String username;
	
	private String email;
	
	private String mobile;
	
	private String nickname;
	
	private String avatar;
}
