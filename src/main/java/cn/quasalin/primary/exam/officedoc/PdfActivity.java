/*
 * Screen that shows a PDF bundled in the app's assets. onCreate inflates the layout, then
 * initViews reads the fileName intent extra, strips a ".pdf" part for the title and hands the
 * stripped name to loadPdf, which appends ".pdf" again to open the asset. The layout's back button
 * and the system back key both end in exitPage, which finishes the activity.
 */
package cn.quasalin.primary.exam.officedoc;

import android.os.Bundle;
import android.widget.TextView;

import cn.quasalin.primary.exam.R;
import cn.quasalin.primary.exam.base.BaseActivity;

import com.joanzapata.pdfview.PDFView;

import unnamed.StatsUtil;
import unnamed.PdfBackListener;
import unnamed.LogUtil;

public class PdfActivity extends BaseActivity{
    public static final String TAG = "PdfActivity";

    public PDFView pdfView;
    public String fileName;

    private void finishPage(){
        this.finish();
    }

    private void exitPage() {
        finishPage();
    }


    private void loadPdf() {
        // Adds the extension back, so an extra of "unit1.pdf" or "unit1" both open the asset
        // unit1.pdf.
        pdfView.fromAsset(fileName + ".pdf")
                .showMinimap(false)
                .enableSwipe(true)
                .load();
    }

    // Lets the back button listener leave the page
    public static void close(PdfActivity activity) {
        activity.exitPage();
    }

    public void initViews(){
        findViewById(R.id.btn_back).setOnClickListener(new PdfBackListener(this));
        fileName = getIntent().getStringExtra("fileName");
        LogUtil.d("zkf", "传递进来的文件名=" + fileName);
        TextView tvTitle = (TextView)findViewById(R.id.tv_title);
        String fileNamePdf = fileName;
        if(fileNamePdf.contains(".pdf")){
            // Cuts at the first ".pdf" occurrence, so "unit1.pdf" becomes "unit1".
            fileNamePdf = fileNamePdf.substring(0, fileName.indexOf(".pdf"));

        }
        tvTitle.setText(fileNamePdf);
        // Stored without the extension because loadPdf appends it.
        fileName = fileNamePdf;
        pdfView = (PDFView) findViewById(R.id.mSuperFileView);
        loadPdf();
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        initStatusBar();
        initViews();
        StatsUtil.trackPage(this, TAG);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

}
