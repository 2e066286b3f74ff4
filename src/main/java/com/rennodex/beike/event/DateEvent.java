package com.rennodex.beike.event;

/**
 * 功能：选择日期
 */

public class DateEvent extends BaseEvent {
}
