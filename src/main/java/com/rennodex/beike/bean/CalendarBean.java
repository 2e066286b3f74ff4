package com.rennodex.beike.bean;

/**
 * One calendar cell. selectType: "0" not chosen, "1" an end of the range, "2" inside it.
 * A padding cell before day 1 has no value and counts as a past day, so it cannot be chosen.
 */
public class CalendarBean extends ShellBean {

    private String value;
    private String valueType = "-1";
    private String selectType = "0";

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
