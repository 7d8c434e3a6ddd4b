/*
 * The three event kinds that HeartBeatModel and TmnlLinkInfo carry.
 */
package com.tordelin.model.link;

public enum HeartBeatType {
  LOGIN, HEARTBEAT, EXIT;

}
