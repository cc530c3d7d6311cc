/*
 * Defers the call b.c.a(a) until run; b.c is read at that moment, so a c assigned after
 * construction is the one used.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;

public class g implements Runnable {
  public final h b;
  public final Activity a;

  public g(h adapter, Activity activity) {
    this.b = adapter;
    this.a = activity;
  }

  @Override
  public void run() {
    this.b.c.a(this.a);
  }
}
