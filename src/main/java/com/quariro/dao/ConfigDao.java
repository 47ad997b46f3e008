/*
 * Declares storage operations for configuration entries addressed by a namespace, an argument and
 * a name: lookups, an existence check, deletion, saving and updating. findByNamespaceArgAndName
 * may throw EntityNotFoundException, which is unchecked.
 */
package com.quariro.dao;

import com.quariro.dto.ConfigNamespace;

import java.util.List;
import java.util.Map;

public interface ConfigDao {

    Map<String, String> findForKey(ConfigNamespace namespace, String filter);

    List<Config> findAll();

    Config findByNamespaceArgAndName(ConfigNamespace namespace, String arg, String name) throws EntityNotFoundException;

    void deleteNamespaceArgAndName(ConfigNamespace namespace, String arg, String name);

    void save(Config config);

    void update(Config config);

    boolean hasConfigWithNamespaceFilterAndKey(ConfigNamespace namespace, String filterArg, String key);
}
