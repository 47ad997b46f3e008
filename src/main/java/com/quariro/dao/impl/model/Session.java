/*
 * Row that holds a session id string.
 */
package com.quariro.dao.impl.model;

public class Session {

    private String id;

    public Session(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
