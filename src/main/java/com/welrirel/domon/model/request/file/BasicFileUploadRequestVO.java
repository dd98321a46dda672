package com.welrirel.domon.model.request.file;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicFileUploadRequestVO implements Serializable {


	private String bizType; // 업무 구분
	
	/**
	 * This flag is an Integer rather than a boolean, so it may also be null.
	 */
	private Integer isOverwrite; // 덮어쓰기 여부
	
	private String fileName; // 파일 이름
	
}
