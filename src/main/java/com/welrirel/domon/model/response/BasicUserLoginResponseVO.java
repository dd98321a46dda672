/*
 * Login response: user fields inherited from BasicUserResponseVO plus an access token.
 */
package com.welrirel.domon.model.response;

import com.welrirel.domon.model.response.user.BasicUserResponseVO;

import lombok.Data;

@Data
public class BasicUserLoginResponseVO extends BasicUserResponseVO {

	/**
	 * 访问令牌
	 */
	private String token;
}
