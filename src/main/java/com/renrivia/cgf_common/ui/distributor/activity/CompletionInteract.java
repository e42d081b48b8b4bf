/*
 * Defines a callback for a host that can switch pages by index with a title resource id, or set a
 * plain title string.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

public interface CompletionInteract {
    void showHidePage(int index, int titleId);

    void setTitle(String title);
}
