/*
 * Declares saving Trigger records and finding those whose lotname starts with a given string.
 */
package com.quariro.dao;

import java.util.List;

public interface TriggerDao {
    List<Trigger> findTriggerWhereLotnameStartsWith(String lotname);

    void save(Trigger trigger);
}
