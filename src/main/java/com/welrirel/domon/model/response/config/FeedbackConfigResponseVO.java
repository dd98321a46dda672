/*
 * Feedback settings nested in ConfigResponseVO; both boundary fields are nullable Integer
 * wrappers.
 */
package com.welrirel.domon.model.response.config;

import java.io.Serializable;

import lombok.Data;

@Data
public class FeedbackConfigResponseVO implements Serializable {

	/**
	 * 脑洞创新开始时间戳
	 */
	public Integer brainInnovateStartTimestamp;

	/**
	 * 脑洞创新结束时间戳
	 */
	public Integer brainInnovateEndTimestamp;
}
