/*
 * Holds an id and a display name as Strings, with plain accessors.
 */
package com.rennodex.beike.bean;

/**
 * One row of the search result list.
 */
public class SearchBean extends ShellBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
