/*
 * Serializable request with one ticket hash string; Lombok @Data generates its accessors and
 * equality.
 */
package com.welrirel.domon.model.request.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicTicketDetailRequestVO implements Serializable
{
    public String ticketHashCode;
}
