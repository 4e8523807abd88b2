/*
 * A parent list view with an empty title, which init can replace with the model's title.
 */
package view;

import viewevent.ActionHandler;

public class ItemListView extends ParentListView {
	public ItemListView(ActionHandler handler,byte action) {
		super(handler,action,"");
	}

}
