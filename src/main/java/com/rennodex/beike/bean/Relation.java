/*
 * Pairs a subject name with its list of DescBean entries and a selection flag.
 */
package com.rennodex.beike.bean;

import java.util.List;

public class Relation extends ShellBean {

    //主题名称
    private String subjectName;
    //主题数据
    private List<DescBean> data;
    /**
     * Spelled seleted, with accessors isSeleted and setSeleted; it starts false.
     */
    private boolean seleted;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Returns null until setData has been called, so readers should not assume an empty list.
     */
    public List<DescBean> getData() {
        return data;
    }

    public void setData(List<DescBean> data) {
        this.data = data;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
