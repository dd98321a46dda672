/*
 * Holds one page of a robot's dream records with paging counts; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.welrirel.domon.model.response.dream;

import java.util.List;

import lombok.Data;

@Data
public class BasicRobotDreamExistResponse {

        public Integer robotCode;
        public Integer pageSize;
        public Integer size;
        public Integer pages;
        public Integer total;

        public List<BasicRobotDreamResponseVOData> list;



}
