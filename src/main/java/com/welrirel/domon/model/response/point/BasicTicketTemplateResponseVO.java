/*
 * Carries one ticket template's fields as a Serializable Lombok @Data holder, with the period
 * bounds and the email list kept as plain strings.
 */
package com.welrirel.domon.model.response.point;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicTicketTemplateResponseVO implements Serializable {
    public String templateCode;
    public Integer ticketType;
    public String ticketValue;
    public String periodFrom;
    public String periodTo;
    public Integer sentCount;
    public Integer verifiedCount;
    public String emailList;
}
