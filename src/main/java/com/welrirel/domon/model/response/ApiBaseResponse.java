/*
 * Generic response envelope: integer status code, message and typed payload.
 */
package com.welrirel.domon.model.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApiBaseResponse<T> implements Serializable {

	private int code;
	private String msg;
	public T data;

	/**
	 * Only code 0 counts as success, so 41000 or 41001 also report failure.
	 */
	public boolean isSuccess() {
		return code == 0;
	}

	public boolean isTokenExpired() {
		return code == 41000;
	}

	public boolean isUpdate() {
		return code == 41001;
	}

}
