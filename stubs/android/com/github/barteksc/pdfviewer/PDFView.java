/*
 * Stand-in for android-pdf-viewer's PDFView (com.github.barteksc), which no registry here serves
 * and whose work is a native (pdfium) PDF renderer. It renders nothing: load() reads the whole
 * stream on a worker thread and opens it with Apache PDFBox (a served package) using the given
 * password, then shows that a document was given: its page count and size. A stream that can't
 * be read, isn't a PDF, or needs a password that wasn't given or is wrong goes to onError, on the
 * main thread, as the real view reports it.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * This is a TextView, while the library's PDFView is a RelativeLayout that draws pages, so
 * TextView methods work on this view that the real one lacks.
 */
public class PDFView extends TextView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PDFView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {

        private final InputStream stream;
        private String password;
        private OnErrorListener onErrorListener;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public void load() {
            new Thread(() -> {
                try {
                    byte[] bytes = readAll(stream);
                    int pages;
                    try (PDDocument document = Loader.loadPDF(bytes, password == null ? "" : password)) {
                        pages = document.getNumberOfPages();
                    }
                    String text = String.format(Locale.US, "PDF document\n%d page(s), %,d bytes", pages, bytes.length);
                    mainHandler.post(() -> setText(text));
                } catch (IOException e) {
                    mainHandler.post(() -> {
                        if (onErrorListener != null) {
                            onErrorListener.onError(e);
                        } else {
                            Log.e("PDFView", "cannot load the document", e);
                        }
                    });
                }
            }).start();
        }
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        if (stream == null) {
            throw new IOException("no document stream");
        }
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
