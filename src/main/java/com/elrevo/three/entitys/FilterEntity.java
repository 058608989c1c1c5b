/*
 * Immutable holder for one effect's display name, built by MagicFilterHelper.getFilters.
 */
package com.elrevo.three.entitys;

public class FilterEntity {
    private final String name;

    public FilterEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
