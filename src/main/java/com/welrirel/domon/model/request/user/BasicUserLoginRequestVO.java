/*
 * Serializable login request with username, email, mobile and password strings, all private behind
 * Lombok accessors.
 */
package com.welrirel.domon.model.request.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicUserLoginRequestVO implements Serializable
{
	private String username;
	
	private String email;
	
	private String mobile;
	
	private String password;
}
