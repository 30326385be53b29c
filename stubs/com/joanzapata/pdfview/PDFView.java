/*
 * Like the library's PDFView, load() reads an asset named by fromAsset, but it draws no pages. It
 * only checks for a %PDF- header and counts page objects with a regex into public fields, which
 * the library does not expose.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF viewer library com.joanzapata.pdfview (not served): fromAsset(String) names an asset,
 * load() opens and reads it (a PDF header and its pages); it renders nothing. A missing or non-PDF
 * asset fails with an exception, as the viewer's loading would.
 */
public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");

    public String assetName;
    public byte[] document;
    public int pageCount;
    public boolean showMinimap;
    public boolean enableSwipe;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String name;

        Configurator(String name) {
            this.name = name;
        }

        public Configurator showMinimap(boolean showMinimap) {
            PDFView.this.showMinimap = showMinimap;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            PDFView.this.enableSwipe = enableSwipe;
            return this;
        }

        public void load() {
            byte[] bytes;
            try (InputStream in = getContext().getAssets().open(name)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                bytes = out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open " + name, e);
            }
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                throw new IllegalStateException(name + " is not a PDF document");
            }
            int pages = 0;
            for (Matcher m = PAGE.matcher(text); m.find(); ) {
                pages++;
            }
            assetName = name;
            document = bytes;
            pageCount = pages;
            invalidate();
        }
    }
}
