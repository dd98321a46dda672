/*
 * Aggregate configuration response nesting feedback, challenge and dream settings plus a prize
 * resource.
 */
package com.welrirel.domon.model.response.config;

import com.welrirel.domon.model.response.res.BasicResResponseVO;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConfigResponseVO implements Serializable {

	public FeedbackConfigResponseVO feedback;

	public ChallengeConfigResponseVO challenge;

	public DreamConfigResponseVO dream;

	public BasicResResponseVO prize;
}
