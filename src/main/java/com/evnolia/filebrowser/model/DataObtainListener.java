/*
 * Callback for data delivered either whole or one item at a time.
 */
package com.evnolia.filebrowser.model;

public interface DataObtainListener {

    public static int COMPLETE_DATA = 0;
    public static int SINGLE_DATA = 1;

    void obtainData(Object data, int dataState);
}
