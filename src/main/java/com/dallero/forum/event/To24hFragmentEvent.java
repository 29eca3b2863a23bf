/*
 * Field-less marker event posted on the bus, so its type alone carries the message.
 */
package com.dallero.forum.event;

public class To24hFragmentEvent {
}
