/*
 * Callback that reports an item click by its integer position.
 */
package com.miderio.vpn.interfaces;

public interface NavItemClickListener {
    void clickedItem(int pos);
}
