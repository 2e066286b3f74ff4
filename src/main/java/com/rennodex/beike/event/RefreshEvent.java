package com.rennodex.beike.event;

/**
 * 功能：刷新
 */

public class RefreshEvent extends BaseEvent {
}
