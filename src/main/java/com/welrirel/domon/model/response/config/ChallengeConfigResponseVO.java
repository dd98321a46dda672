/*
 * Challenge settings: two start/end timestamp windows and three daily Integer values.
 */
package com.welrirel.domon.model.response.config;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChallengeConfigResponseVO implements Serializable {

	/**
	 * Integer caps at 2147483647, too small for millisecond epoch timestamps.
	 */
	public Integer powerOnSwitchStartTimestamp;

	public Integer powerOnSwitchEndTimestamp;

	public Integer powerOnStartTimestamp;

	public Integer powerOnEndTimestamp;

	public Integer dailyDurationHour;

	public Integer dailyContinueDay;

	public Integer dailyRewardPoint;
}
