/*
 * Holds one page of dream records with page number, size and totals; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.welrirel.domon.model.response.dream;

import java.util.ArrayList;

import lombok.Data;

@Data
public  class BasicRobotDreamResponseVO {

        public Integer pageNum;
        public Integer pageSize;
        public Integer size;
        public Integer pages;
        public Integer total;

        public ArrayList<BasicRobotDreamResponseVOData> list;





}
