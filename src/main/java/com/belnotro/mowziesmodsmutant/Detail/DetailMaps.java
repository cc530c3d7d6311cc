/*
 * Shows one map entry passed in the launching Intent as a Parcelable: title, author, three Glide
 * images, a medium native ad, and a Download or Open button. onCreate fills linkUrl and name
 * first, then binds the views and loads the images. Only then does it call updateButtons and
 * attach DetailMapsClickListener with kinds 0 and 1. The downloading flag, set to false by the
 * constructor, decides whether back navigation is allowed.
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
import com.belnotro.mowziesmodsmutant.Model.ParcelItem;
import com.belnotro.mowziesmodsmutant.ad.AdManager;

public class DetailMaps extends AppCompatActivity {

    public TextView mainTitle;
    public TextView title;
    public ImageView mainImage;
    public ImageView imgOne, imgTwo;
    public Button btnDownload, btnOpen;
    /**
     * The defaults are replaced in onCreate before updateButtons or any click handler reads them.
     */
    public String linkUrl = "link_url", name = "name";
    public g statusChecker;
    public static final int DEFAULT_ACTION = 0;

    public FrameLayout nativeContainer;

    public AdManager adManager;
    public boolean downloading;

    public DetailMaps() {
        this.downloading = false;
    }

    /**
     * linkUrl goes to f, that result goes with name to d, and d's result goes to l. True hides
     * Download and shows Open, otherwise the reverse, so exactly one button is visible.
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
        // No explicit finish follows here; the default back handling ends the activity.
        if (!downloading) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "please wait for the download to complete :)", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_detail_maps);
        statusChecker = new g(this.getApplicationContext());
        adManager = new AdManager(this);

        // A missing "item" extra yields null here, and the next line then throws
        // NullPointerException.
        ParcelItem item = this.getIntent().getParcelableExtra("item");
        // fileUrl feeds linkUrl and title feeds name; updateButtons and the Open action read both.
        linkUrl = item.fileUrl;
        name = item.title;

        this.getSupportActionBar().hide();
        CollapsingToolbarLayout toolbarLayout = this.findViewById(R.id.collapsingtoolbar_id);
        toolbarLayout.setTitleEnabled(true);

        title = this.findViewById(R.id.name);
        mainTitle = this.findViewById(R.id.role);
        btnDownload = this.findViewById(R.id.btn_download);
        btnOpen = this.findViewById(R.id.btn_open);
        mainImage = this.findViewById(R.id.image);
        imgOne = this.findViewById(R.id.imagesatu);
        imgTwo = this.findViewById(R.id.imagedua);
        nativeContainer = findViewById(R.id.nativeContainer);

        title.setText(item.title);
        mainTitle.setText(item.author);
        toolbarLayout.setTitle(item.title);
        com.bumptech.glide.request.RequestOptions requestOptions = (new com.bumptech.glide.request.RequestOptions()).centerCrop().placeholder(R.drawable.loading_shape).error(R.drawable.loading_shape);
        com.bumptech.glide.Glide.with(this).load(item.image).apply(requestOptions).into(mainImage);
        com.bumptech.glide.Glide.with(this).load(item.coverOne).apply(requestOptions).into(imgOne);
        com.bumptech.glide.Glide.with(this).load(item.coverTwo).apply(requestOptions).into(imgTwo);

        // Must follow the findViewById calls, since it sets the visibility of both buttons.
        updateButtons();

        btnDownload.setOnClickListener(new DetailMapsClickListener(this, 0));
        btnOpen.setOnClickListener(new DetailMapsClickListener(this, 1));

        adManager.showNative(nativeContainer, "medium", false);
    }
}
