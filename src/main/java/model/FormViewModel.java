package model;

import java.util.Vector;

/**
 * simply retrieves all items in the form
 */
public interface FormViewModel extends ViewModel{

    public Vector getItems();
    public Object getFormData();

}
