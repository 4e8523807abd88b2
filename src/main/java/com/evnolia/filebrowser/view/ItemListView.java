/*
 * A ParentListView with an empty title until init sets one.
 */
package com.evnolia.filebrowser.view;

import com.evnolia.filebrowser.model.ActionHandler;

public class ItemListView extends ParentListView {
    public ItemListView(ActionHandler handler, byte action){
        super(handler, action, "");
    }

}
