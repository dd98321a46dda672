/*
 * Event carrying one selected eye name; Lombok generates its constructor and accessors.
 */
package com.welrirel.domon.manager;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class SelectedEyeEvent extends EventBusManager {

    public String eyeName;
}
