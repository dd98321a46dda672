/*
 * Serializable bundle of a ticket, its template and a resource.
 */
package com.welrirel.domon.model.response.point;

import com.welrirel.domon.model.response.res.BasicResResponseVO;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok equals and hashCode compare all three nested objects.
 */
@Data
public class BasicTicketDetailResponseVO implements Serializable {
    public BasicTicketTemplateResponseVO ticketTemplate;
    public BasicTicketResponseVO ticket;
    public BasicResResponseVO res;
}
