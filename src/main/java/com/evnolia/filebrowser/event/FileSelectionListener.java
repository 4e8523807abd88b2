/*
 * Receives the entry the user picked when the browser's Select action runs.
 */
package com.evnolia.filebrowser.event;

import com.evnolia.filebrowser.data.FileSystem;

public interface FileSelectionListener {
    public void FileSelected(FileSystem file);
}
