/*
 * Declares no members; only its type distinguishes it from BaseEvent.
 */
package com.rennodex.beike.event;

public class RangeDeleteEvent extends BaseEvent {
// 删除范围设置的某条数据
}
