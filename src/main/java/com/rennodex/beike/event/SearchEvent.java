package com.rennodex.beike.event;

/**
 * 功能：查询界面返回
 */

public class SearchEvent extends BaseEvent{
}
