/*
 * Stand-in for android-pdf-viewer (com.github.barteksc), which no registry here serves: told
 * when a document can't be opened (unreadable, not a PDF, or a missing or wrong password).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {

    void onError(Throwable t);
}
