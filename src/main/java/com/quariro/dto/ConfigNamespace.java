/*
 * Namespaces a settings entry can belong to; each is used with a filter value to pick out entries.
 */
package com.quariro.dto;

/**
 * Stored as lower-case text, read back by capitalizing it, so each constant is one capitalized
 * word. Global is the namespace without a filter.
 */
public enum ConfigNamespace {
    Global, Organization, Item, Subcontractor
}
