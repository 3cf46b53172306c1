/*
 * Declares an empty class, so instances carry no data beyond their type.
 */
package com.calmemex.module_tunnel.mvp.events;

public class ShowKeyEvent {
}
