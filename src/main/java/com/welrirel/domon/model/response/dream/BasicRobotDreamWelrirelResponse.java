/*
 * Groups dream records under one source-date timestamp together with a showYear flag; accessors
 * come from Lombok @Data.
 */
package com.welrirel.domon.model.response.dream;

import java.util.List;

import lombok.Data;

@Data
public class BasicRobotDreamWelrirelResponse {

        public Integer sourceDateTimestamp;
        public boolean showYear;

        public List<BasicRobotDreamResponseVOData> list;


}
