package com.valvoto.benson_auto.Item_Interface;

/**
 * One callback that lists, adapters and dialogs use to hand a value back to their screen.
 */
public interface CommonStuffInterface {
    void commonStuffListener(String string);
}
