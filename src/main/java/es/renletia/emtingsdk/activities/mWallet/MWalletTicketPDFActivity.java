package es.renletia.emtingsdk.activities.mWallet;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.extras.Utils;

import java.io.File;

/**
 * Shows the ticket receipt saved by the bus ticket screens. The PDF file comes in the "pdf_ticket"
 * extra; its first page is drawn into pdfView.
 */
public class MWalletTicketPDFActivity extends AppCompatActivity {

    @BindView(R.id.amtp_view_pdf)
    ImageView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mwallet_ticket_pdf);
        ButterKnife.bind(this);

        File pdfTicket = (File) getIntent().getSerializableExtra("pdf_ticket");
        try {
            pdfView.setImageBitmap(renderFirstPage(pdfTicket));
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast(this, R.string.pdf_ticket_error);
            finish();
        }
    }

    /**
     * The page is drawn at twice its size in points on a white background, since a PDF page has no
     * background of its own.
     */
    private static Bitmap renderFirstPage(File pdf) throws Exception {
        try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fileDescriptor);
             PdfRenderer.Page page = renderer.openPage(0)) {
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }

    @OnClick(R.id.amtp_btn_back)
    void btnBackOkClicked() {
        finish();
    }
}
