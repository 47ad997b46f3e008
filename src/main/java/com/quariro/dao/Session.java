/*
 * Holds the id string by which events are grouped.
 */
package com.quariro.dao;

public class Session {

    private final String id;

    public Session(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
