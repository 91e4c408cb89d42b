/*
 * Keys for MenuLauncherActivity's tracker cache; only APP_TRACKER is requested there.
 */
package com.daltevo.transparentscreen;

public enum TrackerType {
	APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
}
