/*
 * Serializable ticket record: code, state, hash code, template code, email, and usage time, user
 * and robot.
 */
package com.welrirel.domon.model.response.point;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicTicketResponseVO implements Serializable {

    public String ticketCode;
    /**
     * Boxed Integer, so the state may be null.
     */
    public Integer ticketState;
    public String ticketHashCode;
    public String templateCode;
    public String sendEmail;
    public String usedTime;
    public String usedUserCode;
    public String usedRobotCode;
}
