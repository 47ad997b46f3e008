/*
 * Exercises the settings DAO against the store in dao-context.xml: save, lookup by namespace,
 * filter and key, update, soft delete, listing, and per-filter maps. One context is loaded once
 * for all tests, and nothing here clears rows between them, so each test uses its own filter
 * values or keys to stay clear of the others' rows. The delete test also reads the deleted column
 * through a JdbcTemplate on the context's DataSource.
 */
package com.quariro.dao;

import com.quariro.dao.impl.dao.ConfigDaoImpl;
import com.quariro.dto.ConfigNamespace;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.Assert.*;

public class ConfigDaoTest {

    private static ClassPathXmlApplicationContext context;
    private static ConfigDao configDao;

    @BeforeClass
    public static void loadContext() {
        context = new ClassPathXmlApplicationContext("dao-context.xml");
        configDao = context.getBean(ConfigDao.class);
    }

    /**
     * Builds an unsaved entry: a null id for the store to fill, the current time, and a fixed
     * updater name that the first test checks.
     */
    private static Config config(ConfigNamespace namespace, String filter, String key, String value) {
        return new Config(null, namespace, filter, key, value, new Date(), "tester");
    }

    @Test
    public void savedSettingIsFoundByNamespaceFilterAndKey() {
        configDao.save(config(ConfigNamespace.Item, "item-1", "color", "red"));

        // A lookup needs all three parts; the key alone is not unique, since the next test saves
        // color again under item-2.
        Config found = configDao.findByNamespaceArgAndName(ConfigNamespace.Item, "item-1", "color");
        assertEquals(ConfigNamespace.Item, found.getNamespace());
        assertEquals("item-1", found.getFilter());
        assertEquals("red", found.getValue());
        assertEquals("tester", found.getLastUpdatedBy());
        assertNotNull(found.getId());
    }

    @Test
    public void updateRewritesTheSetting() {
        configDao.save(config(ConfigNamespace.Item, "item-2", "color", "red"));
        Config saved = configDao.findByNamespaceArgAndName(ConfigNamespace.Item, "item-2", "color");

        // Passes the saved id with a new value and updater. The namespace, filter and key stay the
        // same, so the same lookup finds the row, and the equal id below shows the row was
        // rewritten rather than added.
        configDao.update(new Config(saved.getId(), saved.getNamespace(), saved.getFilter(), saved.getKey(), "blue", new Date(), "editor"));

        Config found = configDao.findByNamespaceArgAndName(ConfigNamespace.Item, "item-2", "color");
        assertEquals(saved.getId(), found.getId());
        assertEquals("blue", found.getValue());
        assertEquals("editor", found.getLastUpdatedBy());
    }

    @Test
    public void deletedSettingIsNeitherFoundNorListedButItsRowStays() {
        configDao.save(config(ConfigNamespace.Subcontractor, "sub-1", "gone", "x"));
        configDao.save(config(ConfigNamespace.Subcontractor, "sub-1", "kept", "y"));

        // Marks only the entry keyed gone as deleted. The checks below show it missing from
        // hasConfigWithNamespaceFilterAndKey, findForKey and findAll, while raw SQL still finds
        // its row flagged Y beside kept flagged N.
        configDao.deleteNamespaceArgAndName(ConfigNamespace.Subcontractor, "sub-1", "gone");

        assertFalse(configDao.hasConfigWithNamespaceFilterAndKey(ConfigNamespace.Subcontractor, "sub-1", "gone"));
        assertTrue(configDao.hasConfigWithNamespaceFilterAndKey(ConfigNamespace.Subcontractor, "sub-1", "kept"));
        // findForKey gives a key-to-value map for one namespace and filter, so only kept is left
        // in it.
        assertEquals(Collections.singletonMap("kept", "y"), configDao.findForKey(ConfigNamespace.Subcontractor, "sub-1"));
        for (Config c : configDao.findAll()) {
            assertFalse("gone".equals(c.getKey()));
        }
        JdbcTemplate jdbc = new JdbcTemplate(context.getBean(javax.sql.DataSource.class));
        // queryForObject needs exactly one row, so the keys gone and kept must be used by no other
        // test, or this throws.
        assertEquals("Y", jdbc.queryForObject("select deleted from config_entry where config_key = 'gone'", String.class));
        assertEquals("N", jdbc.queryForObject("select deleted from config_entry where config_key = 'kept'", String.class));
    }

    @Test
    public void findAllListsSavedSettingsInOrder() {
        configDao.save(config(ConfigNamespace.Organization, "org-all", "first", "1"));
        configDao.save(config(ConfigNamespace.Organization, "org-all", "second", "2"));

        List<Config> all = configDao.findAll();
        // This test saved these two last, so they sit at the end of findAll; the checks show the
        // later save comes last and has the larger id.
        Config last = all.get(all.size() - 1);
        Config beforeLast = all.get(all.size() - 2);
        assertEquals("second", last.getKey());
        assertEquals("first", beforeLast.getKey());
        assertTrue(beforeLast.getId() < last.getId());
    }

    @Test
    public void findForKeyGivesTheSettingsOfANamespaceAndFilter() {
        configDao.save(config(ConfigNamespace.Organization, "org-a", "size", "8"));
        configDao.save(config(ConfigNamespace.Organization, "org-a", "shape", "round"));
        // org-b uses the key size with another filter, and the count of 2 below shows it stays out
        // of org-a's map.
        configDao.save(config(ConfigNamespace.Organization, "org-b", "size", "12"));
        // Global takes a null filter, and both findForKey and findByNamespaceArgAndName accept
        // null for it.
        configDao.save(config(ConfigNamespace.Global, null, "site", "north"));

        assertEquals("8", configDao.findForKey(ConfigNamespace.Organization, "org-a").get("size"));
        assertEquals("round", configDao.findForKey(ConfigNamespace.Organization, "org-a").get("shape"));
        assertEquals(2, configDao.findForKey(ConfigNamespace.Organization, "org-a").size());
        assertEquals("north", configDao.findForKey(ConfigNamespace.Global, null).get("site"));
        assertEquals("north", configDao.findByNamespaceArgAndName(ConfigNamespace.Global, null, "site").getValue());
    }

    @Test
    public void missingSettingsAndUnfilteredNamespaces() {
        try {
            // A missing entry makes the single lookup throw EntityNotFoundException instead of
            // returning null.
            configDao.findByNamespaceArgAndName(ConfigNamespace.Item, "nothing", "none");
            fail("expected EntityNotFoundException");
        } catch (EntityNotFoundException expected) {
        }
        configDao.save(config(ConfigNamespace.Item, null, "orphan", "z"));
        // An Item entry saved with a null filter is not returned by findForKey with Item and null,
        // unlike the Global case above.
        assertTrue(configDao.findForKey(ConfigNamespace.Item, null).isEmpty());
    }

    @Test
    public void namespaceTextRoundTrip() {
        // Shows the stored form through Global, then checks that every constant converts to text
        // and back to itself.
        assertEquals("global", ConfigDaoImpl.NAMESPACE_TO_STRING.apply(ConfigNamespace.Global));
        for (ConfigNamespace namespace : ConfigNamespace.values()) {
            assertEquals(namespace, ConfigDaoImpl.STRING_TO_NAMESPACE.apply(ConfigDaoImpl.NAMESPACE_TO_STRING.apply(namespace)));
        }
    }
}
