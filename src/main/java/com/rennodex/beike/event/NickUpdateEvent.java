package com.rennodex.beike.event;

/**
 * 功能：更新昵称
 */

public class NickUpdateEvent extends BaseEvent {
}
