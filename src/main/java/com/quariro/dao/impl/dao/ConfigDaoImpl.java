/*
 * Reads and writes configuration entries through ConfigMapper, converting between the stored model
 * Config and com.quariro.dao.Config with the static Guava functions declared here. Entries are
 * addressed by namespace, filter and key. The namespace is stored as its lower-cased name and
 * turned back into a ConfigNamespace constant on read. Each public method runs inside a
 * transaction and is profiled.
 */
package com.quariro.dao.impl.dao;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.quariro.dao.ConfigDao;
import com.quariro.dao.EntityNotFoundException;
import com.quariro.dao.impl.mapper.ConfigMapper;
import com.quariro.dao.impl.model.Config;
import com.quariro.dto.ConfigNamespace;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.perf4j.aop.Profiled;
import org.springframework.transaction.annotation.Transactional;

public class ConfigDaoImpl implements ConfigDao {
	
	private final ConfigMapper configMapper;
	
	public static final Function<Config, com.quariro.dao.Config> MODEL_TO_CONFIG = new Function<Config, com.quariro.dao.Config>() {
		@Override
		public com.quariro.dao.Config apply(Config config) {
			ConfigNamespace configNamespace = STRING_TO_NAMESPACE.apply(config.getNamespace());
			return new com.quariro.dao.Config(config.getId(), configNamespace, config.getFilter(), config.getKey(), config.getValue(), config.getLastUpdate(), config.getUpdatedBy());
		}
	};
	
	public static final Function<com.quariro.dao.Config, Config> CONFIG_TO_MODEL = new Function<com.quariro.dao.Config, Config>() {
		@Override
		public Config apply(com.quariro.dao.Config config) {
			String namespace = NAMESPACE_TO_STRING.apply(config.getNamespace());
			// The model constructor takes the updater before the timestamp, the reverse of the
			// value type's order, and its sixth argument is always false here.
			return new Config(config.getId(), namespace, config.getFilter(), config.getKey(), config.getValue(), false, config.getLastUpdatedBy(), config.getLastUpdate());
		}
	};
	
	public static final Function<ConfigNamespace, String> NAMESPACE_TO_STRING = new Function<ConfigNamespace, String>() {
		@Override
		public String apply(ConfigNamespace namespace) {
			return namespace.toString().toLowerCase();
		}
	};
	
	public static final Function<String, ConfigNamespace> STRING_TO_NAMESPACE = new Function<String, ConfigNamespace>() {
		@Override
		public ConfigNamespace apply(String str) {
			// Reverses NAMESPACE_TO_STRING by raising only the first letter: "global" becomes
			// "Global" and resolves to ConfigNamespace.Global. A string that names no constant
			// makes Enum.valueOf throw IllegalArgumentException.
			return ConfigNamespace.valueOf(ConfigNamespace.class, StringUtils.capitalize(str));
		}

	};

	public ConfigDaoImpl(ConfigMapper configMapper) {
		this.configMapper = configMapper;
	}
	
	@Override
	@Transactional
	@Profiled
	public Map<String, String> findForKey(ConfigNamespace configNamespace, String filter) {
		// Without a filter, only the Global namespace is queried. Any other namespace with a null
		// filter returns an empty map and never reaches the mapper.
		if (filter == null && configNamespace != ConfigNamespace.Global) {
			return Collections.emptyMap();
		} else {
			return configMapper.findForNamespaceFilter(NAMESPACE_TO_STRING.apply(configNamespace), filter);
		}
	}
	
	@Override
	@Transactional
	@Profiled
	public List<com.quariro.dao.Config> findAll() {
		// Lists.transform returns a lazy view, so each element is converted when accessed,
		// including after this method has returned.
		return Lists.transform(configMapper.findAll(), MODEL_TO_CONFIG);
	}
	
	@Override
	@Transactional
	@Profiled
	public com.quariro.dao.Config findByNamespaceArgAndName(ConfigNamespace configNamespace, String filter, String key) throws EntityNotFoundException {
		Config config = configMapper.findForNamespaceFilterKey(NAMESPACE_TO_STRING.apply(configNamespace), filter, key);
		// An absent entry is reported by exception rather than null, unlike
		// hasConfigWithNamespaceFilterAndKey, which runs the same lookup and returns false.
		if (config == null) {
			throw new EntityNotFoundException(com.quariro.dao.Config.class, "Not found");
		}
		return MODEL_TO_CONFIG.apply(config);
	}
	
	@Override
	@Transactional
	@Profiled
	public void deleteNamespaceArgAndName(ConfigNamespace configNamespace, String filter, String key) {
		configMapper.deleteForNamespaceFilterKey(NAMESPACE_TO_STRING.apply(configNamespace), filter, key, null, null);
	}
	
	@Override
	@Transactional
	@Profiled
	public void save(com.quariro.dao.Config config) {
		configMapper.save(CONFIG_TO_MODEL.apply(config));
	}
	
	@Override
	@Transactional
	@Profiled
	public void update(com.quariro.dao.Config config) {
		configMapper.update(CONFIG_TO_MODEL.apply(config));		
	}
	
	@Override
	@Transactional
	@Profiled
	public boolean hasConfigWithNamespaceFilterAndKey(ConfigNamespace namespace, String filter, String key) {
		return configMapper.findForNamespaceFilterKey(NAMESPACE_TO_STRING.apply(namespace), filter, key) != null;
	}

}
