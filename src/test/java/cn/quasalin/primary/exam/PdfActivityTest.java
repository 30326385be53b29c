/*
 * Checks that PdfActivity takes its title and asset from the fileName extra. A name with or
 * without the .pdf suffix shows the same title and loads the same one-page document, read back
 * through PDFView's public fields.
 */
package cn.quasalin.primary.exam;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import cn.quasalin.primary.exam.officedoc.PdfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

    @Test
    public void opensTheDocumentNamedByItsTitle() {
        // Each pass uses a new activity. The suffix is dropped from the shown title either way.
        for (String fileName : new String[] {"应用题：工程问题", "应用题：工程问题.pdf"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class).putExtra("fileName", fileName);
            PdfActivity activity = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
            assertEquals("应用题：工程问题", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(1, activity.pdfView.pageCount);
        }
        // A bare title gets .pdf appended to form the asset name, so 写作：书信 opens 写作：书信.pdf.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class).putExtra("fileName", "写作：书信");
        PdfActivity activity = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        assertEquals("写作：书信.pdf", activity.pdfView.assetName);
    }
}
