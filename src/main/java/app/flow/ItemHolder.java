/*
 * Read and write access to a raw, untyped list of items.
 */
package app.flow;

import java.util.List;

public interface ItemHolder {
	
	List getItems();
	
	void setItems(List items);
	
}
