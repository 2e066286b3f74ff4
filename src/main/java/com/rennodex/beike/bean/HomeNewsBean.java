/*
 * Keeps a news entry's Id and Title strings, both null until set; the setters assign the
 * capitalized fields directly.
 */
package com.rennodex.beike.bean;

public class HomeNewsBean extends ShellBean {
    private String Id;
    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
