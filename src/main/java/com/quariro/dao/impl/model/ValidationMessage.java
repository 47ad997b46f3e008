/*
 * Row that holds one validation message text for the wafer with waferId; WaferVO keeps such texts
 * as a set of strings.
 */
package com.quariro.dao.impl.model;

public class ValidationMessage {

    private Long id;
    private Long waferId;
    private String message;

    public ValidationMessage(Long id, Long waferId, String message) {
        this.id = id;
        this.waferId = waferId;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
