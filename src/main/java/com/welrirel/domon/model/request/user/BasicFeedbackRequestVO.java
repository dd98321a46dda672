/*
 * Serializable feedback request carrying a feedback type, a robot code and structured content,
 * with Lombok-generated accessors.
 */
package com.welrirel.domon.model.request.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicFeedbackRequestVO implements Serializable
{
    /**
     * 反馈类型
     */
    public String feedbackType;
    
    /**
     * 机器人ID
     */
    public String robotCode;

    /**
     * No import names this type, so it resolves from this same package.
     */
    public FeedbackContentBrainInnovatePO brainInnovateContent;
}
