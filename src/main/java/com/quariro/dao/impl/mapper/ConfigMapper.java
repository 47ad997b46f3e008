/*
 * Config entries addressed either by id or by a namespace, filter and key triple. Deletes take who
 * made the change and when. One query returns key-to-value pairs.
 */
package com.quariro.dao.impl.mapper;

import com.quariro.dao.impl.model.Config;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ConfigMapper {

    void save (Config config);

    List<Config> findAll();

    Config findById(Long id);

    Map<String, String> findForNamespaceFilter(String namespace, String filter);

    Config findForNamespaceFilterKey(String namespace, String filter, String key);

    void update(Config config);

    void delete(Long id, String lastUpdateBy, Date lastUpdateDate);

    void deleteForNamespaceFilterKey(String namespace, String filter, String key, String updatedBy, Date lastUpdate);
}
