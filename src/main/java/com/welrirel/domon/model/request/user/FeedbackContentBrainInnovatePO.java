/*
 * Serializable feedback item: a numeric type, text and a file URL.
 */
package com.welrirel.domon.model.request.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class FeedbackContentBrainInnovatePO implements Serializable {

	public Integer type;

	public String text;

	public String fileUrl;
}
