package com.valvoto.benson_auto.Item_Interface;

/**
 * Marker type for items shown in the app's lists.
 */
public interface Item_VALVOTO {
}
