package com.quariro.dao;

/**
 * Unchecked, so it can pass through the DAO interfaces without being declared on every method.
 */
public class EntityNotFoundException extends RuntimeException {
    public EntityNotFoundException(long id, Class type) {
        // The type is printed with Class.toString. For id 7 of Trigger this gives "Entity of type
        // class com.quariro.dao.Trigger with id 7 not found."
        super(String.format("Entity of type %s with id %d not found.", type, id));
    }

    public EntityNotFoundException(Class type, String args) {
        super(String.format("Entity of type %s not found: %s", type, args));
    }
}
