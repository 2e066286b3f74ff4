/*
 * Pairs a relation key and description text with a selection flag, using plain accessors and no
 * logic of its own.
 */
package com.rennodex.beike.bean;

/**
 * A repair description under one subject (Relation).
 */
public class DescBean extends ShellBean {

    private String pK_RSRDRelation;
    private String description;
    /**
     * Boolean fields default to false, so a new bean starts unselected.
     */
    private boolean selected;

    public String getpK_RSRDRelation() {
        return pK_RSRDRelation;
    }

    public void setpK_RSRDRelation(String pK_RSRDRelation) {
        this.pK_RSRDRelation = pK_RSRDRelation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
