/*
 * Shows one skin entry from the launching Intent, with its name and a Picasso-loaded image, and
 * downloads the skin as a PNG into the shared Pictures directory. onCreate makes sure the
 * directories exist and hands the button to DetailActionListener. In DownloadTask, onPreExecute
 * opens the progress dialog via showDialog and onCreateDialog. doInBackground streams the file and
 * publishes percentages, and onPostExecute dismisses the dialog, reports any failure and clears
 * downloading.
 */
package com.belnotro.mowziesmodsmutant.Detail;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.Model.ParcelEntry;
import com.belnotro.mowziesmodsmutant.ad.AdManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DetailSkins extends AppCompatActivity {

    /**
     * Key shared by showDialog in onPreExecute, onCreateDialog, and dismissDialog(0) in
     * onPostExecute; all three must agree.
     */
    public static final int PROGRESS_DIALOG_ID = 0;
    public ProgressDialog progressDialog;

    public File storageDir, picturesDir, appDir;
    public String skinUrl = "", name = "";
    public Button btnDownload;
    public TextView nameText;
    public ImageView mainImage;
    public boolean downloading = false;
    public AdManager adManager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first either way; finish is called again only when no download
        // is in progress.
        if(!downloading) finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_detail_skins);

        adManager = new AdManager(this);

        storageDir = Environment.getExternalStorageDirectory();
        picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath().toString());
        if(!picturesDir.exists())
            picturesDir.mkdirs();

        // The app_name string becomes a folder directly under the external storage root; with
        // app_name "Demo" the path is <root>/Demo/.
        appDir = new File(storageDir.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/");
        if(!appDir.exists())
            appDir.mkdirs();

        // A missing "item" extra leaves item null, and the next line then throws
        // NullPointerException.
        ParcelEntry item = this.getIntent().getParcelableExtra("item");
        skinUrl = item.skinUrl;
        name = item.name;

        this.nameText = this.findViewById(R.id.name);
        TextView mainTitle = this.findViewById(R.id.role);
        this.mainImage = this.findViewById(R.id.image);
        this.btnDownload = this.findViewById(R.id.download);
        ImageView imgOne = this.findViewById(R.id.imagesatu);
        ImageView imgTwo = this.findViewById(R.id.imagedua);

        this.nameText.setText(item.name);

        com.bumptech.glide.request.RequestOptions requestOptions = (new com.bumptech.glide.request.RequestOptions()).centerCrop().placeholder(R.drawable.loading_shape).error(R.drawable.loading_shape);
        Picasso.get().load(item.image).into(this.mainImage);

        // This constructor fixes kind at 2, so the click takes DetailActionListener's skins
        // branch.
        this.btnDownload.setOnClickListener(new DetailActionListener(this));
    }

    @Override
    public Dialog onCreateDialog(int whichDialog) {
        switch(whichDialog) {
            case PROGRESS_DIALOG_ID:
                // A new dialog is built for each request; the download task reads progressDialog, so
                // it must be created before any progress arrives.
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setMessage("Downloading file..");
                this.progressDialog.setIndeterminate(false);
                this.progressDialog.setMax(100);
                this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                return this.progressDialog;
            default:
                return null;
        }
    }

    /**
     * Raw AsyncTask: parameters, progress values and result are all Objects, cast back to String
     * arrays or a String in each callback.
     */
    public class DownloadTask extends AsyncTask {

        public final DetailSkins detailSkins = DetailSkins.this;

        public String url;
        public String fileName;

        public DownloadTask(String url, String fileName) {
            this.url = url;
            this.fileName = fileName;
        }

        @Override
        public Object doInBackground(Object[] params) {
            String[] args = (String[]) params;

            int totalSize = 0;

            try {
                URL fileUrl = new URL(this.url);
                URLConnection connection = fileUrl.openConnection();
                // Reads may stall for up to 15 seconds and the connection attempt for up to 30
                // before an exception ends the task as failed.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(30000);
                connection.connect();

                // Server byte count used as the percentage divisor; if it is 0, the long division
                // throws ArithmeticException, which the catch turns into the failure message.
                totalSize = connection.getContentLength();
                InputStream inputStream = connection.getInputStream();
                BufferedInputStream input = new BufferedInputStream(inputStream, 5120);
                // Writes fileName plus .png into the Pictures directory, replacing any file of
                // that name; fileName "steve" gives <Pictures>/steve.png.
                FileOutputStream output = new FileOutputStream(DetailSkins.this.picturesDir + "/" + this.fileName + ".png");
                byte[] buffer = new byte[5120];
                long downloaded = 0L;

                int readBytes;
                // read returns -1 at end of stream; each chunk of up to 5120 bytes is counted and
                // reported before it is written.
                while((readBytes = input.read(buffer)) != -1) {
                    downloaded += (long)readBytes;
                    // Multiplying in long before dividing keeps the whole-number percentage
                    // correct: 5000 of 10240 bytes gives 500000 / 10240 = 48.
                    this.publishProgress(new String[]{"" + (int)(100L * downloaded / (long)totalSize)});
                    output.write(buffer, 0, readBytes);
                }

                output.flush();
                output.close();
                input.close();

                // Runs only after a download with no exception; a failure is reported in
                // onPostExecute, and the streams stay open.
                DetailSkins.this.runOnUiThread(new InstallSuccessRunnable(this));
            } catch (Exception e) {
                // Any exception, from URL parsing to a write error, becomes this message for
                // onPostExecute.
                return "Download Failed";
            }
            return null;
        }

        @Override
        public void onPostExecute(Object onPost) {
            // doInBackground returns null, or a message when the download failed.
            String result = (String)onPost;
            // 0 is PROGRESS_DIALOG_ID, the dialog opened in onPreExecute.
            DetailSkins.this.dismissDialog(0);
            if (result != null) Toast.makeText(DetailSkins.this, result, Toast.LENGTH_SHORT).show();
            DetailSkins.this.downloading = false;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            DetailSkins.this.showDialog(PROGRESS_DIALOG_ID);
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            String[] progress = (String[])values;
            // Each value is a decimal string from doInBackground, parsed back to the 0–100 bar
            // position.
            DetailSkins.this.progressDialog.setProgress(Integer.parseInt(progress[0]));
        }
    }
}
