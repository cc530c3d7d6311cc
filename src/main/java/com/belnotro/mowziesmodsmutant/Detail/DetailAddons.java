/*
 * Shows one addon entry taken from the launching Intent: its title, author and three Glide images,
 * a medium native ad, and either a Download or an Open button. onCreate copies the entry into
 * linkUrl and name, binds the views, then calls updateButtons to pick which button is visible.
 * Button clicks go to DetailActionListener with kind 0 or 1. While downloading is true, the back
 * button shows a toast instead of leaving.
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
import com.belnotro.mowziesmodsmutant.Model.SerialItem;
import com.belnotro.mowziesmodsmutant.ad.AdManager;

public class DetailAddons extends AppCompatActivity {

    public TextView mainTitle;
    public TextView title;
    public ImageView mainImage;
    public ImageView imgOne, imgTwo;
    public Button btnDownload, btnOpen;
    /**
     * Both stay empty until onCreate copies them from the Intent's item; updateButtons and
     * DetailActionListener read them afterwards.
     */
    public String linkUrl = "", name = "";
    public g statusChecker;
    public static final int DEFAULT_ACTION = 0;

    public FrameLayout nativeContainer;

    public AdManager adManager;
    /**
     * While true, onBackPressed shows a toast and keeps the user on this screen.
     */
    public boolean downloading = false;

    /**
     * linkUrl goes to f, that result goes with name to d, and d's result goes to l. A true answer
     * hides Download and shows Open, and false does the reverse, so exactly one button is visible.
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
        if(!downloading) {
            super.onBackPressed();
            finish();
        } else Toast.makeText(this, "please wait for the download to complete :)", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_detail_addons);
        statusChecker = new g(this.getApplicationContext());
        adManager = new AdManager(this);

        // getSerializableExtra returns null when no "item" extra was sent, and the field reads
        // below would then throw NullPointerException, so callers must supply it.
        SerialItem item = (SerialItem) this.getIntent().getSerializableExtra("item");
        // fileUrl feeds linkUrl and title feeds name; updateButtons and the Open action
        // depend on both.
        linkUrl = item.fileUrl;
        name = item.title;

        AppCompatActivity activity = (AppCompatActivity) this;
        activity.getSupportActionBar().hide();
        CollapsingToolbarLayout toolbarLayout = this.findViewById(R.id.collapsingtoolbar_id);
        toolbarLayout.setTitleEnabled(true);

        title = this.findViewById(R.id.name);
        mainTitle = this.findViewById(R.id.role);
        mainImage = this.findViewById(R.id.image);
        btnDownload = this.findViewById(R.id.download);
        btnOpen = this.findViewById(R.id.btn_open);
        imgOne = this.findViewById(R.id.imagesatu);
        imgTwo = this.findViewById(R.id.imagedua);
        nativeContainer = findViewById(R.id.nativeContainer);

        // Runs only after both buttons are bound; called earlier, it would dereference a null
        // btnDownload.
        updateButtons();

        title.setText(item.title);
        mainTitle.setText(item.author);
        toolbarLayout.setTitle(item.title);
        com.bumptech.glide.request.RequestOptions requestOptions = (new com.bumptech.glide.request.RequestOptions()).centerCrop().placeholder(R.drawable.loading_shape).error(R.drawable.loading_shape);
        com.bumptech.glide.Glide.with(this).load(item.image).apply(requestOptions).into(mainImage);
        com.bumptech.glide.Glide.with(this).load(item.coverOne).apply(requestOptions).into(imgOne);
        com.bumptech.glide.Glide.with(this).load(item.coverTwo).apply(requestOptions).into(imgTwo);

        btnDownload.setOnClickListener(new DetailActionListener(this, 0));
        btnOpen.setOnClickListener(new DetailActionListener(this, 1));

        adManager.showNative(nativeContainer, "medium", false);
    }
}
