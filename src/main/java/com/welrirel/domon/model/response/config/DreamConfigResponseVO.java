/*
 * Dream settings: the point cost and a video string.
 */
package com.welrirel.domon.model.response.config;

import java.io.Serializable;

import lombok.Data;

@Data
public class DreamConfigResponseVO implements Serializable {

	public Integer dreamCostPoint;

	public String dreamVideo;
}
