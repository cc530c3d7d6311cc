/*
 * Shows one texture entry read from the launching Intent as a ParcelItemTwo: title, author, three
 * Glide images, a medium native ad, and a Download or Open button. onCreate copies fileUrl and
 * title into linkUrl and name, binds the views, and wires TextureClickListener with kinds 0 and 1.
 * It then requests the native ad and calls updateButtons last. While downloading is true, back
 * presses show a toast and the screen stays open.
 */
package com.belnotro.mowziesmodsmutant.Detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.impl.constraints.trackers.g;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belnotro.mowziesmodsmutant.R;
import com.belnotro.mowziesmodsmutant.Model.ParcelItemTwo;
import com.belnotro.mowziesmodsmutant.ad.AdManager;

public class DetailTexture extends AppCompatActivity {

    public TextView mainTitle;
    public TextView title;
    public ImageView mainImage;
    public ImageView imgOne, imgTwo;
    public Button btnDownload, btnOpen;
    /**
     * Empty until onCreate fills them; updateButtons and the click listeners read them afterwards.
     */
    public String linkUrl = "", name = "";
    public g statusChecker;
    public static final int DEFAULT_ACTION = 0;

    public FrameLayout nativeContainer;

    public AdManager adManager;
    public boolean downloading = false;

    /**
     * Passes linkUrl to f, that result with name to d, and d's result to l. True hides Download
     * and shows Open, and false does the reverse.
     */
    public final void updateButtons() {
        //check installed app
        String pkgName = statusChecker.f(linkUrl);
        String fileName = statusChecker.d(name, pkgName);
        boolean isInstalled = statusChecker.l(fileName);

        if (isInstalled) {
            btnDownload.setVisibility(View.GONE);
            btnOpen.setVisibility(View.VISIBLE);
        } else {
            btnDownload.setVisibility(View.VISIBLE);
            btnOpen.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if(!downloading) super.onBackPressed();
        else Toast.makeText(this, "please wait for the download to complete :)", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_detail_texture);
        // Built with the activity itself as the Context, where the other detail screens pass the
        // application context.
        statusChecker = new g(this);
        adManager = new AdManager(this);

        // The cast needs the "item" extra to be a ParcelItemTwo; a missing extra gives null, and
        // the field reads below throw NullPointerException.
        ParcelItemTwo item = (ParcelItemTwo)this.getIntent().getParcelableExtra("item");
        linkUrl = item.fileUrl;
        name = item.title;

        this.getSupportActionBar().hide();
        CollapsingToolbarLayout toolbarLayout = this.findViewById(R.id.collapsingtoolbar_id);
        toolbarLayout.setTitleEnabled(true);

        this.title = this.findViewById(R.id.name);
        this.mainTitle = this.findViewById(R.id.role);
        this.mainImage = this.findViewById(R.id.image);
        this.btnDownload = this.findViewById(R.id.btn_download);
        this.btnOpen = this.findViewById(R.id.btn_open);
        this.imgOne = this.findViewById(R.id.imagesatu);
        this.imgTwo = this.findViewById(R.id.imagedua);
        nativeContainer = findViewById(R.id.nativeContainer);

        this.title.setText(item.title);
        this.mainTitle.setText(item.author);
        toolbarLayout.setTitle(item.title);
        com.bumptech.glide.request.RequestOptions requestOptions = (new com.bumptech.glide.request.RequestOptions()).centerCrop().placeholder(R.drawable.loading_shape).error(R.drawable.loading_shape);
        com.bumptech.glide.Glide.with(this).load(item.image).apply(requestOptions).into(this.mainImage);
        com.bumptech.glide.Glide.with(this).load(item.coverOne).apply(requestOptions).into(this.imgOne);
        com.bumptech.glide.Glide.with(this).load(item.coverTwo).apply(requestOptions).into(this.imgTwo);

        this.btnDownload.setOnClickListener(new TextureClickListener(this, 0));
        this.btnOpen.setOnClickListener(new TextureClickListener(this, 1));

        adManager.showNative(nativeContainer, "medium", false);
        // Runs after every findViewById, so both button fields are set when their visibility
        // changes.
        this.updateButtons();
    }
}
