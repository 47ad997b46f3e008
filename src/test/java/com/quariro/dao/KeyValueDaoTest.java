/*
 * Checks KeyValueDao's two writes and its read. put stores a value and replaces it when called
 * again with the same key, insert stores a new key, and get returns null for a key never written.
 */
package com.quariro.dao;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import static org.junit.Assert.*;

public class KeyValueDaoTest {

    private static KeyValueDao keyValueDao;

    @BeforeClass
    public static void loadContext() {
        // One context and store serve both tests, so each test writes under its own key.
        keyValueDao = new ClassPathXmlApplicationContext("dao-context.xml").getBean(KeyValueDao.class);
    }

    @Test
    public void putStoresAndPutAgainReplaces() {
        keyValueDao.put("put-key", new byte[]{1, 2, 3});
        assertArrayEquals(new byte[]{1, 2, 3}, keyValueDao.get("put-key"));

        keyValueDao.put("put-key", new byte[]{9});
        assertArrayEquals(new byte[]{9}, keyValueDao.get("put-key"));
    }

    @Test
    public void insertStoresAndGetOfAMissingKeyIsNull() {
        keyValueDao.insert("insert-key", new byte[]{4, 5});
        assertArrayEquals(new byte[]{4, 5}, keyValueDao.get("insert-key"));
        assertNull(keyValueDao.get("missing-key"));
    }
}
